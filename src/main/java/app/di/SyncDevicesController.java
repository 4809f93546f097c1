/*
 * View model for the sync-devices screen with two actions: generate a sync code, or enter one.
 * Each action first runs the private decode routine over a static byte table, interns the result
 * and discards it. It then records an analytics event under "key_sync_devices_view" and returns a
 * navigation Flow that the use case builds for the move from SYNC_DEVICES to the chosen screen.
 * The static block fills the decode table through initEncodedData before any instance method can
 * run. The static counters branchState and branchCounter are rewritten modulo 128 in several
 * methods.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class SyncDevicesController extends BaseViewModel {
    /**
     * charBase, encodedBytes, valueBase and indexBase are set only in initEncodedData and are read
     * by decode as offsets and as the source table.
     */
    private static int charBase;
    private static byte[] encodedBytes;
    private static int valueBase;
    // Scrambled control-flow state.
    private static int branchCounter;
    private static short[] encodedShorts;
    private static int indexBase;
    private static int branchState;
    /**
     * Builds the navigation flow for each action; it is supplied through the constructor and never
     * replaced.
     */
    private final VaultNavigationUseCase navigationUseCase;
    /**
     * Receives one event for each action call, through trackAction.
     */
    private final EventTracker eventTracker;

    static {
        // initEncodedData has to run here, before any decode call, because decode reads
        // encodedBytes and the three offsets it sets.
        branchState = 1;
        try {
            initEncodedData();
        } catch (Exception e) {
            throw e;
        }
        try {
            int step = branchCounter + 89;
            branchState = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public SyncDevicesController(VaultNavigationUseCase advanceToNextNavTargetUseCase, EventTracker tracking) {
        // Both dependencies are required; a null argument throws a NullPointerException before
        // either field is assigned.
        Intrinsics.checkNotNullParameter(advanceToNextNavTargetUseCase, "advanceToNextNavTargetUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigationUseCase = advanceToNextNavTargetUseCase;
        this.eventTracker = tracking;
    }

    public final Flow<NavigationInstructions> generateSyncCode() {
        byte key = (byte) (-66 - (android.os.Process.myTid() >> 22));
        int length = -36 - (ViewConfiguration.getTouchSlop() >> 8);
        int charOffset = TextUtils.indexOf("", "", 0) - 550554543;
        short delta = (short) View.resolveSizeAndState(0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The decoded string is interned and not kept, so the Flow this method returns comes only
        // from the navigation use case.
        decode(key, length, charOffset, delta, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 656784989)
                .intern();
        // The event is recorded synchronously before the flow is built, so it is tracked even if
        // nothing ever collects the returned flow.
        trackAction("key_sync_devices_generate_code_action");
        FlowFactory useCase = this.navigationUseCase;
        Screen origin = Screen.SYNC_DEVICES;
        Screen target = Screen.GENERATE_SYNC_CODE;
        // The last argument 4 is passed through to AdvanceToNextNavTargetParams as it stands; origin and
        // target fix the sync devices to generate code step.
        Flow navigationFlow = FlowNavigator.toFlow(useCase.invoke(new AdvanceToNextNavTargetParams(origin, target, null, 4)));
        int step = branchState + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        return navigationFlow;
    }

    public final Flow<NavigationInstructions> enterSyncCode() {
        decode((byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 66),
                View.combineMeasuredStates(0, 0) - 36, -550554543 - ExpandableListView.getPackedPositionType(0L),
                (short) (ViewConfiguration.getPressedStateDuration() >> 16),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 656784990).intern();
        // Same order as generateSyncCode: decode first, then the event, then the flow.
        trackAction("key_sync_devices_input_code_action");
        FlowFactory useCase = this.navigationUseCase;
        Screen origin = Screen.SYNC_DEVICES;
        Screen target = Screen.ENTER_SYNC_CODE;
        // Uses the same parameter shape as generateSyncCode, with ENTER_SYNC_CODE as the target.
        Flow navigationFlow = FlowNavigator.toFlow(useCase.invoke(new AdvanceToNextNavTargetParams(origin, target, null, 4)));
        int step = branchCounter + 87;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return navigationFlow;
            } catch (Throwable e) {
                throw e;
            }
        }
        return navigationFlow;
    }

    /**
     * Every event uses the same category, "key_sync_devices_view", with the action string as its
     * second argument, nulls for the next two arguments and false for the last.
     */
    private final void trackAction(String action) {
        int step = branchCounter + 53;
        branchState = step % 128;
        int parity = step % 2;
        this.eventTracker.trackEvent("key_sync_devices_view", action, null, null, false);
        int nextStep = branchCounter + 7;
        branchState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 15 : 93) != 93) {
            try {
                ((SyncDevicesController) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the encoded table, walking it backwards from the given index.
    private static String decode(byte key, int length, int charOffset, short delta, int index) {
        // The whole decode holds DecodeState3.lock because its cursor (position, key, current,
        // previous, count) lives in shared static fields. Two decodes running at once would
        // otherwise overwrite each other's position.
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // The requested length is offset by valueBase. Only when that sum is -1 is the length
            // read from the table entry at indexBase + index, and i = 1 then moves the start
            // position up by one.
            int total = length + valueBase;
            int i = 1;
            if (!(total == -1)) {
                i = 0;
            }
            if (i != 0) {
                if (encodedBytes != null) {
                    total = (byte) (encodedBytes[indexBase + index] + valueBase);
                } else {
                    total = (short) (encodedShorts[indexBase + index] + valueBase);
                }
            }
            // A total of zero or less appends nothing, and the empty string is returned.
            if (total > 0) {
                // The read position starts at the far end of the run and moves down by one for
                // each character. Example: a total of 3 reads two entries, at position and then
                // position - 1.
                DecodeState3.position = index + total - 2 + indexBase + (i != 0 ? 1 : 0);
                DecodeState3.key = key;
                // The first character comes from charOffset + charBase, not from the table; the
                // loop supplies the other total - 1 characters.
                DecodeState3.current = (char) (charOffset + charBase);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.count = 1;
                while (DecodeState3.count < total) {
                    if (encodedBytes != null) {
                        byte b = encodedBytes[DecodeState3.position--];
                        // Each character is the previous one plus (entry + delta) XOR key. The
                        // (byte) cast wraps the sum into -128..127 before the XOR, so a step can
                        // be negative, and each character depends on every earlier one.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b + delta) ^ DecodeState3.key));
                    } else {
                        short s = encodedShorts[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (s + delta) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count++;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Sets the table and the offsets that decode adds to every index, length and first character.
     * An index passed to decode is therefore relative to indexBase.
     */
    static void initEncodedData() {
        indexBase = -656784990;
        valueBase = 56;
        charBase = 550554626;
        encodedBytes = new byte[]{-71, -65, 75, -100, 104, -84, 66, -83, 93, -80, -68, 68, 77, -81,
                -97, 95, 75, 75, -104, 0};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
