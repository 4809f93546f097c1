/*
 * Encrypts and decrypts byte arrays and strings with AES in counter mode, under a 32-byte key
 * derived from a password and salt. initialize() must run and return true before any cipher call,
 * because it is what fills the derived key that every encrypt and decrypt reads. The string
 * methods put the prefix in front, encode to UTF-8 and wrap the cipher output in Base64;
 * decryption reverses those steps and removes the prefix. All instances share static counters and
 * a decoder state guarded by one lock.
 */
package app.di;

import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.common.cryptography.Cryptography;

public final class EncryptedTokenCodec implements Cryptor {
    private static long prefKey_initial;
    private static char substitutionKey;
    private static int substitutionKeyHighPart;
    // Counters that only steer the opaque branches below
    private static int counter;
    private static int nextCounter;
    /**
     * Filled only by initialize(); both encrypt and decrypt use it as the cipher key.
     */
    private final byte[] derivedKey;
    private final String password;
    private final byte[] salt;
    /**
     * Each cipher call gets a fresh copy, so every call starts from the same bytes even if the
     * library writes into the buffer it receives.
     */
    private final byte[] aesKey;
    /**
     * Added before encrypting strings and checked and removed after decrypting; a null or empty
     * prefix skips that check on decrypt.
     */
    private final String prefix;

    static {
        nextCounter = 1;
        // Runs once at class load, so the static keys are set before any decodeString call.
        initDecoderKeys();
        int step = counter + 91;
        nextCounter = step % 128;
        if (step % 2 == 0) {
            int unreachable = 97 / 0;
        }
    }

    public EncryptedTokenCodec(String password, byte[] salt, byte[] aesKey, String prefix) {
        this.derivedKey = new byte[32];
        this.password = password;
        this.salt = salt;
        this.aesKey = aesKey;
        this.prefix = prefix;
    }

    /**
     * Returns true only when the key derivation reports status 0; TokenCipherProvider drops the
     * instance when this is false.
     */
    public final boolean initialize() {
        int step = counter + 67;
        nextCounter = step % 128;
        int parity = step % 2;
        // A SHA-256 based derivation with 1024 iterations over the password bytes in the platform
        // default charset and the salt, writing into derivedKey; 0 means success.
        int deriveSymmetricKey = Cryptography.deriveSymmetricKey(this.password.getBytes(), Cryptography.HashAlgorithm.FSCLM_HASH_SHA256.ordinal(), 1024, this.salt, this.derivedKey);
        int shift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char[] seed = new char[4];
        char[] state = new char[4];
        boolean success = false;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The decoded string is interned and discarded, so only the derivation status decides the
        // result.
        decodeString(shift, seed, state, (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), new char[]{}).intern();
        if (deriveSymmetricKey == 0) {
            int next = nextCounter + 55;
            counter = next % 128;
            int nextParity = next % 2;
            success = true;
        }
        return success;
    }

    @Override
    public final String encryptString(String token) {
        int step = counter + 121;
        nextCounter = step % 128;
        int parity = step % 2;
        String encoded = null;
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        if (token == null) {
            int next = nextCounter + 117;
            counter = next % 128;
            if (next % 2 != 0) {
                int unreachable = 75 / 0;
                return null;
            }
            return null;
        }
        try {
            // The prefix is joined before UTF-8 encoding, so decryptString can find it at index 0
            // after decryption.
            byte[] encryptBytes = encryptBytes((this.prefix + token).getBytes("UTF-8"));
            if (encryptBytes != null) {
                // Flag 2 is Base64.NO_WRAP, giving one line with no line breaks; decryptString
                // decodes with the same flag.
                encoded = Base64.encodeToString(encryptBytes, 2);
            }
        } catch (Exception e) {
            // encoding failures yield null
        }
        // Null when the token is null, encryptBytes returns null, or any encoding step throws.
        return encoded;
    }

    /**
     * Counter mode does no padding, so the output has exactly data.length bytes, e.g. 5 bytes in
     * give 5 bytes out; null input, a non-zero status or an exception give null.
     */
    @Override
    public final byte[] encryptBytes(byte[] data) {
        byte[] result = null;
        if (data == null) {
            int step = counter + 123;
            nextCounter = step % 128;
            if (step % 2 == 0) {
                ((EncryptedTokenCodec) null).superHashCode();
                return null;
            }
            return null;
        }
        byte[] output;
        boolean encrypted;
        try {
            byte[] ivCopy = new byte[this.aesKey.length];
            System.arraycopy(this.aesKey, 0, ivCopy, 0, this.aesKey.length);
            output = new byte[data.length];
            encrypted = Cryptography.cipherEncryptBuffer(Cryptography.CipherAlgorithm.FSCLM_CIPHER_AES.ordinal(), data, output, this.derivedKey, 16, ivCopy, Cryptography.OpMode.FSCLM_OPMODE_CNT.ordinal()) == 0;
        } catch (Exception e) {
            return null;
        }
        // Only a status of 0 from the cipher call hands back the output; any other status leaves
        // result null.
        if (encrypted) {
            int step = nextCounter + 57;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EncryptedTokenCodec) null).superHashCode();
            }
            result = output;
        }
        int step = nextCounter + 91;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String decryptString(String token) {
        int step = counter + 101;
        nextCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (token == null) {
            return null;
        }
        try {
            // A malformed Base64 token throws IllegalArgumentException, and a null from
            // decryptBytes makes the String constructor throw; both are caught below and yield
            // null.
            byte[] decryptBytes = decryptBytes(Base64.decode(token, 2));
            String plain = new String(decryptBytes, "UTF-8");
            String prefix = this.prefix;
            // With no prefix configured the whole plaintext is returned.
            if (prefix == null || prefix.length() <= 0) {
                return plain;
            }
            // The prefix must start the plaintext: prefix "v1:" and plaintext "v1:abc" give "abc";
            // a plaintext without it falls through and the method returns null.
            if (plain.indexOf(this.prefix) == 0) {
                return plain.substring(this.prefix.length(), plain.length());
            }
        } catch (Exception e) {
            return null;
        }
        // From here every path returns null.
        int next = nextCounter + 19;
        counter = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                decodeString(-1 >>> MotionEvent.axisFromString(""), new char[4], new char[4], (char) KeyEvent.getDeadChar(1, 0), new char[]{}).intern();
                return null;
            }
            decodeString(-1 - MotionEvent.axisFromString(""), new char[4], new char[4], (char) KeyEvent.getDeadChar(0, 0), new char[]{}).intern();
            return null;
        } catch (Exception e) {
            // decoding failures are ignored
        }
        return null;
    }

    @Override
    public final byte[] decryptBytes(byte[] data) {
        int step = nextCounter + 59;
        counter = step % 128;
        if (step % 2 != 0) {
            ((EncryptedTokenCodec) null).superHashCode();
        }
        if (data != null) {
            try {
                byte[] ivCopy = new byte[this.aesKey.length];
                System.arraycopy(this.aesKey, 0, ivCopy, 0, this.aesKey.length);
                // Output length equals input length, as counter mode adds no padding.
                byte[] output = new byte[data.length];
                Cryptography.cipherDecryptBuffer(Cryptography.CipherAlgorithm.FSCLM_CIPHER_AES.ordinal(), data, output, this.derivedKey, 16, ivCopy, Cryptography.OpMode.FSCLM_OPMODE_CNT.ordinal());
                return output;
            } catch (Exception e) {
                // Any exception from the cipher call gives null, as does null input below.
                return null;
            }
        }
        int next = nextCounter + 25;
        counter = next % 128;
        int parity = next % 2;
        return null;
    }

    // Decodes an obfuscated character sequence using the shared decoder state
    private static String decodeString(int offset, char[] seed, char[] state, char mask, char[] message) {
        String decoded;
        // The lock guards DecoderState.position and current, which all calls share; without it
        // concurrent calls would overwrite each other's loop index.
        synchronized (DecoderState.lock) {
            // Working on clones leaves the caller's seed and state arrays unchanged.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = message.length;
            char[] output = new char[length];
            // The position is reset per call because it lives in shared state rather than a local.
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                int nextSlot = (DecoderState.position + 2) % 4;
                int lastSlot = (DecoderState.position + 3) % 4;
                // Each step combines one seed slot with the state slot two places on, modulo
                // 65535; the quotient updates the state slot three places on and the remainder
                // becomes that slot's new seed, cycling through indexes 0 to 3.
                DecoderState.current = (char) ((seedCopy[DecoderState.position % 4] * 32718 + stateCopy[nextSlot]) % 65535);
                stateCopy[lastSlot] = (char) ((seedCopy[lastSlot] * 32718 + stateCopy[nextSlot]) / 65535);
                seedCopy[lastSlot] = DecoderState.current;
                int index = DecoderState.position;
                char encoded = message[DecoderState.position];
                // Each output char is the new seed value XORed with the input char and the three
                // static keys, cut to 16 bits by the char cast.
                output[index] = (char) (int) (seedCopy[lastSlot] ^ encoded ^ prefKey_initial ^ substitutionKeyHighPart
                        ^ substitutionKey);
                DecoderState.position++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    /**
     * Sets the three static keys that decodeString XORs into every char.
     */
    static void initDecoderKeys() {
        prefKey_initial = 0L;
        substitutionKey = '\0';
        substitutionKeyHighPart = -1142536622;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
