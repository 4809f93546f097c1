/*
 * Reports, as a Boolean, whether strong biometric authentication can be used, for a TaskUseCase
 * that takes Unit. isBiometricAvailable reads an androidx BiometricManager from the holder's lazy
 * value. It returns true only when canAuthenticate with BIOMETRIC_STRONG reports success, and each
 * branch that reaches canAuthenticate makes that same request. Static counters are updated around
 * each call. A shift-based decode helper guarded by ShiftDecodeBuffer's lock builds a string that
 * is interned and discarded.
 */
package app.di;

import kotlin.Unit;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricChecker extends TaskUseCase {

    /**
     * Read through its lazy field and cast to the androidx BiometricManager on each check.
     */
    private final ContextLazyHolder biometricManager;

    public BiometricChecker(ContextLazyHolder biometricManager) {
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        this.biometricManager = biometricManager;
    }

    @Override
    public final Object execute(Object parameters) {
        int next = secondaryCounter + 17;
        primaryCounter = next % 128;
        // odd is taken before the call because isBiometricAvailable rewrites both counters.
        // Example: after class load secondaryCounter is 82, so next is 99 and odd is true.
        boolean odd = next % 2 != 0;
        Boolean available = isBiometricAvailable((Unit) parameters);
        if (!odd) {
            ((BiometricChecker) null).superHashCode();
        }
        int after = primaryCounter + 67;
        secondaryCounter = after % 128;
        return available;
    }

    private Boolean isBiometricAvailable(Unit parameters) {
        int next = primaryCounter + 119;
        secondaryCounter = next % 128;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The result is interned and discarded. The length argument must not exceed the 25 chars
        // of the source array.
        decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14,
                120 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), false, Gravity.getAbsoluteGravity(0, 0) + 25,
                new char[25]).intern();

        androidx.biometric.BiometricManager compat = (androidx.biometric.BiometricManager) this.biometricManager.lazy.getValue();
        int status;

        // Every canAuthenticate call here passes BIOMETRIC_STRONG. On API 30 and above, counter
        // parity only picks which of the two inner branches runs.
        if (Build.VERSION.SDK_INT >= 30) {
            int branch = primaryCounter + 51;
            secondaryCounter = branch % 128;
            if (branch % 2 != 0) {
                int length = ((Object[]) null).length;
                status = compat.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            } else {
                status = compat.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            }
        } else {
            status = compat.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        }

        // Any other status, for example no hardware or no enrolled biometric, yields false.
        return status == BiometricManager.BIOMETRIC_SUCCESS;
    }

    // Subtracted from every decoded character.
    private static int charShift;
    // Counters that only drive the opaque branches.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    static {
        // charShift is set before any decode call can run. With primaryCounter at 1, next is 82,
        // so secondaryCounter starts at 82 and the guarded block is skipped.
        initCharShift();
        int next = primaryCounter + 81;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initCharShift() {
        charShift = 22;
    }

    // Rebuilds a string by shifting each character, then rotating and optionally reversing it.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] source) {
        String result;
        // The lock guards ShiftDecodeBuffer.index, current and rotation, which are static and
        // reused on every decode.
        synchronized (ShiftDecodeBuffer.lock) {
            char[] chars = new char[length];
            ShiftDecodeBuffer.index = 0;
            while (ShiftDecodeBuffer.index < length) {
                ShiftDecodeBuffer.current = source[ShiftDecodeBuffer.index];
                chars[ShiftDecodeBuffer.index] = (char) (ShiftDecodeBuffer.current + offset);
                chars[ShiftDecodeBuffer.index] -= charShift;
                ShiftDecodeBuffer.index++;
            }

            if (rotation > 0) {
                ShiftDecodeBuffer.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // rotation must not exceed length, or the negative count makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - ShiftDecodeBuffer.rotation, ShiftDecodeBuffer.rotation);
                System.arraycopy(copy, ShiftDecodeBuffer.rotation, chars, 0, length - ShiftDecodeBuffer.rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeBuffer.index = 0;
                while (ShiftDecodeBuffer.index < length) {
                    reversed[ShiftDecodeBuffer.index] = chars[length - ShiftDecodeBuffer.index - 1];
                    ShiftDecodeBuffer.index++;
                }
                chars = reversed;
            }

            result = new String(chars);
        }

        return result;
    }

    /**
     * span is derived as start plus end. The private constructor leaves all five fields at zero.
     */
    public static final class SizeSpec {
        public int value;
        public int priority;
        public int start;
        public int end;
        public int span;

        private SizeSpec() {}

        public SizeSpec(int value, int start, int end, int priority) {
            this.start = start;
            this.end = end;
            this.span = start + end;
            this.value = value;
            this.priority = priority;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
