/*
 * Reports, as a Boolean, whether the device has an enabled autofill service, for a TaskUseCase
 * that takes Unit. execute hands off to isAutofillEnabled, which asks AutofillManager only when
 * the platform API level meets its branch's threshold. Which threshold applies depends on the
 * parity of the static counters, and each call moves those counters. The decode helper rebuilds a
 * string from encodedChars under DecodeBuffer's shared lock; here its result is interned and
 * discarded. The counters are static, so they are shared by all instances and are not locked.
 */
package app.di;

import kotlin.Unit;

import com.google.zxing.ResultPoint;
import android.content.Context;
import android.os.Build;
import android.view.autofill.AutofillManager;

import com.google.zxing.NotFoundException;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillChecker extends TaskUseCase {

    private final Context context;

    /**
     * A null context throws here at construction rather than later at the first check.
     */
    public AutofillChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Casts parameters to Unit, so an argument of any other type throws ClassCastException. The %
     * 128 updates keep both counters between 0 and 127.
     */
    @Override
    public final Object execute(Object parameters) {
        int next = primaryCounter + 51;
        secondaryCounter = next % 128;
        Boolean enabled = isAutofillEnabled((Unit) parameters);
        int after = secondaryCounter + 47;
        primaryCounter = after % 128;
        return enabled;
    }

    private Boolean isAutofillEnabled(Unit parameters) {
        int next = secondaryCounter + 111;
        primaryCounter = next % 128;
        boolean enabled = false;
        // next is even when secondaryCounter is odd, because 111 is odd. Since 128 is even, the
        // stored % 128 value keeps the same parity. Example: after class load and one execute,
        // secondaryCounter is 52 and next is 163, so the else branch with the API 28 check runs.
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // The decoded string is interned and dropped, and enabled does not depend on it.
            decode(new byte[]{},
                    new int[4], false).intern();
            if (Build.VERSION.SDK_INT >= 4) {
                enabled = context.getSystemService(AutofillManager.class).hasEnabledAutofillServices();
            }
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decode(new byte[]{},
                    new int[4], true).intern();
            if (Build.VERSION.SDK_INT >= 28) {
                enabled = context.getSystemService(AutofillManager.class).hasEnabledAutofillServices();
            }
        }
        // enabled starts false, so below the branch's API level the method returns false without
        // querying AutofillManager.
        Boolean result = enabled;
        int after = primaryCounter + 13;
        secondaryCounter = after % 128;
        return result;
    }

    // Counters that only drive the opaque branches.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static char[] encodedChars;

    static {
        // primaryCounter is already 1 here, because static initializers run in source order. next
        // is 16, so secondaryCounter starts at 16 and the guarded block is skipped.
        initEncodedChars();
        int next = primaryCounter + 15;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            ((AutofillChecker) null).superHashCode();
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Rebuilds a string from the encoded character table: optional bit unfolding,
    // rotation, reversal and a constant shift.
    private static String decode(byte[] bits, int[] params, boolean reverse) {
        String result;
        // The lock guards DecodeBuffer.index, a static cursor that CipherProvider.decode also
        // moves, so decodes from both classes run one at a time.
        synchronized (DecodeBuffer.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = AutofillChecker.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // bits needs at least length entries. Each output is twice the input char, plus its
            // bit, minus the previous output. Example: inputs 3 and 5 with bits 1 and 0 give 7,
            // then 10 - 7 = 3.
            if (bits != null) {
                char[] unfolded = new char[length];
                DecodeBuffer.index = 0;
                char previous = '\0';
                while (DecodeBuffer.index < length) {
                    if (bits[DecodeBuffer.index] == 1) {
                        unfolded[DecodeBuffer.index] = (char) ((chars[DecodeBuffer.index] << 1) + 1 - previous);
                    } else {
                        unfolded[DecodeBuffer.index] = (char) ((chars[DecodeBuffer.index] << 1) - previous);
                    }
                    previous = unfolded[DecodeBuffer.index];
                    DecodeBuffer.index++;
                }
                chars = unfolded;
            }
            // Rotates left by rotation places, so abcde with rotation 2 becomes cdeab. A rotation
            // above length makes rest negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    reversed[DecodeBuffer.index] = chars[length - DecodeBuffer.index - 1];
                    DecodeBuffer.index++;
                }
                chars = reversed;
            }
            // The shift runs last, after reversal, and subtracts params[2] (the same value as
            // shift) from each char, wrapping as char arithmetic does.
            if (shift > 0) {
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    chars[DecodeBuffer.index] = (char) (chars[DecodeBuffer.index] - params[2]);
                    DecodeBuffer.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
