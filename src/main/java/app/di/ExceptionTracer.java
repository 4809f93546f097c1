/*
 * A one-argument function, shared as INSTANCE. invoke casts its input to Exception and passes it
 * to trace, which throws on null, runs decode over a 24-char buffer and interns the result. decode
 * undoes 16 rounds over each pair of chars, keyed by the four chars that initKeys sets. The static
 * initializer calls initKeys before creating INSTANCE, because decode reads those keys. counterA
 * and counterB are stepped modulo 128 around each call.
 */
package app.di;

import android.os.Process;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ExceptionTracer extends Lambda implements Function1 {
    private static char keyC;
    private static char keyD;
    private static int counterA;
    private static char keyB;
    private static char keyA;
    public static final ExceptionTracer INSTANCE;
    private static int counterB;

    @Override
    public final Object invoke(Object input) {
        int next = counterA + 15;
        counterB = next % 128;
        int parity = next % 2;
        Unit result;
        int counter;
        try {
            trace((Exception) input);
            result = Unit.INSTANCE;
            counter = counterB;
        } catch (Exception e) {
            throw e;
        }
        // counter holds counterB as it stood after trace, and counterA becomes (counter + 39) mod
        // 128.
        int next2 = counter + 39;
        int next3 = next2 % 128;
        boolean even = false;
        try {
            counterA = next3;
            if (next2 % 2 == 0) {
                even = true;
            }
        } catch (Exception e) {
            throw e;
        }
        if (!even) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    private static void trace(Exception exception) {
        int next = counterA + 37;
        counterB = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        // Shifting a thread id below 2^22 right by 22 gives 0, so length is 23. length must not
        // exceed the buffer's 24 chars.
        decode(new char[24], 23 - (Process.myTid() >> 22)).intern();
        int next2 = counterA + 57;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    // Deciphers pairs of chars with 16 rounds keyed by the four key chars.
    private static String decode(char[] encoded, int length) {
        String str;
        // The loop index is the shared CipherState5.index, so every call must hold the lock while
        // it runs.
        synchronized (CipherState5.lock) {
            char[] decoded = new char[encoded.length];
            CipherState5.index = 0;
            char[] block = new char[2];
            // Each step reads two chars, so the encoded length must be even. 24 is even.
            while (CipherState5.index < encoded.length) {
                block[0] = encoded[CipherState5.index];
                block[1] = encoded[CipherState5.index + 1];
                // This is the round value, lowered once per round. After the first round it is
                // 58224 - 40503 = 17721.
                int i = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    // block[1] is undone first using block[0], then block[0] using the new
                    // block[1]. The order inverts a round, so swapping these two lines would give
                    // a different result.
                    block[1] = (char) (block[1] - ((((block[0] << 4) + ExceptionTracer.keyD) ^ (block[0] + i)) ^ ((block[0] >>> 5) + ExceptionTracer.keyB)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + ExceptionTracer.keyA) ^ (block[1] + i)) ^ ((block[1] >>> 5) + ExceptionTracer.keyC)));
                    i -= 40503;
                }
                decoded[CipherState5.index] = block[0];
                decoded[CipherState5.index + 1] = block[1];
                CipherState5.index += 2;
            }
            // Only the first length chars are kept. With 24 decoded chars and length 23, the last
            // char is dropped.
            str = new String(decoded, 0, length);
        }
        return str;
    }

    ExceptionTracer() {
        super(1);
    }

    static {
        counterB = 1;
        initKeys();
        INSTANCE = new ExceptionTracer();
        // counterA is still 0 here, so next is 81. That is odd, so even stays false and the block
        // is skipped.
        int next = counterA + 81;
        counterB = next % 128;
        boolean even = false;
        if (next % 2 == 0) {
            even = true;
        }
        if (even) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static void initKeys() {
        keyA = (char) 54533;
        keyB = (char) 47199;
        keyC = (char) 9259;
        keyD = (char) 32;
    }
}
