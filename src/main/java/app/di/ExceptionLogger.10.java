/*
 * ExceptionLogger is a singleton one-argument Kotlin lambda that passes its argument, cast to
 * Exception, to log and returns Unit. log null-checks the exception, asks decrypt for 23 -
 * Color.green(0) chars decoded from an empty array, and interns the result. decrypt relies on keyA
 * to keyD, which initKeys sets in the static initializer before INSTANCE exists. It locks
 * CipherState5.lock because its loop index is a static CipherState5 field. counter and state are
 * updated from each other modulo 128.
 */
package app.di;

import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionLogger extends Lambda implements Function1 {
    private static int counter;
    public static final ExceptionLogger INSTANCE;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int state;

    @Override
    public final Object invoke(Object p0) {
        int i = state + 93;
        counter = i % 128;
        log((Exception) p0);
        Unit unit = Unit.INSTANCE;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ((Object[]) null).hashCode();
        }
        int i2 = counter + 87;
        state = i2 % 128;
        if ((i2 % 2 != 0 ? '+' : '^') == '+') {
            return unit;
        }
        int length2 = ((Object[]) null).length;
        return unit;
    }

    static {
        state = 1;
        initKeys();
        INSTANCE = new ExceptionLogger();
        int i = counter + 89;
        state = i % 128;
    }

    private static void log(Exception exception) {
        int i = state + 41;
        counter = i % 128;
        Intrinsics.checkNotNullParameter(exception, "exception");
        decrypt(new char[0], 23 - Color.green(0)).intern();
        int i2 = counter + 51;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // TEA-style decryption of char pairs, 16 rounds each.
    private static String decrypt(char[] cArr, int i) {
        String str;
        synchronized (CipherState5.lock) {
            char[] cArr2;
            char[] cArr3 = new char[cArr.length];
            CipherState5.index = 0;
            char[] cArr4 = new char[2];
            // Input is read two chars at a time, so cArr must have even length; each pair goes
            // through 16 rounds whose sum starts at 58224 and drops by 40503 per round.
            while (CipherState5.index < cArr.length) {
                cArr4[0] = cArr[CipherState5.index];
                cArr4[1] = cArr[CipherState5.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // Compound assignment narrows back to char, so each round's result wraps to 16
                    // bits.
                    cArr4[1] -= (cArr4[0] + i2) ^ ((cArr4[0] << 4) + keyA) ^ ((cArr4[0] >>> 5) + keyB);
                    cArr4[0] -= (cArr4[1] + i2) ^ ((cArr4[1] << 4) + keyC) ^ ((cArr4[1] >>> 5) + keyD);
                    i2 -= 40503;
                }
                cArr3[CipherState5.index] = cArr4[0];
                cArr3[CipherState5.index + 1] = cArr4[1];
                CipherState5.index += 2;
            }
            cArr2 = cArr3;
        }
        // Only the first i chars are kept, so i must not exceed cArr.length.
        return new String(cArr2, 0, i);
    }

    static void initKeys() {
        keyC = 53066;
        keyB = 56260;
        keyD = 64890;
        keyA = 46941;
    }

    ExceptionLogger() {
        super(1);
    }
}
