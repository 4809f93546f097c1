/*
 * Computes SHA-1 or SHA-256 digests through java.security.MessageDigest, and hashString feeds a
 * string's UTF-8 bytes through that and hex-encodes the result with ComponentHelper. Both public
 * methods advance two shared static counters modulo 128, and hashString tests the parity of its
 * own step. Failures end in a null result after a call to languageCode, which copies a slice of
 * the static table and transforms it under a lock.
 */
package app.di;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHelper {
    /**
     * Advanced modulo 128 in turn by both public methods; within this class their value changes
     * behaviour only through the parity test in hashString.
     */
    private static int counter;
    private static int index = 1;
    private static char[] table = {};

    /**
     * Maps the enum to an algorithm name and expected size (20 bytes for SHA-1, 32 for SHA-256)
     * and hashes only if the provider's length matches, otherwise result stays null. A null
     * algorithm throws at the switch, outside the try, while a NoSuchAlgorithmException or
     * NullPointerException inside the try yields null.
     */
    public static byte[] digest(DigestHelper.DigestAlgorithm algorithm, byte[] data) {
        int step = counter + 93;
        index = step % 128;
        byte[] result = null;
        String digestAlgorithm;
        int expectedSize;
        switch (algorithm) {
            case SHA1:
                expectedSize = 20;
                digestAlgorithm = "SHA-1";
                break;
            case SHA256:
                expectedSize = 32;
                digestAlgorithm = "SHA-256";
                break;
            default:
                digestAlgorithm = null;
                expectedSize = 0;
                break;
        }
        if (digestAlgorithm != null) {
            int nextStep = index + 1;
            counter = nextStep % 128;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
                if (messageDigest.getDigestLength() == expectedSize) {
                    messageDigest.reset();
                    messageDigest.update(data);
                    result = messageDigest.digest();
                }
            } catch (NoSuchAlgorithmException e) {
                languageCode(new byte[0], new int[4], false).intern();
            } catch (NullPointerException e) {
                languageCode(new byte[0], new int[4], false).intern();
            }
        }
        return result;
    }

    /**
     * step is fixed before digest runs, but the final update reads counter as digest left it. From
     * the initial state (index 1, counter 0) with SHA1: counter becomes 102, digest sets index 67
     * and counter 68, step 102 is even so the block below is skipped, and index ends as 37.
     */
    public static String hashString(DigestHelper.DigestAlgorithm algorithm, String input) {
        int step = index + 101;
        counter = step % 128;
        String hash;
        try {
            hash = ComponentHelper.toHexString(digest(algorithm, input.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            languageCode(new byte[0], new int[4], false).intern();
            return null;
        }
        if (step % 2 != 0) {
            // Always throws a NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        int nextStep = counter + 97;
        index = nextStep % 128;
        return hash;
    }

    // Decodes a slice of the character table into a string
    private static String languageCode(byte[] flags, int[] params, boolean reverse) {
        String result;
        // The lock guards FlagHolder.index, the static loop counter of every loop here;
        // offset+length must lie within table and flags must hold length entries, or the copy or
        // loop throws.
        synchronized (FlagHolder.LOCK) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    if (flags[FlagHolder.index] == 1) {
                        // Each char is its input doubled plus the flag bit minus the previous
                        // output char; inputs 3 and 5 with flags 1 and 0 give 7, then 10-7=3.
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = decoded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation, so abcde with rotation 2 becomes cdeab; rotation above
            // length makes the copies throw.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            // Applied last, after rotation and reversal.
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    public static enum DigestAlgorithm {
        SHA1,
        SHA256
    }
}
