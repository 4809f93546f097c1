/*
 * Kotlin Function1 singleton used as an error callback. invoke casts its argument to Exception,
 * calls reportException and returns Unit. reportException decodes a string with decodeString and
 * interns it. decodeString runs a 16-round decryption on pairs of chars using four 16-bit keys.
 * The static initializer sets those keys before INSTANCE is created.
 */
package app.di;

import kotlin.Unit;
import android.view.Gravity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionReporter extends Lambda implements Function1 {
    public static final ExceptionReporter INSTANCE;

    private static int callSeed;
    private static int callCount;
    /**
     * Round keys for decodeString: key2 and key3 mix into the second char of each pair, and key0
     * and key1 into the first.
     */
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;

    static {
        callSeed = 1;
        // Keys are set before INSTANCE, so no invoke can reach decodeString with them unset.
        initKeys();
        INSTANCE = new ExceptionReporter();
        int i = callCount + 29;
        callSeed = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            int i = callSeed + 29;
            callCount = i % 128;
            int i2 = i % 2;
            // A non-Exception argument fails with ClassCastException at this cast.
            reportException((Exception) o1);
            Unit unit = Unit.INSTANCE;
            int i3 = callCount + 79;
            callSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 34 / 0;
            }
            return unit;
        } catch (Exception e2) {
            throw e2;
        }
    }

    private static void reportException(Exception exception) {
        int i = callSeed + 87;
        callCount = i % 128;
        String str;
        if (i % 2 != 0) {
            str = decodeString(new char[]{}, 91 / Gravity.getAbsoluteGravity(0, 0));
        } else {
            str = decodeString(new char[]{}, 26 - Gravity.getAbsoluteGravity(0, 0));
        }
        str.intern();
        int i1 = callCount + 103;
        callSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    ExceptionReporter() {
        super(1);
    }

    // Block-decrypts pairs of chars with a 16-round TEA-style schedule.
    private static String decodeString(char[] cArr, int i) {
        // Output has the same length as the input and is cut to i chars at the end.
        char[] cArr2 = new char[cArr.length];
        // CipherState5.index is static shared state, hence the lock around the whole loop.
        synchronized (CipherState5.lock) {
            CipherState5.index = 0;
            // Working pair, overwritten in place by each round.
            char[] cArr3 = new char[2];
            while (CipherState5.index < cArr.length) {
                cArr3[0] = cArr[CipherState5.index];
                cArr3[1] = cArr[CipherState5.index + 1];
                // Round sum; it starts at 58224 and drops by 40503 per round, so after the first
                // round it is 17721.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // The second char is updated first from the first char, then the first from
                    // the new second; the char casts wrap each result modulo 65536.
                    cArr3[1] = (char) (cArr3[1] - (((cArr3[0] + i2) ^ ((cArr3[0] << 4) + key2)) ^ ((cArr3[0] >>> 5) + key3)));
                    cArr3[0] = (char) (cArr3[0] - (((cArr3[1] + i2) ^ ((cArr3[1] << 4) + key0)) ^ ((cArr3[1] >>> 5) + key1)));
                    i2 -= 40503;
                }
                cArr2[CipherState5.index] = cArr3[0];
                cArr2[CipherState5.index + 1] = cArr3[1];
                // Steps by pairs, so the input length must be even.
                CipherState5.index += 2;
            }
        }
        // i must not exceed the input length.
        return new String(cArr2, 0, i);
    }

    static void initKeys() {
        key0 = '\u99ca';
        key3 = '\u5eb6';
        key1 = '\uf827';
        key2 = '\uaf68';
    }
}
