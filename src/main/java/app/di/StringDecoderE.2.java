/*
 * Handles an Exception passed to invoke by null-checking it, building a string with decode and
 * interning it, then returns Unit. decode XORs every char with its index times a seed and with the
 * long key. The seed is stored in StringKeys.seed and the position in StringKeys.index, both under
 * StringKeys.LOCK. The counters seedA and seedB are rewritten modulo 128 on each call, and the
 * parity of one counter picks the seed that logException passes.
 */
package app.di;

import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StringDecoderE extends Lambda implements Function1 {
    private static long key;
    private static int seedA;
    public static final StringDecoderE INSTANCE;
    private static int seedB;

    @Override
    public final Object invoke(Object arg) {
        int counter = seedB + 53;
        seedA = counter % 128;
        Exception exception = (Exception) arg;
        logException(exception);
        Unit unit = Unit.INSTANCE;
        try {
            counter = seedB + 9;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                int zero = 44 / 0;
            }
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    private static void logException(Exception exception) {
        try {
            int counter = seedA + 55;
            seedB = counter % 128;
            String decoded;
            // The counter's parity chooses between two seed expressions, both computed at call
            // time from ExpandableListView.getPackedPositionType.
            if (counter % 2 == 0) {
                Intrinsics.checkNotNullParameter(exception, "");
                decoded = decode(new char[]{}, 9703 >>> ExpandableListView.getPackedPositionType(1L));
            } else {
                Intrinsics.checkNotNullParameter(exception, "");
                decoded = decode(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 7151);
            }
            decoded.intern();
            counter = seedA + 125;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // XORs each char with its position times the seed and with the key.
    private static String decode(char[] chars, int seed) {
        synchronized (StringKeys.LOCK) {
            // The seed lives in a shared static, so the lock has to cover the whole loop.
            StringKeys.seed = seed;
            char[] result = new char[chars.length];
            StringKeys.index = 0;
            while (StringKeys.index < chars.length) {
                int idx = StringKeys.index;
                // Only the low 16 bits survive the char cast, so the long key acts as a 16-bit
                // mask. At index 0, seed * 0 is 0, so only the key applies.
                result[idx] = (char) ((chars[idx] ^ (StringKeys.seed * idx)) ^ key);
                StringKeys.index++;
            }
            return new String(result);
        }
    }

    StringDecoderE() {
        super(1);
    }

    static {
        // seedB starts at 1 before INSTANCE exists, and seedA keeps its default 0.
        seedB = 1;
        initKey();
        INSTANCE = new StringDecoderE();
        int counter = seedA + 25;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            int zero = 47 / 0;
        }
    }

    static void initKey() {
        // Set once during class initialization, and decode reads it for every char.
        key = 8308859970672603176L;
    }
}
