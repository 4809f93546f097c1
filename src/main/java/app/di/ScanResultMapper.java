/*
 * Use case that returns the antivirus engine's threat count: execute casts its argument to Unit,
 * calls perform and returns its Integer. perform picks one of two shift values from the parity of
 * a static counter. It then runs a reversed table-lookup decoder over an empty byte array, interns
 * the result and asks the engine for the threat count. The decoder reads keyChars, keyA and the
 * two flags that initKeys sets from the static initializer. It also shares the CipherState2 fields
 * under CipherState2.lock.
 */
package app.di;

import android.view.KeyEvent;
import android.view.View;

import kotlin.Unit;

public final class ScanResultMapper extends TaskUseCase {
    private static boolean flagA;
    private static int keyA;
    private static boolean flagB;
    // Opaque branch counters.
    private static int primaryCounter = 1;
    /**
     * Lookup table indexed by each shifted input value; decodeString subtracts keyA from every
     * char it looks up.
     */
    private static char[] keyChars;
    private static int secondaryCounter;
    private final AntiVirusEngine antiVirus;

    static {
        initKeys();
        int next = primaryCounter + 65;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 93 : 73) == 93) {
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object execute(Object parameters) {
        try {
            int next = secondaryCounter + 103;
            primaryCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        Integer count = perform((Unit) parameters);
        try {
            int next = primaryCounter + 27;
            secondaryCounter = next % 128;
            int parity = next % 2;
            return count;
        } catch (Exception e) {
            throw e;
        }
    }

    public ScanResultMapper(AntiVirusEngine antiVirus) {
        super();
        this.antiVirus = antiVirus;
    }

    private Integer perform(Unit parameters) {
        int next = primaryCounter + 83;
        secondaryCounter = next % 128;
        String decoded;
        // The counter's parity picks the shift: an odd sum multiplies the byte mask by 53, and an
        // even sum subtracts it from 126.
        if ((next % 2 != 0 ? 53 : 47) != 47) {
            decoded = decodeString(null, null, (byte) KeyEvent.getModifierMetaStateMask() * 53,
                    new byte[]{});
        } else {
            decoded = decodeString(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(),
                    new byte[]{});
        }
        decoded.intern();
        // Only the threat count reaches the caller; the decoded string is dropped after interning.
        return antiVirus.getThreatCount();
    }

    // Decodes a string by reading the input backwards through the key table.
    private static String decodeString(char[] chars, int[] ints, int shift, byte[] bytes) {
        String result;
        synchronized (CipherState2.lock) {
            char[] table = ScanResultMapper.keyChars;
            int key = keyA;
            // flagB is tested first, so when both flags are true, as initKeys leaves them, only
            // the byte array is read, and chars and ints may be null.
            if (flagB) {
                // Output position i takes input position length-1-i, so the result comes out in
                // reverse input order; an empty array gives an empty string without touching the
                // table.
                char[] decoded = new char[CipherState2.length = bytes.length];
                CipherState2.index = 0;
                while (CipherState2.index < CipherState2.length) {
                    // Each byte is sign-extended before shift is added, and the sum must fall
                    // inside keyChars, or an ArrayIndexOutOfBoundsException escapes.
                    decoded[CipherState2.index] = (char) (table[bytes[CipherState2.length - 1
                            - CipherState2.index] + shift] - key);
                    CipherState2.index++;
                }
                return new String(decoded);
            }
            if (flagA) {
                // Unlike the byte branch, this branch and the int branch subtract shift from each
                // input value before the lookup.
                char[] decoded = new char[CipherState2.length = chars.length];
                CipherState2.index = 0;
                while (CipherState2.index < CipherState2.length) {
                    decoded[CipherState2.index] = (char) (table[chars[CipherState2.length - 1
                            - CipherState2.index] - shift] - key);
                    CipherState2.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[CipherState2.length = ints.length];
            CipherState2.index = 0;
            while (CipherState2.index < CipherState2.length) {
                decoded[CipherState2.index] = (char) (table[ints[CipherState2.length - 1 - CipherState2.index]
                        - shift] - key);
                CipherState2.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Runs once from the static initializer; decodeString reads these four values each time it is
     * called.
     */
    static void initKeys() {
        keyChars = new char[]{};
        flagA = true;
        flagB = true;
        keyA = 204;
    }

}
