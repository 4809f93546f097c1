/*
 * Handles the retry action of a connection-issue error view. onRetryClicked runs trackRetry, which
 * executes the SetBrowsingProtectionUseCase, and then records a retry event through EventTracker.
 * The static counters phase and cycle are shared by all instances, and each method advances one
 * from the other modulo 128 and branches on its parity. decode builds strings from a static table
 * while holding DecodeState2's lock.
 */
package app.di;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RetryErrorTracker extends BaseViewModel {
    /**
     * Stays within 0 to 127, because each update stores a sum modulo 128.
     */
    private static int phase;
    private static int key;
    private static boolean useBytes;
    private static char[] table;
    private static boolean useChars;
    private static int cycle;
    private final SetBrowsingProtectionUseCase retryPrivacyConfigUseCase;
    private final EventTracker tracking;

    static {
        // cycle is seeded before initTable runs. With phase still at 0 the sum below is 9, which
        // is odd, so i is 53 and the second block is skipped.
        cycle = 1;
        initTable();
        int i;
        try {
            int i1 = phase + 9;
            cycle = i1 % 128;
            i = i1 % 2 == 0 ? 17 : 53;
        } catch (Exception e) {
            throw e;
        }
        if (i != 53) {
            try {
                int i1 = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both dependencies are checked for null before they are stored, so a null argument throws
     * during construction.
     */
    public RetryErrorTracker(SetBrowsingProtectionUseCase retryPrivacyConfigUseCase, EventTracker tracking) {
        try {
            Intrinsics.checkNotNullParameter(retryPrivacyConfigUseCase, "retryPrivacyConfigUseCase");
            Intrinsics.checkNotNullParameter(tracking, "tracking");
            this.retryPrivacyConfigUseCase = retryPrivacyConfigUseCase;
            this.tracking = tracking;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    private final void trackRetry() {
        int i = cycle + 123;
        phase = i % 128;
        ((i % 2 != 0 ? 48 : 16) != 48
                ? decode(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127,
                new byte[]{})
                : decode(null, null, 33 / (ViewConfiguration.getFadingEdgeLength() - 113),
                new byte[]{})).intern();
        this.retryPrivacyConfigUseCase.execute(Unit.INSTANCE);
        int i1 = phase + 7;
        cycle = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void onRetryClicked() {
        int i = cycle + 37;
        phase = i % 128;
        // Both branches run trackRetry and then log the same event. Only the last trackEvent
        // argument differs: it is true when cycle + 37 is odd. Example: a cycle of 9 gives 46,
        // which is even, so false is passed.
        if ((i % 2 != 0 ? 77 : 87) != 87) {
            trackRetry();
            this.tracking.trackEvent("vpn_connection_issue_retry_needed_error_view", "vpn_connection_issue_retry_action", null, null, true);
        } else {
            trackRetry();
            this.tracking.trackEvent("vpn_connection_issue_retry_needed_error_view", "vpn_connection_issue_retry_action", null, null, false);
        }
        try {
            int i1 = phase + 39;
            cycle = i1 % 128;
            int i2 = i1 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reverses the input while mapping it. Output position n reads input element length - 1 - n,
     * offsets it by i (added in byte mode, subtracted otherwise), looks the result up in table and
     * subtracts key. useBytes is tested first, then useChars, and the int array is used only when
     * both are off.
     */
    private static String decode(char[] cArr, int[] iArr, int i, byte[] bArr) {
        String str;
        // The loop position and length live in DecodeState2 rather than in locals, so this lock
        // keeps concurrent calls from overwriting each other's position.
        synchronized (DecodeState2.lock) {
            char[] cArr2 = table;
            int i2 = key;
            if (useBytes) {
                char[] out = new char[DecodeState2.length = bArr.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    out[DecodeState2.index] = (char) (cArr2[bArr[DecodeState2.length - 1
                            - DecodeState2.index] + i] - i2);
                    DecodeState2.index++;
                }
                return new String(out);
            }
            if (useChars) {
                char[] out = new char[DecodeState2.length = cArr.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    out[DecodeState2.index] = (char) (cArr2[cArr[DecodeState2.length - 1
                            - DecodeState2.index] - i] - i2);
                    DecodeState2.index++;
                }
                return new String(out);
            }
            char[] out = new char[DecodeState2.length = iArr.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                out[DecodeState2.index] = (char) (cArr2[iArr[DecodeState2.length - 1
                        - DecodeState2.index] - i] - i2);
                DecodeState2.index++;
            }
            str = new String(out);
        }
        return str;
    }

    /**
     * Sets both flags, so decode takes the byte-array branch.
     */
    static void initTable() {
        table = new char[]{};
        useChars = true;
        useBytes = true;
        key = 237;
    }
}
