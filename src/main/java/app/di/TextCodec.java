/*
 * A use case that always answers FALSE, plus a grid-based decoder that works on pairs of
 * characters. execute calls verify, which decodes a string and then returns FALSE. decodeChars
 * reads the shared alphabet and gridSize under a lock on CipherState4. DisposeAction is a separate
 * critical section that records success for a set of items.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextCodec extends TaskUseCase<Unit, Boolean> {
    private static int stateA = 1;
    /**
     * alphabet is read in grid order: the cell at row r and column c is at index r * gridSize + c.
     */
    private static char[] alphabet;
    private static char gridSize;

    private static int stateB = 0;

    static {
        // Sets alphabet and gridSize before any call to decodeChars can read them.
        initFields();
        int nextA = stateB + 49;
        stateA = nextA % 128;
        int parity = nextA % 2;
    }

    static void initFields() {
        alphabet = new char[]{};
        gridSize = 4;
    }

    @Override
    public final Boolean execute(Unit parameters) {
        int nextA = stateA + 57;
        stateB = nextA % 128;
        int parity = nextA % 2;

        Boolean result = verify(parameters);

        int nextB = stateB + 53;
        stateA = nextB % 128;
        if (nextB % 2 != 0) {
            return result;
        }
        ((TextCodec) null).superHashCode();
        return result;
    }

    public TextCodec(ProductFeatures buildConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
    }

    private static Boolean verify(Unit parameters) {
        int nextA = stateA + 25;
        stateB = nextA % 128;
        int parity = nextA % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The decoded string is interned but not kept; the result returned below does not depend
        // on it.
        decodeChars((android.os.Process.myPid() >> 22) + 31,
                new char[31],
                (byte) (16 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern();

        Boolean result = Boolean.FALSE;

        int nextB = stateA + 89;
        stateB = nextB % 128;
        int i = nextB % 2;

        return result;
    }

    // Decodes character pairs through the alphabet grid
    private static String decodeChars(int step, char[] input, byte key) {
        synchronized (CipherState4.lock) {
                char[] alphabet = TextCodec.alphabet;
                char gridSize = TextCodec.gridSize;
                char[] out = new char[step];
                // An odd step has its last character decoded alone, by subtracting key. For step
                // 31, out[30] = input[30] - key, and pairs 0..29 follow.
                if (step % 2 != 0) {
                    step--;
                    out[step] = (char) (input[step] - key);
                }
                if (step > 1) {
                        CipherState4.index = 0;
                    while (CipherState4.index < step) {
                        CipherState4.charA = input[CipherState4.index];
                        CipherState4.charB = input[CipherState4.index + 1];
                            if (CipherState4.charA == CipherState4.charB) {
                                out[CipherState4.index] = (char) (CipherState4.charA - key);
                                out[CipherState4.index + 1] = (char) (CipherState4.charB - key);
                            } else {
                                // With gridSize 4, the character 9 gives row 2, column 1, and 13
                                // gives row 3, column 1.
                                CipherState4.rowA = CipherState4.charA / gridSize;
                                CipherState4.colA = CipherState4.charA % gridSize;
                                CipherState4.rowB = CipherState4.charB / gridSize;
                                CipherState4.colB = CipherState4.charB % gridSize;
                                    if (CipherState4.colA == CipherState4.colB) {
                                        // Adding gridSize - 1 before the modulus moves back one
                                        // row and wraps: row 0 becomes (0 + 3) % 4 = 3. In the
                                        // same-column example, rows 2 and 3 become 1 and 2, giving
                                        // indexes 5 and 9.
                                        CipherState4.rowA = (CipherState4.rowA + gridSize - 1) % gridSize;
                                        CipherState4.rowB = (CipherState4.rowB + gridSize - 1) % gridSize;
                                        out[CipherState4.index] = alphabet[CipherState4.rowA * gridSize + CipherState4.colA];
                                        out[CipherState4.index + 1] = alphabet[CipherState4.rowB * gridSize + CipherState4.colB];
                                    } else if (CipherState4.rowA == CipherState4.rowB) {
                                        CipherState4.colA = (CipherState4.colA + gridSize - 1) % gridSize;
                                        CipherState4.colB = (CipherState4.colB + gridSize - 1) % gridSize;
                                        out[CipherState4.index] = alphabet[CipherState4.rowA * gridSize + CipherState4.colA];
                                        out[CipherState4.index + 1] = alphabet[CipherState4.rowB * gridSize + CipherState4.colB];
                                    } else {
                                        // Rectangle case: each character keeps its own row and
                                        // takes the other character's column.
                                        out[CipherState4.index] = alphabet[CipherState4.rowA * gridSize + CipherState4.colB];
                                        out[CipherState4.index + 1] = alphabet[CipherState4.rowB * gridSize + CipherState4.colA];
                                    }
                            }
                        // Advances by a whole pair, so index stays even and index + 1 stays below
                        // step.
                        CipherState4.index += 2;
                    }
                }
            return new String(out);
        }
    }

    /**
     * A critical section that passes items to recordSuccess on the loader held by components. It
     * returns null, so callers get no value back.
     */
    public static final class DisposeAction implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;
        private Iterable items;

        @Override
        public final Object execute() {
            BrowserInfoQuery.BrowserComponents $this$loader = this.components;
            Iterable iterable = this.items;
            $this$loader.loader.recordSuccess(iterable);
            return null;
        }

        public DisposeAction(BrowserInfoQuery.BrowserComponents components, Iterable iterable) {
            this.components = components;
            this.items = iterable;
        }

        private DisposeAction() {
        }

    }

    /**
     * Returns the identity-based hash from the superclass, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
