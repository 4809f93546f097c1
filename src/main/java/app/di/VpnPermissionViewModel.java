/*
 * Handles the two outcomes of the VPN permission dialog. onAllowButtonPressed logs, runs both
 * stored use cases with TRUE, and tracks an allow event. onDialogDismissed logs and tracks a close
 * event whose last argument depends on counter parity. Both methods read and update the static
 * opaqueCounter and opaqueState, so this state is shared across instances and each call steers the
 * next one's branch. Log tags come from decode, which reads the static table that initDecoder
 * sets.
 */
package app.di;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * ViewModel of [VpnPermissionDialogFragment].
 */
public final class VpnPermissionViewModel extends BaseViewModel {
    // Lookup table and offset used by the string decoder
    private static char[] charTable;
    private static int charOffset;
    // Counters driving the opaque branch conditions
    private static int opaqueCounter = 1;
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Paired with opaqueCounter. Each update adds a constant to one of them, takes the result
     * modulo 128, and stores it in the other, so after the first update both stay in 0..127.
     */
    private static int opaqueState;
    private final SetCrashlyticsCollectionEnabledUseCase setVpnPermissionAcceptedUseCase;
    private final SetPrivacyEnabledUseCase setPrivacyActiveUseCase;
    private final EventTracker eventTracker;

    static {
        try {
            initDecoder();
        } catch (Exception e) {
            throw e;
        }
        // With opaqueCounter still 1 at load, counter is 54 and opaqueState becomes 54. Since 54
        // is even, the block below is skipped.
        int counter = opaqueCounter + 53;
        opaqueState = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public VpnPermissionViewModel(SetCrashlyticsCollectionEnabledUseCase setVPNPermissionAcceptedUseCase,
            SetPrivacyEnabledUseCase setPrivacyActiveUseCase, EventTracker eventTracker) {
        super();
        this.setVpnPermissionAcceptedUseCase = setVPNPermissionAcceptedUseCase;
        this.setPrivacyActiveUseCase = setPrivacyActiveUseCase;
        this.eventTracker = eventTracker;
    }

    public final void onAllowButtonPressed() {
        // Example with opaqueCounter 1: counter is 42, opaqueState becomes 42, next is 135 and
        // opaqueCounter becomes 7. Because 135 is odd, the method returns at the check below.
        int counter = opaqueCounter + 41;
        opaqueState = counter % 128;
        int parity = counter % 2;
        Boolean accepted = Boolean.TRUE;
        LogFileWriter.log(decode(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                new byte[]{}).intern(),
                "onAllowVPNPermissionButtonPressed", true);
        // Both use cases receive the same TRUE, and the allow event is tracked between them.
        setVpnPermissionAcceptedUseCase.execute(accepted);
        eventTracker.trackEvent("vpn_permission_dialog_view", "vpn_permission_dialog_allow_action", null,
                null, false);
        setPrivacyActiveUseCase.execute(accepted);
        int next = opaqueState + 93;
        opaqueCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((VpnPermissionViewModel) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onDialogDismissed() {
        // Example after load with opaqueState 54: counter is 67, which is odd, so the else branch
        // runs, opaqueCounter becomes 67 and the close event is tracked with false. An even
        // counter tracks true instead.
        int counter = opaqueState + 13;
        opaqueCounter = counter % 128;
        EventTracker tracker;
        boolean flag;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            LogFileWriter.log(decode(null, null, 21 << ViewConfiguration.getScrollDefaultDelay() - 88,
                    new byte[]{}).intern(),
                    "onVPNPermissionDialogDismissed", true);
            tracker = this.eventTracker;
            flag = true;
        } else {
            LogFileWriter.log(decode(null, null,
                    127 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    new byte[]{}).intern(),
                    "onVPNPermissionDialogDismissed", true);
            tracker = this.eventTracker;
            flag = false;
        }
        tracker.trackEvent("vpn_permission_dialog_view", "vpn_permission_dialog_close_action", null,
                null, flag);
    }

    // Rebuilds a string by reading the keys backwards and mapping them through the table
    private static String decode(char[] charKeys, int[] intKeys, int shift, byte[] byteKeys) {
        String s;
        // Every branch reads the keys from last to first, looks each one up in charTable after
        // applying shift, and subtracts charOffset. For three keys, out[0] comes from key 2. The
        // byte branch adds shift while the other two subtract it. The shared index and length in
        // StringDecoderState are touched only under its lock, so concurrent calls run one at a
        // time.
        synchronized (StringDecoderState.lock) {
            char[] table = charTable;
            int offset = charOffset;
            // initDecoder sets decodeFromBytes, so this branch is taken first. The other two
            // branches run only if that flag is cleared.
            if (decodeFromBytes) {
                char[] out = new char[StringDecoderState.length = byteKeys.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    out[StringDecoderState.index] = (char) (table[byteKeys[StringDecoderState.length - 1 - StringDecoderState.index] + shift]
                            - offset);
                    StringDecoderState.index++;
                }
                return new String(out);
            }
            if (decodeFromChars) {
                char[] out = new char[StringDecoderState.length = charKeys.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    out[StringDecoderState.index] = (char) (table[charKeys[StringDecoderState.length - 1 - StringDecoderState.index] - shift]
                            - offset);
                    StringDecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[StringDecoderState.length = intKeys.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
                out[StringDecoderState.index] = (char) (table[intKeys[StringDecoderState.length - 1 - StringDecoderState.index] - shift] - offset);
                StringDecoderState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    static void initDecoder() {
        // Sets the table, both branch flags, and the offset that decode subtracts from each table
        // entry. The static initializer calls this before any method can reach decode.
        charTable = new char[]{};
        decodeFromChars = true;
        decodeFromBytes = true;
        charOffset = 214;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
