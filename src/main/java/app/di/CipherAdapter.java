/*
 * Adapts a Cipher into a vault request. execute casts its argument to Cipher. adapt checks that it
 * is non-null, runs decode and interns the result, then returns what the VaultService's
 * getCipherResponse gives. The static counters seed and step are shared by the static initializer,
 * execute and adapt, and adapt branches on the parity of its own sum. decode reads the static key
 * table while holding DecodeState2's lock, and uses that class's static length and index fields as
 * its loop counters. The nested BitMatrix is a separate grid of byte cells with a text rendering.
 */
package app.di;

import android.view.ViewConfiguration;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class CipherAdapter extends TaskUseCase {
    /**
     * Lookup table and mode flags read by decode, all set once by initKey from the static
     * initializer.
     */
    private static char[] keyChars;
    private static boolean useByteKey;
    private static boolean useCharKey;
    // Counters feeding the opaque branches below.
    private static int seed = 1;
    private static int keyOffset;
    private static int step;
    /**
     * Every cipher request goes to this vault, which is set once in the constructor.
     */
    private final VaultService vault;

    static {
        initKey();
        int next = seed + 57;
        step = next % 128;
    }

    @Override
    public final Object execute(Object parameters) {
        int next = seed + 7;
        step = next % 128;
        // An argument that is not a Cipher fails here with ClassCastException before adapt runs.
        ResultCode result = adapt((Cipher) parameters);
        int after = step + 97;
        seed = after % 128;
        return result;
    }

    public CipherAdapter(VaultService keyManager) {
        super();
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    private ResultCode adapt(Cipher cipher) {
        int next = step + 45;
        seed = next % 128;
        String key;
        // An odd sum takes the first branch: step 0 gives next 45, which is odd, and step 1 gives
        // 46, which is even. seed keeps the same parity because 128 is even.
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(cipher, "parameters");
            // The offset is the platform jump-tap timeout shifted right by 16, plus 127, so any
            // timeout under 65536 ms gives 127.
            key = decode(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, new byte[]{});
        } else {
            Intrinsics.checkNotNullParameter(cipher, "parameters");
            key = decode(null, null, (ViewConfiguration.getJumpTapTimeout() + 103) * 94, new byte[]{});
        }
        key.intern();
        // The result comes straight from the vault, and this class adds no checks of its own.
        ResultCode result = vault.getCipherResponse(cipher);
        int after = step + 103;
        seed = after % 128;
        return result;
    }

    // Rebuilds a string from the key table, reading the given indices in reverse.
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        String result;
        // The lock guards DecodeState2's static length and index, which all three loops below use
        // as counters.
        synchronized (DecodeState2.lock) {
            char[] table = keyChars;
            int shift = keyOffset;
            // The flags are checked in order: byte, then char, then int. Because initKey sets
            // useByteKey, the byte path is the one taken.
            if (useByteKey) {
                char[] out = new char[DecodeState2.length = bytes.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Output position i reads bytes[length-1-i], so for bytes {2,5} the table is
                    // read at 5+offset first, then at 2+offset. Each table char is lowered by
                    // keyOffset, and an empty array gives an empty string.
                    out[DecodeState2.index] = (char) (table[bytes[DecodeState2.length - 1 - DecodeState2.index] + offset]
                            - shift);
                    DecodeState2.index++;
                }
                return new String(out);
            }
            if (useCharKey) {
                char[] out = new char[DecodeState2.length = chars.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // The char path subtracts the offset from each index, where the byte path adds
                    // it.
                    out[DecodeState2.index] = (char) (table[chars[DecodeState2.length - 1 - DecodeState2.index] - offset]
                            - shift);
                    DecodeState2.index++;
                }
                return new String(out);
            }
            char[] out = new char[DecodeState2.length = ints.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                out[DecodeState2.index] = (char) (table[ints[DecodeState2.length - 1 - DecodeState2.index] - offset]
                        - shift);
                DecodeState2.index++;
            }
            result = new String(out);
        }
        return result;
    }

    static void initKey() {
        keyChars = new char[]{};
        useCharKey = true;
        useByteKey = true;
        keyOffset = 100;
    }

    public static final class BitMatrix {
        public byte[][] bits;
        public int columns;
        public int rows;

        private BitMatrix() {
        }

        /**
         * bits is indexed [row][column], so width sizes the inner arrays and height sizes the
         * outer one.
         */
        public BitMatrix(int width, int height) {
            this.bits = new byte[height][width];
            this.columns = width;
            this.rows = height;
        }

        @Override
        public final String toString() {
            // The capacity is two chars per cell plus two. A 3x2 matrix reserves (6*2)+2 = 14, and
            // uses 2*(6+1) = 14 once the newlines are added.
            StringBuilder str = new StringBuilder((this.columns << 1) * this.rows + 2);
            for (int y = 0; y < this.rows; y++) {
                byte[] bytesY = this.bits[y];
                for (int x = 0; x < this.columns; x++) {
                    // Cells 0 and 1 print as " 0" and " 1", and any other byte prints as two
                    // spaces, so the columns stay aligned.
                    switch (bytesY[x]) {
                        case 0:
                            str.append(" 0");
                            break;
                        case 1:
                            str.append(" 1");
                            break;
                        default:
                            str.append("  ");
                            break;
                    }
                }
                str.append('\n');
            }
            return str.toString();
        }
    }
}
