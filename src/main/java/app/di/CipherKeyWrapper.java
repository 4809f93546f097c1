/*
 * Wraps a Cipher through the VaultService and returns the ResultCode it produces. execute casts
 * its untyped parameter to Cipher and passes it to applyCipher. applyCipher checks that the cipher
 * is non-null, runs decodeWords, interns the text it gets back, then delegates to
 * keyManager.wrapCipher. primaryCounter and secondaryCounter are static, so every instance shares
 * them, and each call moves them on modulo 128. decodeWords keeps its round state in WordMixer's
 * static fields, so it holds WordMixer.lock while it runs.
 */
package app.di;

import android.widget.ExpandableListView;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class CipherKeyWrapper extends TaskUseCase {
    private static int primaryCounter = 1;
    /**
     * Holds 18 entries: round keys table[0..15] for the 16 rounds, plus table[16] and table[17],
     * which are XORed in after the last round.
     */
    private static int[] keyTable;
    private static int secondaryCounter;
    private final VaultService keyManager;

    static void initTable() {
        keyTable = new int[18];
    }

    static {
        // The table must exist before decodeWords clones it.
        initTable();
        int step = primaryCounter + 89;
        // primaryCounter starts at 1, so step is 90 and secondaryCounter becomes 90, an even step.
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            ((CipherKeyWrapper) null).hashCode();
        }
    }

    public CipherKeyWrapper(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    // Decodes pairs of words with 16 mixing rounds over a copy of the key table.
    private static String decodeWords(int[] words, int length) {
        String str;
        // WordMixer.index, left and right are shared static fields, so concurrent decodes would
        // overwrite each other without this lock.
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the caller's length must not exceed twice
            // words.length.
            char[] decoded = new char[words.length << 1];
            // The WordMixer.reverse calls below act on this clone, not on keyTable itself.
            int[] table = (int[]) keyTable.clone();
            WordMixer.index = 0;
            // Each pass reads words[index + 1], so words is expected to have an even length.
            while (WordMixer.index < words.length) {
                block[0] = (char) (words[WordMixer.index] >> 16);
                block[1] = (char) words[WordMixer.index];
                block[2] = (char) (words[WordMixer.index + 1] >> 16);
                block[3] = (char) words[WordMixer.index + 1];
                // Recombining the 16-bit halves restores the original ints: words 0x12345678
                // splits into 0x1234 and 0x5678 and comes back as 0x12345678.
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(table);
                // Each round XORs left with table[step], feeds it through WordMixer.mix, XORs the
                // result into right, then swaps the halves.
                for (int step = 0; step < 16; step++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= table[step]) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Undoes the swap from the final round before XORing in the two closing table
                // entries.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right ^= table[16];
                WordMixer.left ^= table[17];
                int leftWord = WordMixer.left;
                int rightWord = WordMixer.right;
                // Casting to char keeps only 16 bits, so >>> and >> give the same chars here.
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(table);
                // The pair at index i fills chars 2i to 2i+3.
                decoded[WordMixer.index << 1] = block[0];
                decoded[(WordMixer.index << 1) + 1] = block[1];
                decoded[(WordMixer.index << 1) + 2] = block[2];
                decoded[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            // Trims the output to the requested length.
            str = new String(decoded, 0, length);
        }
        return str;
    }

    private ResultCode applyCipher(Cipher cipher) {
        String decoded;
        int step = secondaryCounter + 51;
        primaryCounter = step % 128;
        // The counter's parity picks which word array and length are decoded.
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(cipher, "parameters");
            decoded = decodeWords(new int[]{}, 115 >> ExpandableListView.getPackedPositionChild(0L));
        } else {
            Intrinsics.checkNotNullParameter(cipher, "parameters");
            decoded = decodeWords(new int[20], ExpandableListView.getPackedPositionChild(0L) + 39);
        }
        // The decoded text is interned and dropped; the ResultCode comes only from
        // keyManager.wrapCipher.
        decoded.intern();
        return this.keyManager.wrapCipher(cipher);
    }

    @Override
    public final Object execute(Object parameter) {
        int step = primaryCounter + 3;
        secondaryCounter = step % 128;
        boolean odd = step % 2 != 0;
        // A parameter that is not a Cipher fails the cast with ClassCastException.
        ResultCode resultCode = applyCipher((Cipher) parameter);
        if (odd) {
            int quotient = 26 / 0;
        }
        int next = primaryCounter + 5;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return resultCode;
        }
        return resultCode;
    }

    public static final class EncryptedKeyPair {
        /**
         * Both arrays are stored by reference as passed in.
         */
        public byte[] first;
        public byte[] second;

        /**
         * Leaves first and second null.
         */
        private EncryptedKeyPair() {
        }

        public EncryptedKeyPair(byte[] first, byte[] second) {
            this.first = first;
            this.second = second;
        }
    }
}
