/*
 * ExceptionReporter is a singleton one-argument Kotlin lambda: invoke casts its argument to
 * Exception, hands it to report and returns Unit. report null-checks the exception, derives a
 * length and a byte offset from two Android calls, decodes an empty char array with decode, and
 * interns the string. decode reads table and key, which initTable sets in the static initializer
 * before INSTANCE is created. It locks CipherState4.lock because its index and row and column
 * fields are static CipherState4 members that ErrorHandler.decode also writes. counter and state
 * are static ints updated from each other modulo 128.
 */
package app.di;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionReporter extends Lambda implements Function1 {
    private static int counter;
    public static final ExceptionReporter INSTANCE;
    /**
     * Side length of the square table used by decode; initTable sets it to 4.
     */
    private static char key;
    /**
     * Read by decode at row * key + column, so reachable indexes run up to key * key - 1.
     */
    private static char[] table;
    private static int state;

    @Override
    public final Object invoke(Object p0) {
        int i = counter + 125;
        state = i % 128;
        report((Exception) p0);
        Unit unit = Unit.INSTANCE;
        int i2 = counter + 73;
        state = i2 % 128;
        return unit;
    }

    static {
        // Runs before INSTANCE is built, so any invoke finds table and key already set.
        initTable();
        counter = 1;
        INSTANCE = new ExceptionReporter();
        int i = counter + 1;
        state = i % 128;
        l1: {
            if ((i % 2 == 0 ? (char) 5 : '(') != '(') {
                break l1;
            }
            ((Object[]) null).hashCode();
        }
    }

    private static void report(Exception exception) {
        int i = counter + 57;
        state = i % 128;
        // Throws on a null exception before any decoding starts.
        Intrinsics.checkNotNullParameter(exception, "");
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Length is 23 plus the sign (-1, 0 or 1) of the converted degrees; the offset byte is
        // Color.blue(0) + 31.
        String decode = decode((convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 23, new char[0], (byte) (((char) Color.blue(0)) + 31));
        decode.intern();
        int i2 = state + 11;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Digraph substitution over a square table whose side is the key char.
    private static String decode(int i, char[] cArr, byte b) {
        String str;
        synchronized (CipherState4.lock) {
            char[] cArr2 = table;
            char c = key;
            char[] cArr3 = new char[i];
            // An odd length strips the last char, shifts it down by b and leaves an even count for
            // the pair loop; i = 3 fills slot 2, then pairs 0-1.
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
                    // Equal chars bypass the table and are shifted down by b.
                    if (CipherState4.first == CipherState4.second) {
                        i3 = CipherState4.index + 1;
                        cArr3[CipherState4.index] = (char) (CipherState4.first - b);
                        cArr3[i3] = (char) (CipherState4.second - b);
                    } else {
                        // Row is char / key and column is char % key; with key 4, char 6 is row 1,
                        // column 2.
                        CipherState4.firstRow = CipherState4.first / c;
                        CipherState4.firstColumn = CipherState4.first % c;
                        CipherState4.secondRow = CipherState4.second / c;
                        CipherState4.secondColumn = CipherState4.second % c;
                        int i4;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            // Same column: each row steps up one and wraps; with key 4, row 0
                            // becomes 3.
                            CipherState4.firstRow = ((CipherState4.firstRow + c) - 1) % c;
                            CipherState4.secondRow = ((CipherState4.secondRow + c) - 1) % c;
                            int i5 = (CipherState4.firstRow * c) + CipherState4.firstColumn;
                            i3 = (CipherState4.secondRow * c) + CipherState4.secondColumn;
                            i4 = CipherState4.index + 1;
                            cArr3[CipherState4.index] = cArr2[i5];
                            cArr3[i4] = cArr2[i3];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            // Same row: each column steps left one, with the same wrap.
                            CipherState4.firstColumn = ((CipherState4.firstColumn + c) - 1) % c;
                            CipherState4.secondColumn = ((CipherState4.secondColumn + c) - 1) % c;
                            int i6 = (CipherState4.firstRow * c) + CipherState4.firstColumn;
                            i3 = (CipherState4.secondRow * c) + CipherState4.secondColumn;
                            i4 = CipherState4.index + 1;
                            cArr3[CipherState4.index] = cArr2[i6];
                            cArr3[i4] = cArr2[i3];
                        } else {
                            // Rectangle case: each char keeps its row and takes the partner's
                            // column; with key 4, (1, 2) and (3, 0) read table[4] and table[14].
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
        key = (char) 4;
    }

    ExceptionReporter() {
        super(1);
    }
}
