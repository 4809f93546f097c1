/*
 * Computes a fuzzy fingerprint of one ZIP entry's uncompressed bytes as "blocksize:digest:digest".
 * A rolling hash over the last seven bytes decides where blocks end. At each boundary, a separate
 * running hash of that block emits one character, and this is done for two block sizes at once. If
 * the first digest ends up shorter than 32 characters, the entry is read again from the start with
 * half the block size. A null entry or an IOException gives an empty string.
 */
package app.di;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipFingerprint {
    /**
     * Maps a hash modulo 64 to one printable character of the digest.
     */
    private static byte[] ALPHABET = new byte[64];

    static {
        for (int i = 0; i < 64; i++) {
            ALPHABET[i] = (byte)
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i);
        }
    }

    /**
     * Copies the first length bytes into a String, one char per byte. It returns an empty string
     * if the buffer is shorter than length.
     */
    private static String toAsciiPrefix(byte[] buffer, int length) {
        if (buffer.length < length) {
            return "";
        }

        String result = "";

        for (int i = 0; i < length; i++) {
            result += (char) buffer[i];
        }

        return result;
    }

    public static String fingerprint(ZipFile zipFile, ZipEntry entry) {
        if (entry == null) {
            return "";
        }

        byte[] blockDigest = new byte[65]; byte[] doubleBlockDigest = new byte[33];
        // The block size starts at 3 and doubles until 64 times it reaches the entry size. For
        // 1000 bytes it goes 3, 6, 12, 24 and stops, because 24·64 = 1536. If getSize reports -1,
        // it stays 3 and the read loop below never runs.
        long expectedSize = entry.getSize(), totalRead = 0, avgIterations = (long) 3;

        while (avgIterations << 6 < expectedSize) {
            avgIterations <<= 1;
        }

        try {
            // window is the sum of the last seven bytes, weightedWindow weights recent bytes more
            // heavily, and h1 shift-xors recent bytes together. Their sum h2 is the rolling value
            // that picks block boundaries.
            long weightedWindow = 0, window = 0, h1 = 0, h2 = 0;
            long h3 = 671226215, h4 = 671226215;
            long x = 0;
            int n = 0, m = 0, buflen = 0;
            byte[] buf = new byte[8192];
            // Ring buffer of the last seven byte values, indexed by x % 7, so window can subtract
            // the byte that leaves the window.
            int[] bytes = new int[7];

            // Restarts with a halved block size while the digest stays too short.
            for(int q = 0; q == 0; ) {
                InputStream is = zipFile.getInputStream(entry);
                if (is == null) return "";
                while (totalRead <= expectedSize && (buflen = is.read(buf, 0, buf.length)) > 0) {
                    totalRead += buflen;

                    for(int i = 0; i < buflen; i++) {
                        int k = buf[i] & 255;
                        // Every 0xffffffffL mask keeps the value in unsigned 32-bit range while it
                        // is stored in a long.
                        weightedWindow = (weightedWindow - window & 0xffffffffL) + ((0xffffffffL & 7 * k)) & 0xffffffffL;
                        window = (window + k & 0xffffffffL) - bytes[(int)(x % 7L)] & 0xffffffffL;
                        bytes[(int)(x % 7L)] = k;
                        h1 = ((h1 << 5 & 0xffffffffL) ^ k) & 0xffffffffL;
                        h2 = (window + weightedWindow + h1) & 0xffffffffL;
                        h3 = (h3 * 16777619 & 0xffffffffL ^ k) & 0xffffffffL;
                        h4 = (k ^ h4 * 16777619 & 0xffffffffL) & 0xffffffffL;
                        // A block ends where h2 mod the block size equals the block size minus 1;
                        // for block size 24, that is h2 % 24 == 23. The character is emitted and
                        // h3 is restarted. Once n reaches 63, later boundaries overwrite the last
                        // slot.
                        if ((h2 % avgIterations) == (avgIterations - 1)) {
                            blockDigest[n] = ALPHABET[(int)(h3 % (long) 64)];
                            if (n < 63) { n++; h3 = 671226215; }
                        }
                        // Applies the same rule at twice the block size, filling the 32-character
                        // second digest.
                        if ((h2 % (avgIterations * 2)) == (avgIterations * 2 - 1)) {
                            doubleBlockDigest[m] = ALPHABET[(int)(h4 % (long) 64)];
                            if (m < 31) { m++; h4 = 671226215; }
                        }
                        x++;
                    }
                }

                // The unfinished last block adds one more character to each digest, unless h2 is
                // still 0, as for an entry with no bytes read. Both arrays have one spare slot, so
                // this character fits even after the caps.
                if (h2 != 0) {
                    blockDigest[n++] = ALPHABET[(int)(h3 % (long) 64)];
                    doubleBlockDigest[m++] = ALPHABET[(int)(h4 % (long) 64)];
                }

                // Every piece of rolling state is reset, and the next pass opens a new stream so
                // hashing restarts at byte 0.
                if (avgIterations > 3 && n < 32) {
                    avgIterations /= 2;
                    bytes = new int[7];
                    q = 0; window = 0; weightedWindow = 0; h1 = 0; h2 = 0; h3 = 671226215;
                    h4 = 671226215; n = 0; m = 0; buflen = 0; x = 0; totalRead = 0;
                } else {
                    q = 1;
                }
            }

            // The leading number is the block size actually used, for example "24:" followed by
            // both digests.
            return avgIterations + ":" + toAsciiPrefix(blockDigest, n) + ":" + toAsciiPrefix(doubleBlockDigest, m);
        } catch (IOException e) {
            // Returns the same empty string as a null entry, so callers cannot tell the two cases
            // apart.
            return "";
        }
    }
}
