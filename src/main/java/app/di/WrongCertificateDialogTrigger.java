/*
 * Decides whether to open the wrong-certificate warning dialog. execute forwards to handleTrigger,
 * which throttles on the static lastShownTime and then asks the TamperingCheck use case
 * synchronously. Only when that check returns a Success carrying TRUE does it navigate to
 * WRONG_CERTIFICATE_WARNING_DIALOG through the manual-navigation use case. Because lastShownTime
 * is static, one throttle window covers every instance. decrypt rebuilds strings from the static
 * cipherChars table under CharCipherState.lock.
 */
package app.di;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WrongCertificateDialogTrigger extends TaskUseCase {
    private static int mixCounter;
    private static int mixIndex;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final TamperingCheck getShouldShowWrongCertificateWarningDialogUseCase;
    private final Clock2 clock;
    /**
     * Starts at 0 and is shared by all instances, so the first trigger passes the throttle once
     * the clock reads more than 300000 ms.
     */
    private static long lastShownTime;
    /**
     * Source table for decrypt, filled by the static initializer; each call copies a window of it
     * chosen by params.
     */
    private static char[] cipherChars;

    @Override
    public final Object execute(Object parameters) {
        mixCounter = (mixIndex + 35) % 128;
        this.handleTrigger((Unit) parameters);
        Unit result = Unit.INSTANCE;
        mixCounter = (mixIndex + 3) % 128;
        return result;
    }

    /**
     * All three collaborators are null-checked before assignment, so a null argument throws before
     * any field is set.
     */
    public WrongCertificateDialogTrigger(ManualNavigationUseCase navigateManuallyUseCase, TamperingCheck getShouldShowWrongCertificateWarningDialogUseCase, Clock2 clock) {
        super();
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(getShouldShowWrongCertificateWarningDialogUseCase, "getShouldShowWrongCertificateWarningDialogUseCase");
        Intrinsics.checkNotNullParameter(clock, "fClock");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.getShouldShowWrongCertificateWarningDialogUseCase = getShouldShowWrongCertificateWarningDialogUseCase;
        this.clock = clock;
    }

    // Shows the wrong-certificate warning at most once every five minutes.
    private void handleTrigger(Unit parameters) {
        int i = mixCounter + 69;
        mixIndex = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decrypt(new byte[]{}, new int[4], true).intern();
            // Elapsed time is compared in milliseconds: with lastShownTime 1000000 and now 1200000
            // the gap is 200000, which is within 300000, so the call returns without showing
            // anything.
            if (this.clock.getTimeMillis() - lastShownTime <= 300000L) {
                mixCounter = (mixIndex + 17) % 128;
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decrypt(new byte[]{}, new int[4], true).intern();
            if (this.clock.getTimeMillis() / lastShownTime <= 300000L) {
                mixCounter = (mixIndex + 17) % 128;
                return;
            }
        }

        // The timestamp is recorded before the tampering check runs, so the throttle window
        // restarts even when the check says not to show the dialog.
        lastShownTime = this.clock.getTimeMillis();
        // areEqual compares by equals, so a failed result or Success(false) skips navigation.
        if (Intrinsics.areEqual(this.getShouldShowWrongCertificateWarningDialogUseCase.executeSync(Unit.INSTANCE), new Result.Success(Boolean.TRUE))) {
            TaskUseCase navigation = this.navigateManuallyUseCase;
            Navigator.Destination destination = (Navigator.Destination) ScreenId.WRONG_CERTIFICATE_WARNING_DIALOG;
            navigation.executeSync(new NavigationParams(destination));
        }

        mixCounter = (mixIndex + 17) % 128;
    }

    /**
     * params holds offset, length, multiplier and xorByte in that order. The copied window is
     * unpacked, rotated, optionally reversed and shifted, with each step reading the previous
     * one's output.
     */
    private static String decrypt(byte[] useSpecial, int[] params, boolean reverse) {
        String decoded;
        synchronized (CharCipherState.lock) {
            int offset = params[0];
            int length = params[1];
            int multiplier = params[2];
            int xorByte = params[3];
            char[] source = WrongCertificateDialogTrigger.cipherChars;
            char[] result = new char[length];
            System.arraycopy(source, offset, result, 0, length);
            // Each char is rebuilt as twice the stored value, plus 1 where useSpecial is 1, minus
            // the previous output char. For example, stored 3 with flag 1 and previous 2 gives 6 +
            // 1 - 2 = 5. useSpecial must hold at least length entries.
            if (useSpecial != null) {
                char[] unpacked = new char[length];
                CharCipherState.position = 0;
                char previous = '\0';
                while (CharCipherState.position < length) {
                    if (useSpecial[CharCipherState.position] == 1) {
                        unpacked[CharCipherState.position] = (char) ((result[CharCipherState.position] << 1) + 1 - previous);
                    } else {
                        unpacked[CharCipherState.position] = (char) ((result[CharCipherState.position] << 1) - previous);
                    }
                    previous = unpacked[CharCipherState.position];
                    CharCipherState.position++;
                }
                result = unpacked;
            }

            // Rotates left by xorByte: with length 5 and xorByte 2, "abcde" becomes "cdeab".
            if (xorByte > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - xorByte;
                System.arraycopy(copy, 0, result, split, xorByte);
                System.arraycopy(copy, xorByte, result, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[length];
                CharCipherState.position = 0;
                while (CharCipherState.position < length) {
                    reversed[CharCipherState.position] = result[length - CharCipherState.position - 1];
                    CharCipherState.position++;
                }
                result = reversed;
            }

            // Each char is lowered by params[2], the same value as multiplier.
            if (multiplier > 0) {
                CharCipherState.position = 0;
                while (CharCipherState.position < length) {
                    result[CharCipherState.position] = (char) (result[CharCipherState.position] - params[2]);
                    CharCipherState.position++;
                }
            }

            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Called only from the static initializer, so cipherChars is set before decrypt can read it.
     */
    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    static {
        // Runs at class load, setting cipherChars before any trigger can reach decrypt.
        mixCounter = 1;
        initCipherChars();
        int i = mixIndex + 73;
        mixCounter = i % 128;
        if (i % 2 == 0) {
            ((WrongCertificateDialogTrigger) null).hashCode();
        }
    }
}
