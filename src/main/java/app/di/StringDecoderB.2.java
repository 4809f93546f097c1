/*
 * Handles an Exception passed to invoke by null-checking it, building a string with decode and
 * interning it, then returns Unit. decode copies a slice of table and reshapes it in a fixed
 * order: flag-driven char arithmetic when bytes is non-null, a left rotation, an optional
 * reversal, then a per-char subtraction. The loop position is held in FlagHolder.index under
 * FlagHolder.LOCK, and the static counters seedA and seedB are rewritten modulo 128 on every call.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StringDecoderB extends Lambda implements Function1 {
    private static char[] table;
    private static int seedA;
    public static final StringDecoderB INSTANCE;
    private static int seedB;

    @Override
    public final Object invoke(Object arg) {
        try {
            int counter = seedA + 51;
            seedB = counter % 128;
            Exception exception = (Exception) arg;
            logException(exception);
            Unit unit = Unit.INSTANCE;
            counter = seedB + 101;
            seedA = counter % 128;
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    private static void logException(Exception exception) {
        int counter = seedA + 87;
        seedB = counter % 128;
        Intrinsics.checkNotNullParameter(exception, "");
        decode(new byte[]{}, new int[]{}, false).intern();
        counter = seedB + 69;
        seedA = counter % 128;
    }

    // Copies a slice of the table, then undoes the bit, rotation, reversal and shift steps.
    private static String decode(byte[] bytes, int[] expr, boolean isChars) {
        synchronized (FlagHolder.LOCK) {
            // expr packs four ints: the start offset into table, the slice length, a value
            // subtracted from each char when positive, and a rotation count.
            int start = expr[0];
            int len = expr[1];
            int dir = expr[2];
            int shift = expr[3];
            char[] buf = new char[len];
            // System.arraycopy throws if start + len runs past the end of table.
            System.arraycopy(table, start, buf, 0, len);
            if (bytes != null) {
                char[] tmp = new char[len];
                FlagHolder.index = 0;
                char last = 0;
                while (FlagHolder.index < len) {
                    if (bytes[FlagHolder.index] == 1) {
                        // Each output char is twice the source char, plus 1 where the flag byte is
                        // 1, minus the previous output char. Example: buf {3, 4} with flags {1, 0}
                        // gives 3*2+1-0 = 7, then 4*2-7 = 1.
                        last = (char) (((buf[FlagHolder.index] << 1) + 1) - last);
                        tmp[FlagHolder.index] = last;
                    } else {
                        last = (char) ((buf[FlagHolder.index] << 1) - last);
                        tmp[FlagHolder.index] = last;
                    }
                    FlagHolder.index++;
                }
                buf = tmp;
            }
            if (shift > 0) {
                char[] rotated = new char[len];
                System.arraycopy(buf, 0, rotated, 0, len);
                // Rotates left by shift, which must not exceed len. Example: len 5 and shift 2
                // turn abcde into cdeab.
                System.arraycopy(rotated, 0, buf, len - shift, shift);
                System.arraycopy(rotated, shift, buf, 0, len - shift);
            }
            if (isChars) {
                char[] rev = new char[len];
                FlagHolder.index = 0;
                while (FlagHolder.index < len) {
                    // Reversal runs after rotation, and the order matters: with shift 2, rotating
                    // then reversing abcde gives baedc, while reversing first would give cbaed.
                    rev[FlagHolder.index] = buf[(len - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                buf = rev;
            }
            if (dir > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < len) {
                    // expr[2] is the same value as dir, and the char cast wraps the subtraction
                    // modulo 65536.
                    buf[FlagHolder.index] = (char) (buf[FlagHolder.index] - expr[2]);
                    FlagHolder.index++;
                }
            }
            return new String(buf);
        }
    }

    StringDecoderB() {
        super(1);
    }

    static {
        seedB = 1;
        initTable();
        // INSTANCE is built after initTable, so table is set before any invoke can reach decode.
        INSTANCE = new StringDecoderB();
        int counter = seedA + 35;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    static void initTable() {
        table = new char[]{};
    }
}
