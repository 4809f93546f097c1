/*
 * Wraps a VaultService as a task that takes a Number and passes its int value to the vault's
 * setIndex. Before that update it runs a private pair-based table decoder and interns the result
 * without keeping it. The static counter and offset fields are updated with mod-128 arithmetic,
 * and their parity picks which branch runs. The static initializer calls initKeys, which sets the
 * key table and grid width before decode can read them. decode keeps its working values in shared
 * CipherState4 fields while holding that class's lock.
 */
package app.di;

import android.os.Process;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringDecoder2 extends TaskUseCase {
    private static int counter = 1;
    private static int offset;
    private final VaultService vault;
    private static char[] keyTable;
    private static char key;

    static {
        initKeys();
        int i = counter + 33;
        offset = i % 128;
        if (i % 2 != 0) {
            int crash = 40 / 0;
        }
    }

    @Override
    public final Object execute(Object obj) {
        // On the first call after class load, offset is 34 (set from counter 1 + 33), so i is 147
        // and the odd branch runs; counter then becomes 147 % 128 = 19.
        int i = offset + 113;
        counter = i % 128;
        Unit unit;
        if (i % 2 != 0) {
            updateIndex(((Number) obj).intValue());
            unit = Unit.INSTANCE;
        } else {
            updateIndex(((Number) obj).intValue());
            unit = Unit.INSTANCE;
            Object obj2 = null;
            obj2.hashCode();
        }
        int i2 = offset + 1;
        counter = i2 % 128;
        return unit;
    }


    public StringDecoder2(VaultService keyManager) {
        super();
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    private void updateIndex(int index) {
        int i = offset + 105;
        counter = i % 128;
        if (i % 2 != 0) {
            // For a thread priority in Android's −20..19 range, adding 20 and shifting right by 6
            // gives 0, so length is 25. Any pressed-state duration below 65536 also shifts to 0,
            // which makes byteOrder 122.
            StringDecoder2.decode((Process.getThreadPriority(0) + 20 >> 6) + 25, new char[25], (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 122)).intern();
        } else {
            StringDecoder2.decode(101 % (Process.getThreadPriority(1) - 107 - 75), new char[]{}, (byte) (91 - (ViewConfiguration.getPressedStateDuration() >>> 58))).intern();
        }
        // The vault update comes after the decode on either branch, and the decoded string is
        // interned but never stored.
        this.vault.setIndex(index);
        int i2 = counter + 25;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    // Decodes character pairs by looking them up in the key table.
    private static String decode(int length, char[] padList, byte byteOrder) {
        // Chars are read in pairs. Each char is split into a row (c / inter) and a column (c %
        // inter) of a grid inter wide, and the grid's cells are keyTable entries. The lock guards
        // the shared CipherState4 working fields.
        synchronized (CipherState4.lock) {
            char[] lua = keyTable;
            char inter = key;
            char[] cleanChars = new char[length];
            int k2;
            // An odd length decodes its last char by subtracting byteOrder alone, then shrinks
            // length so the pair loop reads only whole pairs; a length of 1 therefore skips the
            // loop.
            if (length % 2 != 0) {
                length--;
                cleanChars[length] = (char) (padList[length] - byteOrder);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.charA = padList[CipherState4.index];
                    CipherState4.charB = padList[CipherState4.index + 1];
                    // Two equal chars in a pair skip the table and each just has byteOrder
                    // subtracted.
                    if (CipherState4.charA == CipherState4.charB) {
                        cleanChars[CipherState4.index] = (char) (CipherState4.charA - byteOrder);
                        cleanChars[CipherState4.index + 1] = (char) (CipherState4.charB - byteOrder);
                    } else {
                        CipherState4.quotientA = CipherState4.charA / inter;
                        CipherState4.remainderA = CipherState4.charA % inter;
                        CipherState4.quotientB = CipherState4.charB / inter;
                        CipherState4.remainderB = CipherState4.charB % inter;
                        // Same column: each row moves back one with wraparound. With inter 4,
                        // chars 5 and 9 (rows 1 and 2, column 1) become table indices 1 and 5, and
                        // row 0 wraps to row 3.
                        if (CipherState4.remainderA == CipherState4.remainderB) {
                            CipherState4.quotientA = ((CipherState4.quotientA + inter) - 1) % inter;
                            CipherState4.quotientB = ((CipherState4.quotientB + inter) - 1) % inter;
                            k2 = (CipherState4.quotientA * inter) + CipherState4.remainderA;
                            int k3 = (CipherState4.quotientB * inter) + CipherState4.remainderB;
                            cleanChars[CipherState4.index] = lua[k2];
                            cleanChars[CipherState4.index + 1] = lua[k3];
                        } else if (CipherState4.quotientA == CipherState4.quotientB) {
                            CipherState4.remainderA = ((CipherState4.remainderA + inter) - 1) % inter;
                            CipherState4.remainderB = ((CipherState4.remainderB + inter) - 1) % inter;
                            k2 = (CipherState4.quotientA * inter) + CipherState4.remainderA;
                            int k32 = (CipherState4.quotientB * inter) + CipherState4.remainderB;
                            cleanChars[CipherState4.index] = lua[k2];
                            cleanChars[CipherState4.index + 1] = lua[k32];
                        } else {
                            // Otherwise the pair swaps columns. With inter 4, chars 5 (row 1,
                            // column 1) and 14 (row 3, column 2) map to indices 6 and 13.
                            int k5 = (CipherState4.quotientA * inter) + CipherState4.remainderB;
                            int k6 = (CipherState4.quotientB * inter) + CipherState4.remainderA;
                            cleanChars[CipherState4.index] = lua[k5];
                            cleanChars[CipherState4.index + 1] = lua[k6];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            return new String(cleanChars);
        }
    }


    /**
     * Runs from the static initializer, so keyTable and key are set before execute can reach
     * decode. key is the grid width inter used for every row and column split.
     */
    static void initKeys() {
        keyTable = new char[]{};
        key = 4;
    }






}
