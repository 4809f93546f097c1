/*
 * FailureHandler is a singleton one-argument Kotlin lambda whose invoke casts its argument to
 * Exception, calls report and returns Unit. report null-checks the exception and feeds a seed and
 * a start char, both computed through TextUtils and Process calls, to decrypt along with two
 * four-char state arrays and an empty input, then interns the result. decrypt mixes keyChar,
 * keyLong and keySeed, set by initKeys in the static initializer, into each output char. It locks
 * CipherState3.lock because its index and current values live in static CipherState3 fields.
 */
package app.di;

import android.os.Process;
import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FailureHandler extends Lambda implements Function1 {
    private static int counter;
    public static final FailureHandler INSTANCE;
    private static char keyChar;
    private static long keyLong;
    private static int keySeed;
    private static int state;

    @Override
    public final Object invoke(Object p0) {
        int i = state + 45;
        counter = i % 128;
        boolean z = i % 2 == 0;
        Exception exc = (Exception) p0;
        if (z) {
            report(exc);
            Unit unit = Unit.INSTANCE;
            int i2 = 32 / 0;
            return unit;
        }
        report(exc);
        return Unit.INSTANCE;
    }

    static {
        initKeys();
        counter = 1;
        INSTANCE = new FailureHandler();
        int i = counter + 65;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 71 / 0;
        }
    }

    private static void report(Exception exception) {
        int i = counter + 5;
        state = i % 128;
        String str = "";
        Intrinsics.checkNotNullParameter(exception, str);
        String str2 = i % 2 != 0 ? decrypt(773321316 % TextUtils.indexOf(str, str, 0, 1), new char[4], new char[4], (char) (Process.getGidForName(str) * -1), new char[0]) : decrypt(TextUtils.indexOf(str, str, 0, 0) + 773321316, new char[4], new char[4], (char) ((-1) - Process.getGidForName(str)), new char[0]);
        str2.intern();
    }

    // Keystream decoding: each output char is the input XORed with a rolling state and the static keys.
    private static String decrypt(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        char[] cArr4;
        char[] cArr5;
        synchronized (CipherState3.lock) {
            // Clones keep the caller's arrays unchanged, since both are rewritten every step.
            cArr4 = cArr.clone();
            cArr5 = cArr2.clone();
            cArr4[0] = (char) (((char) c) ^ cArr4[0]);
            // The seed adds into slot 2 of the second array; the start char XORs into slot 0 of
            // the first.
            cArr5[2] = (char) (cArr5[2] + ((char) i));
            int length = cArr3.length;
            char[] cArr6 = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int i2 = (CipherState3.index + 2) % 4;
                int i3 = (CipherState3.index + 3) % 4;
                // Each step multiplies one state slot by 32718 and adds a slot of the second
                // array: the remainder modulo 65535 becomes the new state, and the quotient is
                // stored as the next carry.
                CipherState3.current = (char) (((cArr4[CipherState3.index % 4] * 32718) + cArr5[i2]) % 65535);
                cArr5[i3] = (char) (((cArr4[i3] * 32718) + cArr5[i2]) / 65535);
                cArr4[i3] = CipherState3.current;
                // The XOR with long keyLong widens to long, and the char cast keeps only the low
                // 16 bits of every key.
                cArr6[CipherState3.index] = (char) ((((cArr3[CipherState3.index] ^ cArr4[i3]) ^ keyLong) ^ keySeed) ^ keyChar);
                CipherState3.index++;
            }
            cArr4 = cArr6;
        }
        // Output length equals the input length, so an empty input yields an empty string.
        return new String(cArr4);
    }

    static void initKeys() {
        keyLong = 0;
        keyChar = 0;
        keySeed = 268659699;
    }

    FailureHandler() {
        super(1);
    }
}
