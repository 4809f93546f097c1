package app.di;

import android.os.SystemClock;
import android.util.Base64;
import android.view.ViewConfiguration;

import com.telteno.ucf.utils.encoding.ValidationException;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Performs Encryption and Decryption operations using password-based AES
 * algorithm. The data is decrypted only if the decrypted string begins with
 * {@link #header}
 */
public final class AesCipherCodec implements Codec2<String> {

    /**
     * Encryption instance of AES cipher
     */
    private final Cipher encryptor;
    /**
     * Decryption instance of AES cipher
     */
    private final Cipher decryptor;
    /**
     * 'Header' plain text data that is prepended to all data before encryption
     * occurs. After decryption it is stripped off of the resulting data.
     */
    private final String header;

    /**
     * Creates a cipher engine using the supplied password, salt, and IV
     *
     * @param password password provided by the external source (the caller or configuration)
     * @param salt     salt provided by the external source (the caller or configuration)
     * @param iv       initialization vector
     * @param header   plain text data that is prepended to all data before encryption occurs
     */
    public AesCipherCodec(String password, byte[] salt, byte[] iv, String header) {
        this.header = header;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("");
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1024, 256);
            SecretKey tmp = factory.generateSecret(spec);
            SecretKey key = new SecretKeySpec(tmp.getEncoded(), "AES");
            IvParameterSpec ivp = new IvParameterSpec(iv);

            // create the encryptor and decryptor
            this.encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.encryptor.init(Cipher.ENCRYPT_MODE, key, ivp);
            this.decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.decryptor.init(Cipher.DECRYPT_MODE, key, ivp);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Invalid environment", e);
        }
    }

    /**
     * Encrypts given a plain text string along with a header into a string using AES algorithm
     *
     * @param value a plain text string
     * @return a cipher text
     */
    private String encryptString(String value) {
        if (value != null) {
            String data = header + value;
            try {
                return Base64.encodeToString(encryptor.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);

            } catch (IllegalBlockSizeException e) {
                decodeString(new char[]{}, Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 7948).intern();
                e.getMessage();
            } catch (BadPaddingException e) {
                decodeString(new char[]{}, Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 7948).intern();
                e.getMessage();
            } catch (UnsupportedEncodingException e) {
                // this should not happen
                throw new RuntimeException("Invalid environment", e);
            }
        }
        return null;
    }

    /**
     * Decrypts string into plain text
     *
     * @param value a base64 cipher text encoded string
     * @return a plain text
     */
    private String decryptString(String value) {
        if (value == null)
            return null;
        try {
            String data = new String(decryptor.doFinal(Base64.decode(value, 0)), "UTF-8");

            // make sure we have decrypted correctly
            if (data.indexOf(header) == 0) {
                return data.substring(header.length(), data.length());
            } else {
                decodeString(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7949).intern();
                throw new ValidationException("Header not found (invalid data): " + value);
            }
        } catch (Exception e) {
            throw new ValidationException(e.getMessage() + ":" + value);
        }
    }

    @Override
    public final String encode(String value) {
        return encryptString(value);
    }

    @Override
    public final String decode(String value) {
        return decryptString(value);
    }

    static {
        initKey();
    }

    private static long KEY;

    /**
     * Charcode decryptor
     * @param codes charcodes to be decrypted
     * @param base key to decrypt the charcodes
     * @return decrypted data
     */
    private static String decodeString(char[] codes, int base) {
        String result;
        synchronized (StringKeys.lock) {
            StringKeys.key = base;
            char[] out = new char[codes.length];
            StringKeys.index = 0;
            while (StringKeys.index < codes.length) {
                out[StringKeys.index] = (char) (codes[StringKeys.index] ^ StringKeys.index * StringKeys.key
                        ^ KEY);
                StringKeys.index++;
            }
            result = new String(out);
        }
        return result;
    }

    static void initKey() {
        KEY = 704804704870286808L;
    }
}
