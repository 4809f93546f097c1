/*
 * Builds the lookup tables once in a static block and turns a 16-byte key into a schedule of
 * 32-bit round-key words. expandKey fills the forward schedule from the key bytes, SBOX and RCON.
 * It then passes that schedule to encryptBlock, which reverses it and runs the inner words through
 * SBOX and T0–T3, so callers get the reversed form. byteMatrix is independent of the tables: it
 * only splits an int into 2-bit fields.
 */
package app.di;

public final class AesCipher {
    /**
     * Filled in the static block with ten words, each holding its round constant in the top byte.
     */
    private static int[] RCON;
    private static byte[] SBOX = new byte[256];
    /**
     * Filled so that INV_SBOX[SBOX[x] & 255] == x for every byte x.
     */
    static final byte[] INV_SBOX = new byte[256];
    /**
     * T0[SBOX[x]] packs the GF(2^8) products (14x, 9x, 13x, 11x) from high byte to low; T1, T2 and
     * T3 are the same word rotated right by 8, 16 and 24 bits.
     */
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];

    static int[] expandKey(byte[] key, int rounds) {
        // The schedule has (rounds + 1) * 4 words; with rounds = 10 that is 44 words, and
        // RCON[0..9] are each used exactly once.
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] ek = new int[(rounds + 1) * 4];
        int index = 0;
        int i = 0;
        // Packs the key big-endian into the first four words, e.g. bytes 00 01 02 03 give ek[0] =
        // 0x00010203; the top byte needs no mask because its sign bits shift out.
        while (i < 4) {
            int j = index + 1;
            ek[i] = (key[index] << 24) | ((key[j] & 255) << 16);
            index = j + 1;
            ek[i] = ek[i] | ((key[index] & 255) << 8);
            index++;
            ek[i] = (key[index] & 255) | ek[i];
            index++;
            i++;
        }
        int countdown = 0;
        i = 4;
        int r = 0;
        while (i < ek.length) {
            int temp = ek[i - 1];
            // The countdown sends only every fourth word (i = 4, 8, 12, …) through the rotate,
            // substitute and round-constant step.
            if (countdown == 0) {
                countdown = 4;
                // Rotate and substitute the previous word, then add the round constant
                int sub = SBOX[(temp >>> 16) & 255] << 24;
                sub = sub | ((SBOX[(temp >>> 8) & 255] & 255) << 16);
                sub |= (SBOX[temp & 255] & 255) << 8;
                // The unsigned shift keeps the index within 0..255 even when the top bit of temp
                // is set.
                temp = (SBOX[temp >>> 24] & 255) | sub;
                temp ^= RCON[r];
                r++;
            }
            countdown--;
            ek[i] = temp;
            // Each new word is also XORed with the word four positions back.
            ek[i] = ek[i] ^ ek[i - 4];
            i++;
        }
        // Returns the reversed, transformed schedule built by encryptBlock rather than ek itself.
        return encryptBlock(key, ek, rounds);
    }

    // Round keys in reverse order; the inner ones are passed through the inverse column mix
    private static int[] encryptBlock(byte[] kb, int[] expkey, int rounds) {
        int temp;
        if (kb.length != 16) {
            throw new IllegalArgumentException();
        }
        int r;
        int[] ek = new int[(rounds + 1) * 4];
        // The first four output words are the last round key, copied unchanged.
        int index = rounds * 4;
        ek[0] = expkey[index];
        ek[1] = expkey[index + 1];
        ek[2] = expkey[index + 2];
        ek[3] = expkey[index + 3];
        int j = 4;
        int indexExpkey = index - 4;
        for (r = 1; r < rounds; r++) {
            temp = expkey[indexExpkey];
            // Indexing T0–T3 through SBOX cancels the inverse S-box implied by their index, so
            // each byte b of the key word contributes the products 14b, 9b, 13b and 11b.
            ek[j] = (T0[(SBOX[temp >>> 24] & 255)] ^ T1[(SBOX[(temp >>> 16) & 255] & 255)]) ^ T2[(SBOX[(temp >>> 8) & 255] & 255)];
            ek[j] = T3[(SBOX[temp & 255] & 255)] ^ ek[j];
            temp = expkey[indexExpkey + 1];
            ek[j + 1] = (T0[(SBOX[temp >>> 24] & 255)] ^ T1[(SBOX[(temp >>> 16) & 255] & 255)]) ^ T2[(SBOX[(temp >>> 8) & 255] & 255)];
            ek[j + 1] = T3[(SBOX[temp & 255] & 255)] ^ ek[j + 1];
            temp = expkey[indexExpkey + 2];
            ek[j + 2] = (T0[(SBOX[temp >>> 24] & 255)] ^ T1[(SBOX[(temp >>> 16) & 255] & 255)]) ^ T2[(SBOX[(temp >>> 8) & 255] & 255)];
            ek[j + 2] = T3[(SBOX[temp & 255] & 255)] ^ ek[j + 2];
            temp = expkey[indexExpkey + 3];
            ek[j + 3] = (T0[(SBOX[temp >>> 24] & 255)] ^ T1[(SBOX[(temp >>> 16) & 255] & 255)]) ^ T2[(SBOX[(temp >>> 8) & 255] & 255)];
            ek[j + 3] = T3[(SBOX[temp & 255] & 255)] ^ ek[j + 3];
            indexExpkey -= 4;
            j += 4;
        }
        // After the loop indexExpkey is 0, so the last four output words are the original key
        // words, unchanged.
        ek[j] = expkey[indexExpkey];
        ek[j + 1] = expkey[indexExpkey + 1];
        ek[j + 2] = expkey[indexExpkey + 2];
        ek[j + 3] = expkey[indexExpkey + 3];
        return ek;
    }

    // Builds the S-box, its inverse, the inverse column-mix tables and the round constants
    static {
        RCON = new int[10];
        byte b = (byte) 1;
        byte t = (byte) 1;
        byte inv = (byte) 1;
        while (true) {
            // Multiplies b by 3 in GF(2^8): (b << 1) ^ b, with 27 folded in when the top bit was
            // set.
            b = (b & 128) != 0 ? (byte) (((byte) ((b << 1) ^ b)) ^ 27) : (byte) ((b << 1) ^ b);
            // inv is divided by 3 as b is multiplied by 3, so, starting from 1 and 1, inv stays
            // the multiplicative inverse of b.
            t = (byte) (inv ^ ((byte) (inv << 1)));
            t = (byte) (t ^ ((byte) (t << 2)));
            t = (byte) (t ^ ((byte) (t << 4)));
            t = (t & 128) != 0 ? (byte) (t ^ 9) : t;
            inv = t;
            // Affine step: inv XOR its left rotations by 1, 2, 3 and 4 bits, then XOR 99.
            SBOX[b & 255] = (byte) (inv ^ ((byte) ((byte) (((byte) ((byte) (((byte) ((inv << 1) | ((inv & 255) >> 7))) ^ ((byte) ((inv << 2) | ((inv & 255) >> 6))))) ^ ((byte) ((inv << 3) | ((inv & 255) >> 5))))) ^ ((byte) ((inv << 4) | ((inv & 255) >> 4))))) ^ 99);
            // The loop ends when b cycles back to 1; b never reaches 0 by multiplication, so
            // SBOX[0] is set directly.
            if ((b & 255) == 1) {
                SBOX[0] = (byte) 99;
                int i = 0;
                while (i < 256) {
                    INV_SBOX[SBOX[i] & 255] = (byte) i;
                    // gf2, gf4 and gf8 are 2i, 4i and 8i, each reduced with 283 once it reaches
                    // 256; plus1 is then 9i and plus2 is 14i.
                    int gf2 = i << 1;
                    if (gf2 >= 256) {
                        gf2 ^= 283;
                    }
                    int gf4 = gf2 << 1;
                    if (gf4 >= 256) {
                        gf4 ^= 283;
                    }
                    int gf8 = gf4 << 1;
                    if (gf8 >= 256) {
                        gf8 ^= 283;
                    }
                    int plus1 = gf8 ^ i;
                    int plus2 = gf2 ^ gf4;
                    plus2 ^= gf8;
                    int lastb = SBOX[i] & 255;
                    T0[lastb] = (((plus2 << 24) | (plus1 << 16)) | ((plus1 ^ gf4) << 8)) | (plus1 ^ gf2);
                    T1[lastb] = (T0[lastb] >>> 8) | ((T0[lastb] & 255) << 24);
                    T2[lastb] = (T0[lastb] >>> 16) | ((T0[lastb] & 65535) << 16);
                    T3[lastb] = (T0[lastb] >>> 24) | ((T0[lastb] & 16777215) << 8);
                    i++;
                }
                // RCON[0] is 1 << 24; each later entry doubles the previous byte, reduces it with
                // 283, and moves it into the top byte.
                RCON[0] = 16777216;
                int jj = 1;
                for (int ii = 1; ii < 10; ii++) {
                    jj <<= 1;
                    if (jj >= 256) {
                        jj ^= 283;
                    }
                    RCON[ii] = jj << 24;
                }
                break;
            }
        }
    }

    /**
     * Splits each byte of k, lowest byte first, into four 2-bit fields, low bits first; e.g. a
     * byte 0x1B gives {3, 2, 1, 0}.
     */
    public static byte[][] byteMatrix(int k) {
        byte[][] rs = new byte[4][];
        for (int i = 0; i <= 3; i++) {
            int element = k >>> (i << 3);
            rs[i] = new byte[]{(byte) (element & 3), (byte) ((element >> 2) & 3), (byte) ((element >> 4) & 3), (byte) ((element >> 6) & 3)};
        }
        return rs;
    }
}
