/*
 * Handles an Exception passed to invoke by null-checking it, building a string with decode and
 * interning it, then returns Unit. decode picks one of three loops by the static flags set in
 * initTable. Each loop walks its index array from the end, offsets each index by shift, looks that
 * position up in table and subtracts offset. On each call the static counters seedA and seedB are
 * rewritten modulo 128, and decode keeps its loop position in DecodeState2 under
 * DecodeState2.LOCK.
 */
package app.di;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StringDecoderA extends Lambda implements Function1 {
    /**
     * The lookup source for decode, assigned once in initTable during class initialization.
     */
    private static char[] table;
    private static int seedA;
    private static int seedB;
    /**
     * charsMode matters only when bytesMode is false, because decode tests bytesMode first.
     */
    private static boolean charsMode;
    private static boolean bytesMode;
    /**
     * Subtracted from every char that decode looks up.
     */
    private static int offset;
    public static final StringDecoderA INSTANCE;

    @Override
    public final Object invoke(Object arg) {
        // seedA starts at 0 and seedB at 1, and both only grow by positive constants before each
        // modulo, so the counters stay between 0 and 127.
        int counter = seedB + 87;
        seedA = counter % 128;
        try {
            Exception exception = (Exception) arg;
            logException(exception);
            Unit unit = Unit.INSTANCE;
            counter = seedA + 63;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    private static void logException(Exception exception) {
        int counter = seedA + 99;
        seedB = counter % 128;
        Intrinsics.checkNotNullParameter(exception, "");
        // The value passed as shift is computed at call time from MotionEvent.axisFromString.
        decode(null, null, MotionEvent.axisFromString("") + 128, new byte[]{}).intern();
        counter = seedA + 61;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Rebuilds a string by reading the table backwards through the given indices.
    private static String decode(char[] chars, int[] codes, int shift, byte[] bytes) {
        // The lock is held for the whole decode because length and index live in shared static
        // fields of DecodeState2, and concurrent callers would otherwise overwrite each other's
        // loop position.
        synchronized (DecodeState2.LOCK) {
            char[] source = table;
            int delta = offset;
            if (bytesMode) {
                DecodeState2.length = bytes.length;
                char[] result = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Example: with bytes {2, 5}, shift s and offset d, result[0] is table[5 + s]
                    // - d and result[1] is table[2 + s] - d, so the output is in reverse input
                    // order.
                    result[DecodeState2.index] = (char) (source[(bytes[(DecodeState2.length - 1) - DecodeState2.index]) + shift] - delta);
                    DecodeState2.index++;
                }
                return new String(result);
            } else if (charsMode) {
                DecodeState2.length = chars.length;
                char[] result2 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Unlike the bytes branch, this branch and the codes branch subtract shift
                    // from each index.
                    result2[DecodeState2.index] = (char) (source[(chars[(DecodeState2.length - 1) - DecodeState2.index]) - shift] - delta);
                    DecodeState2.index++;
                }
                return new String(result2);
            } else {
                DecodeState2.length = codes.length;
                char[] result3 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    result3[DecodeState2.index] = (char) (source[(codes[(DecodeState2.length - 1) - DecodeState2.index]) - shift] - delta);
                    DecodeState2.index++;
                }
                return new String(result3);
            }
        }
    }

    StringDecoderA() {
        super(1);
    }

    static {
        // seedB is set before initTable and INSTANCE, and seedA keeps its default 0.
        seedB = 1;
        initTable();
        INSTANCE = new StringDecoderA();
        int counter = seedA + 43;
        seedB = counter % 128;
    }

    static void initTable() {
        // bytesMode is assigned only here and always to true, so decode always takes the bytes
        // branch.
        table = new char[]{};
        charsMode = true;
        bytesMode = true;
        offset = 46;
    }
}
