/*
 * Expands two ints into four longs. Word 0 packs hi above lo; each later word is derived from the
 * previous one by shift-XOR, multiply and adding its index.
 */
package app.di;

public final class SeedExpander {
    static long[] expand(int hi, int lo) {
        long[] state = new long[4];
        state[0] = (hi & 4294967295L) << 32 | (lo & 4294967295L);
        for (int i = 1; i < 4; i++) {
            state[i] = (state[i - 1] ^ (state[i - 1] >> 30)) * 1812433253 + i;
        }
        return state;
    }
}
