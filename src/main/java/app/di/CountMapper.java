/*
 * Use case that returns the count reported by the vault service as an Integer. execute casts its
 * argument to Unit and passes it to countOf, which null-checks it, builds and interns a string
 * through decodeText, then returns vault.count() unchanged. Both methods step the static counter
 * and tokenIndex fields, which every call shares and which stay within 0 to 127. decodeText holds
 * CipherState.lock because its loop index and working halves are static CipherState fields.
 */
package app.di;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountMapper extends TaskUseCase {

    private final VaultService vault;

    public CountMapper(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    @Override
    public final Object execute(Object parameters) {
        // With counter at 1, next is 60, so tokenIndex becomes 60, and the later step sets counter
        // to 91. Each update takes a remainder of 128 from a small non-negative sum, which keeps
        // both fields in 0 to 127.
        int next = counter + 59;
        tokenIndex = next % 128;
        int parity = next % 2;
        Integer count = countOf((Unit) parameters);
        int after = tokenIndex + 31;
        counter = after % 128;
        if (after % 2 == 0) {
            ((CountMapper) null).superHashCode();
            return count;
        }
        return count;
    }

    private Integer countOf(Unit parameters) {
        int next = counter + 81;
        tokenIndex = next % 128;
        int parity = next % 2;
        String decoded;
        if (parity == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // MeasureSpec.getMode(0) is 0, so the length is 25; fourteen ints decode to 28 chars
            // and the first 25 are kept.
            decoded = decodeText(new int[14], 25 - View.MeasureSpec.getMode(0));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeText(new int[]{}, 122 - View.MeasureSpec.getMode(0));
        }
        decoded.intern();
        Integer count = this.vault.count();
        int after = counter + 91;
        tokenIndex = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
            return count;
        }
        return count;
    }

    /**
     * Eighteen slots: indexes 0 to 15 serve one per round and 16 and 17 the final step of each
     * block.
     */
    private static int[] keyTable;

    // Flow-obfuscation counters.
    private static int counter = 1;

    private static int tokenIndex;

    static {
        initKeyTable();
        int next = counter + 69;
        tokenIndex = next % 128;
        int parity = next % 2;
    }

    // Block-decodes pairs of packed ints with the key table, 16 rounds per block.
    private static String decodeText(int[] input, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            // Works on a clone, so the WordMixer.reverse calls below never receive keyTable
            // itself.
            int[] keys = (int[]) keyTable.clone();
            // Steps two ints at a time, so input needs an even length; an odd length reads past
            // its end.
            for (CipherState.index = 0; CipherState.index < input.length; CipherState.index += 2) {
                block[0] = (char) (input[CipherState.index] >> 16);
                block[1] = (char) input[CipherState.index];
                block[2] = (char) (input[CipherState.index + 1] >> 16);
                block[3] = (char) input[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int i = 0; i < 16; i++) {
                    CipherState.right = WordMixer.mix(CipherState.left ^= keys[i]) ^ CipherState.right;
                    int saved = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = saved;
                }
                // One more swap undoes the exchange left by the last round before the two final
                // keys are applied.
                int saved = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = saved;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];
                int finalLeft = CipherState.left;
                int finalRight = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                WordMixer.reverse(keys);
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
            }
            // Only the first length chars are returned, so length must not exceed twice the input
            // length.
            return new String(output, 0, length);
        }
    }

    static void initKeyTable() {
        keyTable = new int[18];
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
