/*
 * Use case that, once executed, listens to the account store's alarm-sound-ongoing source and asks
 * the service controller to stop its service each time that source reports true. execute forwards
 * to run, run registers the callback on the inherited result, and each emission goes through
 * updateAlarm. The static counters tickA and tickB are shared by every instance and by the
 * callback. decode serialises on StringKeys.lock.
 */
package app.di;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupRepository extends UseCase {
    private final ServiceController serviceController;

    private final AccountStore accountStore;

    /**
     * tickA and tickB are advanced in each method, and the % 128 keeps them in 0..127.
     */
    private static int tickA = 1;

    private static int tickB = 0;
    /**
     * Both collaborators are required. finder is stored as the account store and activityLauncher
     * as the service controller.
     */
    public GroupRepository(AccountStore finder, ServiceController activityLauncher) {
        super();
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.accountStore = finder;
        this.serviceController = activityLauncher;
    }

    /**
     * Rejects a null argument, then registers a callback on the store's alarm-ongoing source that
     * forwards each emitted value, cast to Boolean, to updateAlarm with this repository.
     */
    private void run(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        char[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime adds -1, 0 or 1 to the base salt.
        decode(encoded, ((int) (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))) + 57648).intern();
        final GroupRepository groupRepository = this;
        result.addSource(this.accountStore.alarmSoundOngoing(), alarmOngoing -> {
            int callbackTick = tickB + 67;
            tickA = callbackTick % 128;
            int callbackMarker = callbackTick % 2 == 0 ? 37 : 11;
            GroupRepository.updateAlarm(groupRepository, (Boolean) alarmOngoing);
            if (callbackMarker == 37) {
                Object obj = null;
                obj.hashCode();
            }
            int nextTick = tickB + 57;
            tickA = nextTick % 128;
            if (nextTick % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
        });
        int tick = tickA + 93;
        tickB = tick % 128;
        if (!(tick % 2 != 0)) {

            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Static, so the callback passes the repository in explicitly. A null emitted value fails
     * checkNotNullExpressionValue. true calls stopService, and false does nothing.
     */
    private static final void updateAlarm(GroupRepository groupRepository, Boolean alarmOngoing) {
        int tick = tickA + 41;
        tickB = tick % 128;
        int parity = tick % 2;
        Intrinsics.checkNotNullParameter(groupRepository, "");
        char[] encoded = {};
        // Shifting the edge slop right by 16 gives 0 for any slop below 65536, which leaves a salt
        // of 57649.
        long edgeSlop = ViewConfiguration.getEdgeSlop();
        decode(encoded, ((int) (edgeSlop >> 16)) + 57649).intern();
        Intrinsics.checkNotNullExpressionValue(alarmOngoing, "alarmOngoing");
        if (alarmOngoing.booleanValue()) {
            int innerTick = tickA + 1;
            tickB = innerTick % 128;
            int innerParity = innerTick % 2;
            groupRepository.serviceController.stopService();
            int outerTick = tickB + 83;
            tickA = outerTick % 128;
            int outerParity = outerTick % 2;
        }
    }

    @Override
    public final void execute(Object obj) {
        // Advances the shared counters, then forwards obj as a Unit. Any other type fails the
        // cast, and null is rejected by run's parameter check.
        int tick = tickB + 43;
        tickA = tick % 128;
        int marker = tick % 2 == 0 ? 60 : 51;
        run((Unit) obj);
        if (marker != 60) {

            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    // XOR-decodes an obfuscated string using the shared index and salt state
    private static String decode(char[] encoded, int salt) {
        String result;
        // The lock keeps another thread from changing the shared index and salt partway through a
        // loop.
        synchronized (StringKeys.lock) {
            StringKeys.salt = salt;
            char[] decoded = new char[encoded.length];
            StringKeys.index = 0;
            while (StringKeys.index < encoded.length) {
                // Each char is XORed with index*salt and with decodeKey, and the cast keeps only
                // the low 16 bits.
                decoded[StringKeys.index] = (char) ((encoded[StringKeys.index] ^ (StringKeys.index * StringKeys.salt)) ^ decodeKey);
                StringKeys.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initialize() {
        decodeKey = -5988497612292684216L;
    }

    /**
     * Set once by initialize during class loading.
     */
    private static long decodeKey;
    static {
        // Runs before any instance method, so decodeKey is in place before the first decode call.
        initialize();
        int tick = tickA + 13;
        tickB = tick % 128;
        int parity = tick % 2;
    }

}
