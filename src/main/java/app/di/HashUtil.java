/*
 * Produces lowercase hex digests of byte arrays and files with SHA-1 or SHA-256, and converts
 * Base64 text to hex. Byte arrays go through digest in one update, and files go through
 * digestFile, which streams them in 8 KiB chunks. Both pass the raw digest to toHex. A null input,
 * an unavailable algorithm, an I/O error or malformed Base64 each come back as null rather than as
 * an exception.
 */
package app.di;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String sha1(byte[] data) {
        return digest(data, "SHA-1");
    }

    public static String sha256(byte[] data) {
        return digest(data, "SHA-256");
    }

    protected static String hexFromBase64(String base64) {
        try {
            // Flag 0 is Base64.DEFAULT; badly padded input makes decode throw
            // IllegalArgumentException, which the catch below turns into null.
            return base64 == null ? null : toHex(Base64.decode(base64, 0));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    protected static String sha1(File file) {
        if (file == null) {
            return null;
        }
        file.getAbsolutePath();
        return digestFile(file.getAbsolutePath(), "SHA-1");
    }

    protected static String sha256(File file) {
        if (file == null) {
            return null;
        }
        file.getAbsolutePath();
        return digestFile(file.getAbsolutePath(), "SHA-256");
    }

    private static String digest(byte[] data, String algorithm) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(data);
            return toHex(instance.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String digestFile(String path, String algorithm) {
        if (path == null) {
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            // Reading in fixed 8192-byte chunks means large files are hashed without being loaded
            // into memory at once.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of stream, so any non-positive count ends the loop.
                if (read <= 0) {
                    break;
                }
                instance.update(buffer, 0, read);
            }
            fileInputStream.close();
            return toHex(instance.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
    }

    private static String toHex(byte[] bytes) {
        // Two hex characters per byte, so a 20-byte SHA-1 digest becomes 40 characters and a
        // 32-byte SHA-256 digest becomes 64.
        char[] chars = new char[(bytes.length << 1)];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 turns a signed byte such as -1 into 255, so the shift below cannot
            // index out of the digit table.
            int value = bytes[i] & 255;
            int index = i << 1;
            char[] digits = HEX_DIGITS;
            // High nibble first, then low nibble: the byte 0x3c becomes the characters '3' then
            // 'c'.
            chars[index] = digits[value >>> 4];
            chars[index + 1] = digits[value & 15];
        }
        return new String(chars);
    }
}
