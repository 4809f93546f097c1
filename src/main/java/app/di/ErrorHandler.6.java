/*
 * ErrorHandler is a singleton one-argument Kotlin lambda: invoke casts its argument to Exception,
 * passes it to report and returns Unit. report null-checks the exception, derives a length and a
 * byte offset from Android framework calls, decodes an empty char array through decode, and
 * interns the resulting string. decode reads table and base, which initTable sets in the static
 * initializer before INSTANCE is built. It locks CipherState4.lock because it works through static
 * CipherState4 fields that ExceptionReporter.decode also uses. counter and state are two static
 * ints each method updates from the other, and their parity picks branches.
 */
package app.di;

import android.util.TypedValue;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorHandler extends Lambda implements Function1 {
    /**
     * Paired with state: each method adds a constant to one of the two, stores the sum modulo 128
     * in the other and branches on its parity, so both stay within 0 to 127.
     */
    private static int counter;
    public static final ErrorHandler INSTANCE;
    /**
     * Side length of the square read by decode; initTable sets it to 4.
     */
    private static char base;
    /**
     * Square lookup table read by decode at row * base + column, so the indexes it can reach run
     * up to base * base - 1.
     */
    private static char[] table;
    private static int state;

    @Override
    public final Object invoke(Object p0) {
        // The parity of counter + 29 picks the branch; both branches call report once and yield
        // Unit.INSTANCE.
        int i = counter + 29;
        state = i % 128;
        boolean z = i % 2 != 0;
        Exception exc = (Exception) p0;
        if (z) {
            report(exc);
            Unit unit = Unit.INSTANCE;
            int length = ((Object[]) null).length;
            return unit;
        }
        report(exc);
        Unit unit2 = Unit.INSTANCE;
        int i2 = counter + 49;
        state = i2 % 128;
        if ((i2 % 2 != 0 ? '8' : '\n') == '\n') {
            return unit2;
        }
        int i3 = 56 / 0;
        return unit2;
    }

    static {
        // Static initializers run top to bottom, so table and base are set before INSTANCE exists
        // and before any invoke can reach decode.
        initTable();
        counter = 1;
        INSTANCE = new ErrorHandler();
        int i = counter + 35;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 6 / 0;
        }
    }

    /**
     * Throws through checkNotNullParameter on a null exception, then picks a length and a
     * subtraction offset by the parity of state + 19; the decoded string is only interned, never
     * returned.
     */
    private static void report(Exception exception) {
        int i = state + 19;
        counter = i % 128;
        String str = "";
        String str2;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(exception, str);
            int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // Length is the scroll-bar size shifted right by 8 plus 23; the offset is 88 minus the
            // sign (-1, 0 or 1) of the fraction.
            str2 = decode(scrollBarSize, new char[0], (byte) (88 - (complexToFraction2 > 0.0f ? 1 : (complexToFraction2 == 0.0f ? 0 : -1))));
        } else {
            Intrinsics.checkNotNullParameter(exception, str);
            int scrollBarSize2 = 58 << (ViewConfiguration.getScrollBarSize() - 117);
            float complexToFraction4 = TypedValue.complexToFraction(0, 1.0f, 0.0f);
            str2 = decode(scrollBarSize2, new char[0], (byte) ((complexToFraction4 > 1.0f ? 1 : (complexToFraction4 == 1.0f ? 0 : -1)) * 94));
        }
        str2.intern();
    }

    // Digraph substitution over a square table whose side is the base char.
    private static String decode(int i, char[] cArr, byte b) {
        String str;
        // The lock keeps two threads from interleaving the shared index and row and column fields
        // while a string is built.
        synchronized (CipherState4.lock) {
            char[] cArr2 = table;
            char c = base;
            char[] cArr3 = new char[i];
            // With an odd length the last char is only shifted down by b and i drops by one, so
            // the pair loop sees an even count; for i = 5 it fills slot 4 first, then pairs 0-1
            // and 2-3.
            if (i % 2 != 0) {
                int i2 = i - 1;
                cArr3[i2] = (char) (cArr[i2] - b);
                i = i2;
            }
            if (i > 1) {
                int i3;
                CipherState4.index = 0;
                while (CipherState4.index < i) {
                    CipherState4.first = cArr[CipherState4.index];
                    CipherState4.second = cArr[CipherState4.index + 1];
                    // A pair of equal chars skips the table and is shifted down by b, like an odd
                    // tail char.
                    if (CipherState4.first == CipherState4.second) {
                        i3 = CipherState4.index + 1;
                        cArr3[CipherState4.index] = (char) (CipherState4.first - b);
                        cArr3[i3] = (char) (CipherState4.second - b);
                    } else {
                        // Each char splits into row = char / base and column = char % base; with
                        // base 4, char 9 gives row 2, column 1.
                        CipherState4.firstRow = CipherState4.first / c;
                        CipherState4.firstColumn = CipherState4.first % c;
                        CipherState4.secondRow = CipherState4.second / c;
                        CipherState4.secondColumn = CipherState4.second % c;
                        int i4;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            // Same column: each row steps up by one and wraps, so with base 4 row
                            // 0 becomes (0 + 4 - 1) % 4 = 3.
                            CipherState4.firstRow = ((CipherState4.firstRow + c) - 1) % c;
                            CipherState4.secondRow = ((CipherState4.secondRow + c) - 1) % c;
                            int i5 = (CipherState4.firstRow * c) + CipherState4.firstColumn;
                            i3 = (CipherState4.secondRow * c) + CipherState4.secondColumn;
                            i4 = CipherState4.index + 1;
                            cArr3[CipherState4.index] = cArr2[i5];
                            cArr3[i4] = cArr2[i3];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            // Same row: each column steps left by one with the same wrap.
                            CipherState4.firstColumn = ((CipherState4.firstColumn + c) - 1) % c;
                            CipherState4.secondColumn = ((CipherState4.secondColumn + c) - 1) % c;
                            int i6 = (CipherState4.firstRow * c) + CipherState4.firstColumn;
                            i3 = (CipherState4.secondRow * c) + CipherState4.secondColumn;
                            i4 = CipherState4.index + 1;
                            cArr3[CipherState4.index] = cArr2[i6];
                            cArr3[i4] = cArr2[i3];
                        } else {
                            // Otherwise each char keeps its own row and takes the other's column;
                            // with base 4, (row 0, column 1) and (row 2, column 3) read table[3]
                            // and table[9].
                            i4 = (CipherState4.firstRow * c) + CipherState4.secondColumn;
                            i3 = (CipherState4.secondRow * c) + CipherState4.firstColumn;
                            int i7 = CipherState4.index + 1;
                            cArr3[CipherState4.index] = cArr2[i4];
                            cArr3[i7] = cArr2[i3];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            str = new String(cArr3);
        }
        return str;
    }

    static void initTable() {
        table = new char[0];
        base = (char) 4;
    }

    ErrorHandler() {
        super(1);
    }
}
