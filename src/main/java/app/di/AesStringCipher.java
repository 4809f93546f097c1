/*
 * Turns strings into Base64 ciphertext and back with one AES key, derived once in the constructor
 * from the two joined strings. The constructor builds an encrypt cipher and a decrypt cipher that
 * share the same key and IV. Both public methods lock on the instance because a Cipher object
 * keeps state between calls. Any setup or crypto failure surfaces as SettingException, while null
 * input yields null.
 */
package app.di;

import android.util.Base64;

import com.telteno.ufo.SettingException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC string cipher. The key is derived with PBKDF2 from the two given strings joined
 * together; encrypted values are Base64 encoded.
 */

public final class AesStringCipher {

    /**
     * Created once and reused for every call. Each doFinal returns the cipher to its freshly
     * initialized state, so the next call starts again with the same key and IV.
     */
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;
    private static final byte[] SALT = {
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00
    };

    /**
     * Both ciphers share this 16-byte IV, so decrypt can only read text produced with this same IV
     * and a key derived from the same two strings.
     */
    private static final byte[] IV = {
            0x4B, 0x39, (byte) 0xCB, 0x77,
            (byte) 0x9D, (byte) 0x8A, (byte) 0xCD, (byte) 0xEE,
            0x7B, 0x5D, 0x38, 0x36,
            (byte) 0xAA, 0x4E, 0x25, (byte) 0xCE
    };

    /**
     * Set only after both ciphers are initialized. Every setup failure throws instead, so any
     * object that was actually constructed has this set to true.
     */
    private boolean initialized = false;

    public AesStringCipher(String prefix, String suffix) {

        // The two parts are simply concatenated, so ("ab", "c") and ("a", "bc") derive the same
        // key.
        String cat = prefix + suffix;

        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // Runs 255 PBKDF2 iterations with a 256-bit output, so the raw derived bytes form an
            // AES-256 key.
            KeySpec keySpec = new PBEKeySpec(cat.toCharArray(), SALT, 255, 256);
            SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);

            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            SecretKeySpec key = new SecretKeySpec(secretKey.getEncoded(), "AES");

            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            encryptCipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);

            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

            this.initialized = true;
        } catch (NoSuchPaddingException ex) {
            throw new SettingException("init no padding: " + ex.getMessage());
        } catch (NoSuchAlgorithmException ex) {
            throw new SettingException("init no algo: " + ex.getMessage());
        } catch (InvalidKeySpecException ex) {
            throw new SettingException("init inval key spec: " + ex.getMessage());
        } catch (InvalidKeyException ex) {
            throw new SettingException("init inval key: " + ex.getMessage());
        } catch (InvalidAlgorithmParameterException ex) {
            throw new SettingException("init algo param fail: " + ex.getMessage());
        }

    }

    public final String encrypt(String toEncrypt) {
        // Both methods use cipher objects shared by every caller of this instance, so they must
        // not run doFinal concurrently.
        synchronized (this) {
            // A null input returns null rather than throwing.
            if (toEncrypt == null || !this.initialized) {
                return null;
            }

            String encrypted = null;

            try {
                // The text is converted to UTF-8 and padded to a multiple of 16 bytes. For
                // example, "hello" is 5 bytes, which becomes one 16-byte block and then 24 Base64
                // characters on a single line, because NO_WRAP adds no line breaks.
                encrypted = Base64.encodeToString(
                        this.encryptCipher.doFinal(toEncrypt.getBytes(StandardCharsets.UTF_8)),
                        Base64.NO_WRAP);
            } catch (IllegalBlockSizeException ex) {
                throw new SettingException("encrypt block size failure: " + ex.getMessage());
            } catch (BadPaddingException ex) {
                throw new SettingException("encrypt padding failure: " + ex.getMessage());
            }

            return encrypted;

        }
    }

    public final String decrypt(String toDecrypt) {
        synchronized (this) {
            if (toDecrypt == null || !this.initialized) {
                return null;
            }

            byte[] bytes;
            // Decoding happens outside the try, so malformed Base64 throws
            // IllegalArgumentException from Base64.decode rather than SettingException.
            bytes = Base64.decode(toDecrypt, Base64.NO_WRAP);

            String decrypted = null;

            try {
                // Ciphertext whose length is not a multiple of 16 gives IllegalBlockSizeException.
                // A wrong key or altered data usually gives BadPaddingException. Both are
                // rewrapped as SettingException.
                decrypted = new String(this.decryptCipher.doFinal(bytes), StandardCharsets.UTF_8);
            } catch (IllegalBlockSizeException ex) {
                throw new SettingException("decrypt block size failure: " + ex.getMessage());
            } catch (BadPaddingException ex) {
                throw new SettingException("decrypt padding failure: " + ex.getMessage());
            }

            return decrypted;
        }

    }
}
