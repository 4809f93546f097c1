/*
 * Provides a one-argument Kotlin function singleton: invoke casts its argument to an Exception,
 * and reportError null-checks it, decodes a string and interns it. decode runs a four-word
 * multiply-with-carry generator seeded from two caller arrays. It xors each generated word,
 * together with a mask taken from the static seed, salt and key, into the input chars. initData
 * must set those fields before decode runs, and the static block does so before INSTANCE is
 * created. state and slot are counters updated from each other by constants modulo 128.
 */
package app.di;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StringDecoderD extends Lambda implements Function1 {
    /**
     * key, salt and seed are xor-ed together, and the low 16 bits form a mask applied to every
     * output char.
     */
    private static char key;
    public static final StringDecoderD INSTANCE;

    private static int salt;

    private static long seed;

    private static int state = 1;

    private static int slot;

    static {
        try {
            initData();
            INSTANCE = new StringDecoderD();
            // state is 1 here, so i is 66 and slot becomes 66. Since 66 is even, the branch is not
            // taken.
            int i = state + 65;
            slot = i % 128;
            if ((i % 2 != 0 ? '#' : 'R') != 'R') {
                try {
                    int i2 = 36 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private static void reportError(Exception exception) {
        int i = slot + 23;
        state = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        // The first argument is 0 for any thread id below 2^22. The char passed is 3553 minus
        // combineMeasuredStates(0, 0), which returns 0, so it is 3553.
        decode(android.os.Process.myTid() >> 22, new char[4], new char[4], (char) (3553 - View.combineMeasuredStates(0, 0)), new char[0]).intern();
        int i5 = slot + 97;
        state = i5 % 128;
        int i6 = i5 % 2;
    }

    // Rebuilds a string by xor-ing each character with a running multiply-with-carry sequence.
    private static String decode(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        String str;
        // CipherState3's static index and value are shared across calls, so the lock serializes
        // decoders.
        synchronized (CipherState3.lock) {
            // The clones leave the caller's arrays untouched, because the loop overwrites the
            // state words. Both arrays need at least four entries.
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr2.clone();
            // Mixing c into the first state word and adding i to the third carry word lets callers
            // vary the generated sequence.
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + i);
            int length = cArr3.length;
            char[] cArr6 = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int i2 = (CipherState3.index + 2) % 4;
                int i3 = (CipherState3.index + 3) % 4;
                // The new word is (x[index mod 4] * 32718 + carry) mod 65535. The carry is the
                // same sum divided by 65535, taken with x at slot i3. Example: 3 * 32718 + 0 =
                // 98154 gives word 32619 and carry 1.
                CipherState3.value = (char) (((cArr4[CipherState3.index % 4] * 32718) + cArr5[i2]) % 65535);
                cArr5[i3] = (char) (((cArr4[i3] * 32718) + cArr5[i2]) / 65535);
                cArr4[i3] = CipherState3.value;
                // The output is the new word xor the input char xor the mask, so each char depends
                // on its position in the sequence.
                cArr6[CipherState3.index] = (char) ((cArr4[i3] ^ cArr3[CipherState3.index]) ^ (((seed ^ salt) ^ key) & 0xFFFF));
                CipherState3.index++;
            }
            str = new String(cArr6);
        }
        return str;
    }

    static void initData() {
        seed = 0L;
        key = '\ud219';
        salt = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The catch rethrows unchanged, so a bad cast or a null argument still reaches the caller.
        try {
            int i = state + 33;
            slot = i % 128;
            // The parity of state plus 33 decides the branch after reportError; slot keeps the sum
            // mod 128.
            boolean z = i % 2 != 0;
            reportError((Exception) obj);
            Unit unit = Unit.INSTANCE;
            if (z) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    StringDecoderD() {
        super(1);
    }
}
