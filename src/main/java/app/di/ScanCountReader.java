/*
 * Use case that returns the antivirus engine's infection count: execute casts its argument to
 * Unit, hands it to perform, and returns the Integer that perform reads from the engine. Before
 * that read, perform runs a keyed XOR decoder over a zero-length input and interns the result,
 * which plays no part in the count. Both methods step two static counters modulo 128 as they run.
 * The static initializer sets the XOR masks through initKeys before any decoding can happen.
 */
package app.di;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import kotlin.Unit;

public final class ScanCountReader extends TaskUseCase {
    private static long longMask;
    // Opaque branch counters.
    private static int primaryCounter = 1;
    private static char charMask;
    private static int intMask;
    private static int secondaryCounter;
    /**
     * Engine passed to the constructor; perform queries it for the count on every execute call.
     */
    private final AntiVirusEngine antiVirus;

    static {
        try {
            // initKeys has to run before decodeString is ever called, because the three masks it
            // sets are XOR-ed into every decoded character.
            initKeys();
        } catch (Exception e) {
            throw e;
        }
        int next = primaryCounter + 83;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        // A value passed in that is neither a Unit nor null fails this cast with a
        // ClassCastException.
        Integer count = perform((Unit) parameters);
        if (branch == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    public ScanCountReader(AntiVirusEngine antiVirus) {
        super();
        this.antiVirus = antiVirus;
    }

    private Integer perform(Unit parameters) {
        int next = primaryCounter + 99;
        secondaryCounter = next % 128;
        int parity = next % 2;
        int argb = Color.argb(0, 0, 0, 0);
        char[] seed = new char[4];
        char[] state = new char[4];
        // Color.argb(0, 0, 0, 0) is 0 and complexToFraction(0, 0, 0) is 0.0, so the sign term
        // below is 0 and the mask char passed in is 61861.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeString(argb, seed, state,
                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61861),
                new char[]{}).intern();
        // The count goes back exactly as the engine returns it; the decoded string above is not
        // used.
        Integer count = antiVirus.getInfectionCount();
        int after = primaryCounter + 87;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return count;
    }

    // Decodes a string by XOR-ing it with a generated key stream and the static masks.
    private static String decodeString(int added, char[] seed, char[] state, char mask, char[] encoded) {
        String result;
        synchronized (CipherState3.lock) {
            // Cloning leaves the caller's seed and state arrays unchanged while the loop rewrites
            // keys and carries in place.
            char[] keys = (char[]) seed.clone();
            char[] carries = (char[]) state.clone();
            keys[0] = (char) (mask ^ keys[0]);
            carries[2] += (char) added;
            int length = encoded.length;
            char[] decoded = new char[length];
            // index lives on the shared CipherState3 holder, so holding CipherState3.lock stops
            // two concurrent decodes from moving each other's position.
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int carryIndex = (CipherState3.index + 2) % 4;
                int keyIndex = (CipherState3.index + 3) % 4;
                // For index 0, carryIndex is 2 and keyIndex is 3, so the new key is (keys[0] *
                // 32718 + carries[2]) % 65535.
                CipherState3.nextKey = (char) ((keys[CipherState3.index % 4] * 32718 + carries[carryIndex]) % 65535);
                // The carry uses keys[keyIndex] before the next line overwrites it; swapping these
                // two lines would feed the new key into the carry.
                carries[keyIndex] = (char) ((keys[keyIndex] * 32718 + carries[carryIndex]) / 65535);
                keys[keyIndex] = CipherState3.nextKey;
                int position = CipherState3.index;
                char current = encoded[CipherState3.index];
                // The long and int masks widen the XOR to long, and the char cast keeps only its
                // low 16 bits.
                decoded[position] = (char) (int) (keys[keyIndex] ^ current ^ longMask ^ intMask
                        ^ ScanCountReader.charMask);
                CipherState3.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Called once from the static initializer; decodeString reads these masks for every character.
     */
    static void initKeys() {
        longMask = 0L;
        charMask = '\0';
        intMask = -1198350161;
    }

}
