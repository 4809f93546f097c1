package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VpnTimestampReporter extends TaskUseCase {
    // Rolling counters; their parity selects the guarded branches below.
    private static int sCounterA;
    private static int sCounterB;
    private static char sKeyChar;
    private static long sKeyLong;
    private static int sKeyB;
    private final CosmosClient cosmos;
    private final UserTypeProvider userProfileUseCase;
    private final Clock2 clock;
    private final PrivacyHandler privacyHandler;


    public VpnTimestampReporter(CosmosClient cosmos, UserTypeProvider getCurrentUserProfileUseCase,
                                Clock2 fClock, PrivacyHandler isPrivacyEnabledUseCase) {
        super();
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        Intrinsics.checkNotNullParameter(isPrivacyEnabledUseCase, "isPrivacyEnabledUseCase");
        this.cosmos = cosmos;
        this.userProfileUseCase = getCurrentUserProfileUseCase;
        this.clock = fClock;
        this.privacyHandler = isPrivacyEnabledUseCase;
    }

    private void writeTimestamp(boolean manualState) {
        String decodeString = decodeString(KeyEvent.getDeadChar(0, 0) - 1285999003, new char[4],
                new char[4],
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                new char[]{});
        decodeString.intern();
        if (isPrivacyEnabled()) {
            if (isChildUser()) {
                int i1 = sCounterA + 63;
                sCounterB = i1 % 128;
                int offset = -1285999003 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                String decodeString2 = decodeString(offset, new char[4], new char[4],
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        new char[]{});
                LogFileWriter.log(decodeString2.intern(), "Writing timestamp to COSMOS", true);
                cosmos.track("vpn_timestamp_upload", buildTimestampJson(manualState));
                int i4 = sCounterB + 35;
                sCounterA = i4 % 128;
            }
            return;
        }
        int i1 = sCounterA + 77;
        sCounterB = i1 % 128;
        String decodeString3 = decodeString(ExpandableListView.getPackedPositionChild(0L) - 1285999002, new char[4], new char[4],
                (char) View.MeasureSpec.getMode(0),
                new char[]{});
        decodeString3.intern();
    }

    private boolean isPrivacyEnabled() {
        int i = sCounterB + 43;
        sCounterA = i % 128;
        boolean enabled = (Boolean) ResultFold.fold(privacyHandler.executeSync(Unit.INSTANCE),
                BooleanUnbox.INSTANCE, ErrorToFalse.INSTANCE, FalseSupplierAlt.INSTANCE);
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return enabled;
    }

    private boolean isChildUser() {
        int i = sCounterB + 75;
        sCounterA = i % 128;
        boolean childUser = (Boolean) ResultFold.fold(userProfileUseCase.executeSync(Unit.INSTANCE),
                ChildUserCheck.INSTANCE, ConnectionErrorToFalse.INSTANCE, FalseSupplier.INSTANCE);
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return childUser;
    }

    private String buildTimestampJson(boolean manualState) {
        int i = sCounterB + 89;
        sCounterA = i % 128;
        long timestamp = clock.getTimeMillis() / 1000;
        String key;
        if (manualState) {
            int i3 = sCounterA + 31;
            sCounterB = i3 % 128;
            key = "manually_enabled";
        } else {
            key = "manually_disabled";
        }
        return "{\"values\": {\"common\": {\"vpn\": {\"timestamp\": {\"" + key + "\": " + timestamp + " }}}}}";
    }

    private static String decodeString(int offset, char[] keys, char[] seeds, char mask, char[] encoded) {
        String str;
        synchronized (CipherState3.lock) {
            char[] keyCopy = (char[]) keys.clone();
            char[] seedCopy = (char[]) seeds.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            seedCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            for (CipherState3.index = 0; CipherState3.index < length; CipherState3.index++) {
                int next = (CipherState3.index + 2) % 4;
                int last = (CipherState3.index + 3) % 4;
                CipherState3.current = (char) ((keyCopy[CipherState3.index % 4] * 32718 + seedCopy[next]) % 65535);
                seedCopy[last] = (char) ((keyCopy[last] * 32718 + seedCopy[next]) / 65535);
                keyCopy[last] = CipherState3.current;
                decoded[CipherState3.index] = (char) (keyCopy[last] ^ encoded[CipherState3.index] ^ sKeyLong ^ sKeyB ^ sKeyChar);
            }
            str = new String(decoded);
        }
        return str;
    }

    static void initKeys() {
        sKeyLong = -2621251456251424776L;
        sKeyChar = '\u0000';
        sKeyB = 0;
    }

    static {
        sCounterB = 1;
        initKeys();
        int i = sCounterA + 97;
        sCounterB = i % 128;
    }

    @Override
    public final Object execute(Object obj) {
        int i = sCounterB + 3;
        sCounterA = i % 128;
        writeTimestamp(((Boolean) obj).booleanValue());
        Unit unit = Unit.INSTANCE;
        int i2 = sCounterB + 77;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return unit;
    }

}
