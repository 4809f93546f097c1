/*
 * A one-argument function, shared as INSTANCE, that takes an Exception and passes it to check.
 * check throws if the argument is null, then calls decode and interns the string it builds, but
 * does not use that string. The static initializer runs initKeys before INSTANCE exists, because
 * decode reads keyChars and xorKey. Any throwable from invoke leaves through rethrow with its
 * original type.
 */
package app.di;

import android.view.Gravity;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorReporter extends Lambda implements Function1 {
    /**
     * decode multiplies this by each char index.
     */
    private static long xorKey;
    /**
     * Both counters are always stored modulo 128, so each stays in 0..127.
     */
    private static int counterA;
    /**
     * decode reads this array from offset onward, so offset plus length must fit inside it.
     */
    private static char[] keyChars;
    public static final ErrorReporter INSTANCE;
    private static int counterB;

    @Override
    public final Object invoke(Object input) {
        try {
            int next = counterB + 15;
            counterA = next % 128;
            int parity = next % 2;
            // If the input is not an Exception, this cast throws ClassCastException before check
            // runs.
            Exception exception = (Exception) input;
            Unit result;
            int counter;
            try {
                check(exception);
                result = Unit.INSTANCE;
                counter = counterB;
            } catch (Exception e) {
                throw e;
            }
            int next2 = counter + 119;
            int next3 = next2 % 128;
            try {
                counterA = next3;
            } catch (Exception e) {
                throw e;
            }
            if (!(next2 % 2 == 0)) {
                try {
                    int divZero = 83 / 0;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw exists only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    private static void check(Exception e) {
        int next = counterB + 21;
        counterA = next % 128;
        // An even step gives '[', which differs from 17, so the first branch runs. For example,
        // counterB 17 gives 38, which takes the first branch.
        if ((next % 2 == 0 ? '[' : (char) 17) != 17) {
            Intrinsics.checkNotNullParameter(e, "");
            // MeasureSpec and Gravity calls with zero arguments yield 0, so this passes offset 0
            // and length 23.
            decode((char) (View.MeasureSpec.getSize(0) + '\uf542'), Gravity.getAbsoluteGravity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 23).intern();
            return;
        }
        Intrinsics.checkNotNullParameter(e, "");
        decode((char) ('\uf542' - View.MeasureSpec.getSize(1)), Gravity.getAbsoluteGravity(0, 1), 19 - View.MeasureSpec.makeMeasureSpec(1, 0)).intern();
    }

    // XORs each key char with its index times the long key and with the given char.
    private static String decode(char key, int offset, int length) {
        String str;
        // The loop index is the static field SharedCounterHolder.index, so the lock stops
        // concurrent calls from moving each other's index.
        synchronized (SharedCounterHolder.lock) {
            char[] chars = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                // At index 0 the multiplied term is 0, so the char is keyChars[offset] ^ key. The
                // result is cut to 16 bits by the cast.
                chars[SharedCounterHolder.index] = (char) (keyChars[SharedCounterHolder.index + offset] ^ ((SharedCounterHolder.index * xorKey) ^ key));
                SharedCounterHolder.index++;
            }
            str = new String(chars);
        }
        return str;
    }

    ErrorReporter() {
        super(1);
    }

    static {
        counterB = 1;
        initKeys();
        INSTANCE = new ErrorReporter();
        // counterA is still 0 here, so counterB becomes 17.
        int next = counterA + 17;
        counterB = next % 128;
        int parity = next % 2;
    }

    static void initKeys() {
        keyChars = new char[0];
        xorKey = -3046321572531987606L;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged without a
        // throws clause.
        throw (T) thrown;
    }
}
