/*
 * Runs a launch task through execute, which casts its argument to Unit, hands it to launch and
 * returns Unit.INSTANCE. launch checks the argument, builds and interns a string through
 * decodeString, then calls launch() on the injected ServiceController. The static counters
 * seedCounter and stateCounter are shared by every instance, and each step rewrites one from the
 * other modulo 128, so their values depend on the order of earlier calls. decodeString reads
 * cipherTable and gridSize, which initKeys fills in the static initializer before any other code
 * runs. LaunchRunnable is a separate Runnable that stores four values and passes them to
 * UrlLaunchEventSource.dispatch when run.
 */
package app.di;

import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Task that triggers the activity launcher.
public final class ActivityLaunchAction extends TaskUseCase {

    // Counters that drive the opaque branch conditions.
    private static int seedCounter = 1;
    private static int stateCounter = 0;
    /**
     * Controller that launch() forwards to; assigned once in the constructor after a non-null
     * check.
     */
    private final ServiceController launcher;
    /**
     * Side of the square grid; a cell at row r, column c sits at index r * gridSize + c of
     * cipherTable, so with gridSize 5, row 2 column 3 is index 13.
     */
    private static char gridSize;
    private static char[] cipherTable;

    static {
        // Must run before any decoding so that decodeString sees the table and grid size.
        initKeys();
        // Worked trace: seedCounter starts at 1, so branch is 104 and stateCounter becomes 104;
        // 104 is even, so 77 is chosen and the guarded block is skipped.
        int branch = seedCounter + 103;
        stateCounter = branch % 128;
        if (((branch % 2 != 0) ? 74 : 77) != 77) {
            int length = ((Object[]) null).length;
        }
    }

    public ActivityLaunchAction(ServiceController activityLauncher) {
        super();
        // checkNotNullParameter throws before assignment when activityLauncher is null, so the
        // field never holds null.
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.launcher = activityLauncher;
    }

    private void launch(Unit params) {
        // The parity of branch selects which decodeString call runs below.
        int branch = (stateCounter + 11);
        seedCounter = branch % 128;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // An odd branch picks 37, which differs from 84, so the call with a 34-slot array runs; an
        // even branch picks 84 and the second call runs.
        String decodedStr = (((branch % 2 == 0) ? 84 : 37) != 84) ? decodeString(
                34 - (ViewConfiguration.getScrollBarSize() >> 8),
                new char[34],
                (byte) (104 - ImageFormat.getBitsPerPixel(0))) : decodeString(
                77 << (ViewConfiguration.getScrollBarSize() << 52),
                new char[]{
                },
                (byte) (22 % ImageFormat.getBitsPerPixel(0)));

        decodedStr.intern();

        // The task's real effect, reached only after the parameter check and the string step
        // succeed.
        launcher.launch();
        int nextBranch = (stateCounter + 43);
        seedCounter = nextBranch % 128;
        int parity = nextBranch % 2;
    }

    @Override
    public final Object execute(Object params) {
        int branch = (stateCounter + 79);
        seedCounter = branch % 128;
        int parity = branch % 2;
        launch((Unit) params);
        Unit result = Unit.INSTANCE;
        int nextBranch = seedCounter + 117;
        stateCounter = nextBranch % 128;
        int nextParity = nextBranch % 2;
        return result;
    }

    static void initKeys() {
        cipherTable = new char[]{
        };

        gridSize = 5;
    }

    // Decodes char pairs with a square substitution grid (Playfair style).
    private static String decodeString(
            int length, final char[] encoded, final byte offset) {
        String b;
        // The lock is needed because the loop index and the row and column values are static
        // fields of CipherState4, shared by every caller; without it two threads would overwrite
        // each other's index.
        synchronized (CipherState4.pool) {
            final char[] table = cipherTable;
            final char size = gridSize;
            char[] output = new char[length];
            // An odd final char is decoded alone and length shrinks, so the pair loop never reads
            // past the array; for length 5, index 4 is decoded first, then pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                // an odd last char only has the offset removed
                length--;
                output[length] = (char) (encoded[length] - offset);
            }
            // With 0 or 1 chars left, no pairs are processed.
            if (length > 1) {
                CipherState4.TYPE_RIGHT_PAREN = 0;
                while (CipherState4.TYPE_RIGHT_PAREN < length) {
                    CipherState4.first = encoded[CipherState4.TYPE_RIGHT_PAREN];
                    CipherState4.second = encoded[CipherState4.TYPE_RIGHT_PAREN + 1];
                    // Equal chars skip the table lookup and only have the offset removed.
                    if (CipherState4.first == CipherState4.second){
                        // the first and second char are same
                        output[CipherState4.TYPE_RIGHT_PAREN] = (char)(CipherState4.first - offset);
                        output[(CipherState4.TYPE_RIGHT_PAREN + 1)] = (char)(CipherState4.second - offset);
                    }else{
                        // With size 5, a char value of 13 gives row 2 and column 3.
                        CipherState4.rowFirst = CipherState4.first / size;

                        CipherState4.colFirst = CipherState4.first % size;

                        CipherState4.rowSecond = CipherState4.second / size;

                        CipherState4.colSecond = CipherState4.second % size;

                        if (CipherState4.colFirst == CipherState4.colSecond){
                            // same column: both move one row up
                            CipherState4.rowFirst = (CipherState4.rowFirst + size - 1) % size;

                            CipherState4.rowSecond = (CipherState4.rowSecond + size - 1) % size;

                            int rotateFirst = CipherState4.rowFirst * size + CipherState4.colFirst;

                            int rotateSecond = CipherState4.rowSecond * size + CipherState4.colSecond;

                            output[CipherState4.TYPE_RIGHT_PAREN] = table[rotateFirst];
                            output[(CipherState4.TYPE_RIGHT_PAREN + 1)] = table[rotateSecond];
                        }else{
                            if (CipherState4.rowFirst == CipherState4.rowSecond){
                                // same row: both move one column left
                                CipherState4.colFirst = (CipherState4.colFirst + size - 1) % size;

                                CipherState4.colSecond = (CipherState4.colSecond + size - 1) % size;

                                int rotateFirst = CipherState4.rowFirst * size + CipherState4.colFirst;

                                int rotateSecond = CipherState4.rowSecond * size + CipherState4.colSecond;

                                output[CipherState4.TYPE_RIGHT_PAREN] = table[rotateFirst];
                                output[(CipherState4.TYPE_RIGHT_PAREN + 1)] = table[rotateSecond];
                            }else{
                                // rectangle: the columns are swapped
                                int rotateFirst = CipherState4.rowFirst * size + CipherState4.colSecond;

                                // Each char takes the cell in its own row and the other char's
                                // column; with size 5, (row 1, col 0) and (row 3, col 4) give
                                // indices 9 and 15.
                                int rotateSecond = CipherState4.rowSecond * size + CipherState4.colFirst;

                                output[CipherState4.TYPE_RIGHT_PAREN] = table[rotateFirst];
                                output[(CipherState4.TYPE_RIGHT_PAREN + 1)] = table[rotateSecond];
                            }
                        }
                    }
                    CipherState4.TYPE_RIGHT_PAREN += 2;
                }
            }
            // The output also holds the odd tail char written before the loop.
            b = new String(output);
        }
        return b;
    }

    public static final class LaunchRunnable implements Runnable {
        private Navigator.Destination destination;

        private Navigator.TriggerMode trigger;

        private UrlLaunchEventSource source;

        private Bundle extras;

        /**
         * Leaves all four fields null.
         */
        private LaunchRunnable() {
        }

        public LaunchRunnable(UrlLaunchEventSource source, Navigator.Destination destination,
                              Navigator.TriggerMode trigger, Bundle extras) {
            this.source = source;
            this.destination = destination;
            this.trigger = trigger;
            this.extras = extras;
        }

        @Override
        public final void run() {
            // The fields are never cleared, so repeated runs pass the same values again.
            UrlLaunchEventSource.dispatch(this.source, this.destination, this.trigger, this.extras);
        }
    }
}
