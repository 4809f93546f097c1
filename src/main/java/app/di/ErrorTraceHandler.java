/*
 * One-argument function that casts its argument to Exception and hands it to a private static
 * handler. The handler null-checks the exception, decodes a constant array through a character
 * table and interns the result. decode reads its input from the last element backwards, uses each
 * value with the offset applied as a table index, and subtracts a key. Two flags set in initTable
 * choose which of the three input arrays is read. Decoding holds the TableCipherState lock and its
 * shared fields, and the static counters are stepped modulo 128.
 */
package app.di;

import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorTraceHandler extends Lambda implements Function1 {
    private static char[] table;
    private static int index;
    private static boolean useChars;
    private static int key;
    private static boolean useBytes;
    public static final ErrorTraceHandler INSTANCE;
    private static int savedIndex;

    static {
        savedIndex = 1;
        // The table, flags and key must be set before INSTANCE exists so that decode never reads
        // them unset.
        initTable();
        INSTANCE = new ErrorTraceHandler();
        int next = index + 53;
        savedIndex = next % 128;
        if ((next % 2 == 0 ? 36 : 54) == 36) {
            try {
                ((ErrorTraceHandler) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int next = index + 125;
        savedIndex = next % 128;
        int marker = next % 2 == 0 ? 46 : 52;
        // A non-Exception argument fails this cast with ClassCastException.
        invoke((Exception) arg);
        Unit unit = Unit.INSTANCE;
        if (marker == 46) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return unit;
    }

    private static void invoke(Exception e) {
        int next = savedIndex + 5;
        index = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(e, "");
        // The offset is 127 minus the caps mode reported for empty text. Because initTable sets
        // useBytes, only the byte array is read, and the null char and int arrays are never
        // touched.
        decode(null, null, 127 - TextUtils.getCapsMode("", 0, 0),
                new byte[]{}).intern();
        int after = savedIndex + 109;
        index = after % 128;
        if ((after % 2 != 0 ? 85 : 55) != 55) {
            try {
                ((ErrorTraceHandler) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    // Reads the input backwards and maps each code through the table, minus the key.
    private static String decode(char[] chars, int[] codes, int offset, byte[] bytes) {
        String decoded;
        synchronized (TableCipherState.lock) {
            // The table and key are copied into locals once while holding the lock.
            char[] alphabet = table;
            int shift = key;
            // Bytes take precedence. Chars are used only when useBytes is false and useChars is
            // true, and codes only when both flags are false, so unused arrays may be null.
            if (useBytes) {
                char[] result = new char[TableCipherState.length = bytes.length];
                TableCipherState.position = 0;
                while (TableCipherState.position < TableCipherState.length) {
                    // Example with length 3: position 0 reads bytes[2] and position 2 reads
                    // bytes[0]. Here the offset is added, while the char and code paths below
                    // subtract it.
                    result[TableCipherState.position] = (char) (alphabet[bytes[TableCipherState.length - 1 - TableCipherState.position] + offset]
                            - shift);
                    TableCipherState.position++;
                }
                // Returning inside the synchronized block still releases the lock.
                return new String(result);
            }
            if (useChars) {
                char[] result = new char[TableCipherState.length = chars.length];
                TableCipherState.position = 0;
                while (TableCipherState.position < TableCipherState.length) {
                    result[TableCipherState.position] = (char) (alphabet[chars[TableCipherState.length - 1 - TableCipherState.position] - offset]
                            - shift);
                    TableCipherState.position++;
                }
                return new String(result);
            }
            char[] result = new char[TableCipherState.length = codes.length];
            TableCipherState.position = 0;
            while (TableCipherState.position < TableCipherState.length) {
                result[TableCipherState.position] = (char) (alphabet[codes[TableCipherState.length - 1 - TableCipherState.position] - offset]
                        - shift);
                TableCipherState.position++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    ErrorTraceHandler() {
        super(1);
    }

    /**
     * Setting both flags to true sends every decode down the byte path.
     */
    static void initTable() {
        table = new char[]{};
        useChars = true;
        useBytes = true;
        key = 246;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
