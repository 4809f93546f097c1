/*
 * Returns the client UUID held by the session of the injected callback registry: execute casts its
 * argument to Unit and passes it to getClientUuid, which reads the UUID from
 * callbackRegistry.getSession(). The nested StackTraceTrimmer caps a stack trace by keeping its
 * head and tail frames. The static fields counter and index are stepped on each call, and decode
 * reads the character table that initKeys sets up in the static initializer.
 */
package app.di;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CleanupTask extends TaskUseCase {
    private final CallbackRegistry callbackRegistry;
    private static char[] encodedTable;
    private static int counter = 1;
    private static int offset;
    private static boolean useChars;
    private static boolean useBytes;
    private static int index;

    public static final class StackTraceTrimmer implements StackTraceFilter {
        private int maxDepth;

        /**
         * Whatever maxStackDepth is passed, maxDepth is set to 1024.
         */
        public StackTraceTrimmer(int maxStackDepth) {
            this.maxDepth = 1024;
        }

        @Override
        public final StackTraceElement[] filter(StackTraceElement[] originalElements) {
            // Arrays no longer than maxDepth come back as the same instance, not a copy.
            if (originalElements.length <= this.maxDepth) {
                return originalElements;
            }

            // With maxDepth 1024 both halfLength and remainingLength are 512; for an odd depth
            // such as 5 they are 2 and 3, so the head keeps the extra frame.
            int halfLength = this.maxDepth / 2;
            int remainingLength = this.maxDepth - halfLength;
            StackTraceElement[] trimmedElements = new StackTraceElement[this.maxDepth];

            // The first remainingLength frames and the last halfLength frames are copied, and the
            // middle is dropped; for 2000 frames the result holds indices 0 to 511 followed by
            // 1488 to 1999.
            System.arraycopy(originalElements, 0, trimmedElements, 0, remainingLength);
            System.arraycopy(originalElements, originalElements.length - halfLength, trimmedElements, remainingLength, halfLength);

            return trimmedElements;
        }

        private StackTraceTrimmer() {
        }
    }

    static {
        // initKeys runs before any instance exists, so the table and flags are set before decode
        // can read them; with counter at 1, index starts at 16.
        initKeys();
        int i = counter + 15;
        index = i % 128;
        int i2 = i % 2;
    }
        public CleanupTask(CallbackRegistry callbackRegistry) {
        Intrinsics.checkNotNullParameter(callbackRegistry, "");
        this.callbackRegistry = callbackRegistry;
    }

    static void initKeys() {
        encodedTable = new char[]{};
        useChars = true;
        useBytes = true;
        offset = 272;
    }

    /**
     * The loop cursor lives in the shared static fields of TableCipherState, so the whole routine
     * holds its LOCK. Input is read in reverse: output slot p takes element length-1-p, looks it
     * up in the table and subtracts offset. useBytes is tested first, and initKeys sets it true.
     */
    private static String decode(char[] charArray, int[] chunkSizes, int baseChar, byte[] charIndices) {
        synchronized (TableCipherState.LOCK) {
            char[] table = encodedTable;
            int offset_local = offset;
            String result;

            if (useBytes) {
                char[] decoded = new char[TableCipherState.length = charIndices.length];
                TableCipherState.position = 0;

                while (TableCipherState.position < TableCipherState.length) {
                    // For indices [a, b, c] the output characters come from c, then b, then a.
                    int tableIndex = charIndices[TableCipherState.length - 1 - TableCipherState.position];
                    decoded[TableCipherState.position] = (char) ((table[tableIndex + baseChar]) - offset_local);
                    TableCipherState.position++;
                }

                result = new String(decoded);

            } else if (useChars) {
                char[] decoded = new char[TableCipherState.length = charArray.length];
                TableCipherState.position = 0;

                while (TableCipherState.position < TableCipherState.length) {
                    int tableIndex = charArray[TableCipherState.length - 1 - TableCipherState.position] - baseChar;
                    decoded[TableCipherState.position] = (char) (table[tableIndex] - offset_local);
                    TableCipherState.position++;
                }

                result = new String(decoded);

            } else {
                char[] decoded = new char[TableCipherState.length = chunkSizes.length];
                TableCipherState.position = 0;

                while (TableCipherState.position < TableCipherState.length) {
                    int tableIndex = chunkSizes[TableCipherState.length - 1 - TableCipherState.position];
                    decoded[TableCipherState.position] = (char) ((table[tableIndex - baseChar]) - offset_local);
                    TableCipherState.position++;
                }

                result = new String(decoded);
            }

            return result;
        }
    }


    /**
     * The argument must be a Unit, otherwise the cast fails. The parity of counter+89 picks the
     * branch; with counter at 1 the sum is 90, which is even, so the else branch runs.
     */
    @Override
    public final Object execute(Object obj) {
        int i = counter + 89;
        index = i % 128;
        String obj2;
        if (i % 2 != 0) {
            obj2 = getClientUuid((Unit) obj);
            // Deliberately throws ArithmeticException on this branch.
            int i1 = 0 / 0;
        } else {
            obj2 = getClientUuid((Unit) obj);
        }
        int i2 = counter + 71;
        index = i2 % 128;
        int i3 = i2 % 2;
        return obj2;
    }

    private String getClientUuid(Unit unit) {
        int i = index + 61;
        counter = i % 128;
        int i2 = i % 2;
        // A null Unit makes this check throw before the registry is touched.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decode(null, null, 127 + KeyEvent.keyCodeFromString(""), new byte[]{}).intern();
        String clientUuid = this.callbackRegistry.getSession().getClientUuid();
        // A null UUID from the session throws here instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(clientUuid, "client.clientUuid");
        int i3 = index + 95;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return clientUuid;
    }
}
