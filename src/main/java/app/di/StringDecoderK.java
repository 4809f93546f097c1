/*
 * Handles an Exception passed to invoke by null-checking it, building a string with decode and
 * interning it, then returns Unit. decode hands key, the input chars and a seed to
 * CharPartitioner.partition. From index 4 onward it XORs each char with one of the first four
 * chars and with its distance from index 4 times key, then returns everything after those four.
 * Loop state lives in CharPartitioner.index and offset under CharPartitioner.LOCK. The static
 * counters seedA and seedB are rewritten modulo 128 on each call.
 */
package app.di;

import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StringDecoderK extends Lambda implements Function1 {
    private static long key;
    private static int seedA;
    public static final StringDecoderK INSTANCE;
    private static int seedB;

    @Override
    public final Object invoke(Object arg) {
        int counter = seedA + 107;
        seedB = counter % 128;
        try {
            Exception exception = (Exception) arg;
            logException(exception);
            Unit unit = Unit.INSTANCE;
            counter = seedA + 99;
            seedB = counter % 128;
            if (counter % 2 != 0) {
                return unit;
            }
            try {
                Object obj = null;
                obj.hashCode();
                return unit;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private static void logException(Exception exception) {
        int counter = seedA + 11;
        seedB = counter % 128;
        Intrinsics.checkNotNullParameter(exception, "");
        // Passes a four-char buffer and a seed computed from Color.blue at call time.
        decode(new char[4], 1 - Color.blue(0)).intern();
        counter = seedA + 49;
        seedB = counter % 128;
    }

    // The first four chars of the partitioned buffer act as a rolling key for the rest.
    private static String decode(char[] chars, int seed) {
        synchronized (CharPartitioner.LOCK) {
            char[] result = CharPartitioner.partition(key, chars, seed);
            // Starting at 4 leaves the first four chars unchanged, so they can serve as the
            // rolling key.
            CharPartitioner.index = 4;
            while (CharPartitioner.index < result.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                // Example: at index 6, offset is 2, and the char is XORed with result[2] and with
                // the low 16 bits of 2 * key.
                result[CharPartitioner.index] = (char) (((result[CharPartitioner.index] ^ result[CharPartitioner.index % 4]) ^ (CharPartitioner.offset * key)));
                CharPartitioner.index++;
            }
            // The four key chars are dropped, and a partitioned buffer shorter than 4 would give a
            // negative count and throw.
            return new String(result, 4, result.length - 4);
        }
    }

    StringDecoderK() {
        super(1);
    }

    static {
        seedB = 1;
        initKey();
        INSTANCE = new StringDecoderK();
        int counter = seedA + 85;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            try {
                int zero = 25 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static void initKey() {
        // Set once during class initialization, before INSTANCE is built.
        key = 7942549314005976029L;
    }
}
