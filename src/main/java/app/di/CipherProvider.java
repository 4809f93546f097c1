/*
 * Returns a Cipher obtained from VaultService for a given CryptoMode, as a TaskUseCase.
 * createCipher chooses by the constant's ordinal: ordinal 0 gets the encrypt cipher, ordinal 1
 * gets the open cipher, and any other ordinal throws NoWhenBranchMatchedException. Static counters
 * are updated around each call. A decode helper shares DecodeBuffer's lock and cursor with
 * AutofillChecker; its string is interned and discarded.
 */
package app.di;

import javax.crypto.Cipher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CipherProvider extends TaskUseCase {

    /**
     * The VaultService builds the ciphers; this class only chooses which of its two getters to
     * call.
     */
    private final VaultService keyManager;

    public CipherProvider(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    /**
     * An argument that is not a CryptoMode throws ClassCastException. A null argument passes the
     * cast and is rejected by the null check in createCipher.
     */
    @Override
    public final Object execute(Object parameters) {
        int next = secondaryCounter + 69;
        primaryCounter = next % 128;
        Cipher cipher = createCipher((CryptoMode) parameters);
        int after = primaryCounter + 39;
        secondaryCounter = after % 128;
        return cipher;
    }

    private Cipher createCipher(CryptoMode parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(new byte[]{},
                new int[4], true).intern();
        // The raw ordinal decides, not WhenMappings, so the outcome follows declaration order in
        // CryptoMode. Whichever constant is declared first gets getEncryptCipher.
        int ordinal = parameters.ordinal();
        Cipher cipher;
        if (ordinal != 0) {
            int next = primaryCounter + 49;
            secondaryCounter = next % 128;
            // An ordinal of 2 or more lands here and throws.
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            cipher = this.keyManager.getOpenCipher();
        } else {
            cipher = this.keyManager.getEncryptCipher();
            int next = secondaryCounter + 33;
            primaryCounter = next % 128;
        }
        return cipher;
    }

    // Counters that only drive the opaque branches.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static char[] encodedChars;

    static {
        // primaryCounter is already 1, so next is 84. secondaryCounter starts at 84 and the
        // guarded block is skipped.
        initEncodedChars();
        int next = primaryCounter + 83;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Rebuilds a string from the encoded character table: optional bit unfolding,
    // rotation, reversal and a constant shift.
    private static String decode(byte[] bits, int[] params, boolean reverse) {
        String result;
        // This is the same DecodeBuffer lock and index used by AutofillChecker.decode, so decodes
        // in the two classes never interleave.
        synchronized (DecodeBuffer.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = CipherProvider.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] unfolded = new char[length];
                DecodeBuffer.index = 0;
                char previous = '\0';
                while (DecodeBuffer.index < length) {
                    // This follows the unfolding rule in AutofillChecker: a bit of 1 adds one
                    // before the previous output is subtracted. bits must hold at least length
                    // entries.
                    if (bits[DecodeBuffer.index] == 1) {
                        unfolded[DecodeBuffer.index] = (char) ((chars[DecodeBuffer.index] << 1) + 1 - previous);
                    } else {
                        unfolded[DecodeBuffer.index] = (char) ((chars[DecodeBuffer.index] << 1) - previous);
                    }
                    previous = unfolded[DecodeBuffer.index];
                    DecodeBuffer.index++;
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    reversed[DecodeBuffer.index] = chars[length - DecodeBuffer.index - 1];
                    DecodeBuffer.index++;
                }
                chars = reversed;
            }
            // The shift comes after rotation and reversal, so the shift and the reordering do not
            // interact.
            if (shift > 0) {
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    chars[DecodeBuffer.index] = (char) (chars[DecodeBuffer.index] - params[2]);
                    DecodeBuffer.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }


    public static final class WhenMappings {
        /**
         * The array is indexed by ordinal. Encrypt maps to 1 and Open to 2, and any other
         * constant's slot stays 0.
         */
        public static final int[] $SwitchMap$app$di$CryptoMode;

        static {
            int[] mapping = new int[CryptoMode.values().length];
            mapping[CryptoMode.Encrypt.ordinal()] = 1;
            mapping[CryptoMode.Open.ordinal()] = 2;
            $SwitchMap$app$di$CryptoMode = mapping;
        }
    }

}
