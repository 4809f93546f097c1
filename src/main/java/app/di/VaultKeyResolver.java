/*
 * Takes a String and returns the ResultCode from the vault service's lookupKey for it, after first
 * decoding and interning a fixed string from an int array. The decoder uses a block routine keyed
 * by the static stateVar table. It splits each pair of ints into a 64-bit block, runs it through
 * keyed rounds using WordMixer's shared static fields under WordMixer.lock, and writes four chars
 * per pair. The nested Matrix3x3 builds 3x3 perspective transforms between quadrilaterals by
 * composing a square-to-quad map for the target with the adjugate of the one for the source.
 */
package app.di;

import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class VaultKeyResolver extends TaskUseCase {
    /**
     * Rows 0 and 1 hold the numerators of x and y, and row 2 holds the shared denominator: a point
     * (u, v) maps to ((m00·u + m01·v + m02)/w, (m10·u + m11·v + m12)/w), where w = m20·u + m21·v +
     * m22.
     */
    public static final class Matrix3x3 {
        public float m00;
        public float m01;
        public float m02;
        public float m10;
        public float m11;
        public float m12;
        public float m20;
        public float m21;
        public float m22;

        // Perspective transform that maps the first quadrilateral onto the second one.
        public static Matrix3x3 quadToQuad(float srcX0, float srcY0, float srcX1, float srcY1, float srcX2, float srcY2,
                float srcX3, float srcY3, float dstX0, float dstY0, float dstX1, float dstY1, float dstX2, float dstY2,
                float dstX3, float dstY3) {
            // The source map takes the unit square onto the source quad, so its inverse carries a
            // source point back to the square, and the target map then carries that point onto the
            // destination quad.
            Matrix3x3 source = squareToQuad(srcX0, srcY0, srcX1, srcY1, srcX2, srcY2, srcX3, srcY3);
            // Adjugate of the source transform, used as its (unscaled) inverse.
            Matrix3x3 adjoint = new Matrix3x3(source.m11 * source.m22 - source.m21 * source.m12,
                    source.m21 * source.m02 - source.m01 * source.m22,
                    source.m01 * source.m12 - source.m11 * source.m02,
                    source.m20 * source.m12 - source.m10 * source.m22,
                    source.m22 * source.m00 - source.m20 * source.m02,
                    source.m02 * source.m10 - source.m12 * source.m00,
                    source.m10 * source.m21 - source.m20 * source.m11,
                    source.m20 * source.m01 - source.m21 * source.m00,
                    source.m00 * source.m11 - source.m10 * source.m01);
            Matrix3x3 target = squareToQuad(dstX0, dstY0, dstX1, dstY1, dstX2, dstY2, dstX3, dstY3);
            // Plain row-by-column product target × adjoint; because points are homogeneous, the
            // missing 1/determinant factor scales numerators and denominator equally and cancels.
            return new Matrix3x3(target.m00 * adjoint.m00 + target.m01 * adjoint.m10 + target.m02 * adjoint.m20,
                    target.m00 * adjoint.m01 + target.m01 * adjoint.m11 + target.m02 * adjoint.m21,
                    target.m00 * adjoint.m02 + target.m01 * adjoint.m12 + target.m02 * adjoint.m22,
                    target.m10 * adjoint.m00 + target.m11 * adjoint.m10 + target.m12 * adjoint.m20,
                    target.m10 * adjoint.m01 + target.m11 * adjoint.m11 + target.m12 * adjoint.m21,
                    target.m12 * adjoint.m22 + (target.m10 * adjoint.m02 + target.m11 * adjoint.m12),
                    adjoint.m00 * target.m20 + adjoint.m10 * target.m21 + adjoint.m20 * target.m22,
                    adjoint.m01 * target.m20 + adjoint.m11 * target.m21 + adjoint.m21 * target.m22,
                    target.m20 * adjoint.m02 + target.m21 * adjoint.m12 + target.m22 * adjoint.m22);
        }

        // Perspective transform that maps the unit square onto the given quadrilateral.
        private static Matrix3x3 squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3,
                float y3) {
            // dx3 and dy3 are both zero exactly when x0 + x2 = x1 + x3 and y0 + y2 = y1 + y3, that
            // is, when the quad is a parallelogram and needs no perspective terms.
            float dx3 = x0 - x1 + x2 - x3;
            float dy3 = y0 - y1 + y2 - y3;
            if (dx3 == 0.0f && dy3 == 0.0f) {
                // Affine case, with corners (0,0), (1,0), (1,1) and (0,1) going to points 0, 1, 2
                // and 3. For example, the quad (0,0), (2,0), (2,2), (0,2) gives m00 = 2, m11 = 2
                // and m02 = m12 = 0, a plain doubling.
                return new Matrix3x3(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
            }
            float dx1 = x1 - x2;
            float dx2 = x3 - x2;
            float dy1 = y1 - y2;
            float dy2 = y3 - y2;
            // A zero denominator, as when points 1, 2 and 3 lie on one line, makes the float
            // divisions yield infinities or NaN rather than throw.
            float denominator = dx1 * dy2 - dx2 * dy1;
            float g = (dy2 * dx3 - dx2 * dy3) / denominator;
            float h = (dx1 * dy3 - dx3 * dy1) / denominator;
            // g and h become m20 and m21, so w = g·u + h·v + 1. Each numerator is scaled to match,
            // so u = 1, v = 0 still lands on point 1: x = (x1 − x0 + g·x1 + x0)/(g + 1) = x1.
            return new Matrix3x3(x1 - x0 + g * x1, x3 - x0 + h * x3, x0, y1 - y0 + g * y1, y3 - y0 + h * y3, y0, g, h,
                    1.0f);
        }

        private Matrix3x3() {
        }

        private Matrix3x3(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
            this.m00 = m00;
            this.m01 = m01;
            this.m10 = m10;
            this.m11 = m11;
            this.m12 = m12;
            this.m02 = m02;
            this.m20 = m20;
            this.m21 = m21;
            this.m22 = m22;
        }
    }

    /**
     * stateCounter and stateIndex are rewritten from each other modulo 128 on each call, so both
     * stay in 0..127; the updates are not synchronized.
     */
    private static int stateCounter = 1;
    /**
     * Eighteen round keys: entries 0 to 15 feed the rounds, and 16 and 17 are XORed into the
     * halves afterwards. decodeString works on a clone, so WordMixer.reverse never alters this
     * array.
     */
    private static int[] stateVar;
    private static int stateIndex;
    private final VaultService vaultService;

    static {
        initKey();
        int i = stateCounter + 115;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 'Y' : 'K') != 'K') {
            int trap = 23 / 0;
        }
    }

    /**
     * Throws a NullPointerException naming keyManager if vaultService is null.
     */
    public VaultKeyResolver(VaultService vaultService) {
        Intrinsics.checkNotNullParameter(vaultService, "keyManager");
        this.vaultService = vaultService;
    }

    @Override
    public final Object execute(Object param) {
        int i = stateCounter + 3;
        stateIndex = i % 128;
        // A param that is not a String fails the cast; a null param reaches resolveKey and fails
        // its parameter check.
        ResultCode result = resolveKey((String) param);
        int next = stateCounter + 19;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 7) != 1) {
            return result;
        }
        ((VaultKeyResolver) null).hashCode();
        return result;
    }

    private ResultCode resolveKey(String str) {
        int i = stateIndex + 75;
        stateCounter = i % 128;
        String decoded;
        // Both branches check str and decode the same ints, differing only in the length
        // expression derived from the touch slop. Whichever length is chosen must lie between 0
        // and 28, the number of chars produced from 14 ints.
        if ((i % 2 != 0 ? 29 : '$') != '$') {
            Intrinsics.checkNotNullParameter(str, "parameters");
            decoded = decodeString(new int[]{1657825911, -1023041343, -996032988, 1187499164, -129386918, 224053708,
                    -1046026419, 1876709360, 1428388352, 1339770822, -1686309425, -714029818, 1471957622, 681890888},
                    25 - (ViewConfiguration.getTouchSlop() >> 8));
        } else {
            Intrinsics.checkNotNullParameter(str, "parameters");
            decoded = decodeString(new int[]{1657825911, -1023041343, -996032988, 1187499164, -129386918, 224053708,
                    -1046026419, 1876709360, 1428388352, 1339770822, -1686309425, -714029818, 1471957622, 681890888},
                    31 << (ViewConfiguration.getTouchSlop() >>> 5));
        }
        // The interned string is not kept; the key lookup below uses only str.
        decoded.intern();
        return this.vaultService.lookupKey(str);
    }

    /**
     * Runs once from the static initializer, before any decodeString call can read stateVar.
     */
    private static void initKey() {
        stateVar = new int[]{-74807828, -341915322, -624993021, -268413968, -1072763200, 1581476748, 846619168, 439491996, -812307241, 1982831524, 927752958, 607183163, -1653047695, 892914773, -546268121, -1609930606, -721364166, -1474913413};
    }

    // Decodes pairs of ints as 64-bit blocks with 16 Feistel rounds over the key table.
    private static String decodeString(int[] data, int length) {
        String str;
        // WordMixer.index, left and right are static and shared between callers, so each decode
        // holds WordMixer.lock for its whole length.
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            // Two chars per int: each pair of ints yields four chars, so an odd-length data array
            // would read past its end at index + 1.
            char[] output = new char[data.length << 1];
            int[] keys = (int[]) stateVar.clone();
            WordMixer.index = 0;
            while (WordMixer.index < data.length) {
                block[0] = (char) (data[WordMixer.index] >> 16);
                block[1] = (char) data[WordMixer.index];
                block[2] = (char) (data[WordMixer.index + 1] >> 16);
                block[3] = (char) data[WordMixer.index + 1];
                // Rejoining the halves restores the original ints, since each char keeps 16
                // unsigned bits of the value.
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the round key into left, passes the result through
                    // WordMixer.mix, XORs that into right, and then swaps the halves.
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[round]) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Undoes the last round's swap before keys[16] and keys[17] are XORed into the
                // halves.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right = swap ^ keys[16];
                WordMixer.left ^= keys[17];
                int savedLeft = WordMixer.left;
                int savedRight = WordMixer.right;
                // The block splits back into four 16-bit chars, with the high half of left first.
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                // index advances by 2 per block, so index << 1 is 4k for block k, and the block's
                // four chars land at positions 4k to 4k + 3.
                output[WordMixer.index << 1] = block[0];
                output[(WordMixer.index << 1) + 1] = block[1];
                output[(WordMixer.index << 1) + 2] = block[2];
                output[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            // Only the first length chars are kept; a length beyond output.length throws
            // StringIndexOutOfBoundsException.
            str = new String(output, 0, length);
        }
        return str;
    }
}
