/*
 * Reverses int arrays in place and mixes words through SubstitutionTables.instance.tables, with
 * public static int fields and a lock object that is also reachable as LOCK.
 */
package app.di;

public final class WordMixer {
    public static final Object lock = new Object();
    public static int first = 0;
    public static int second = 0;
    public static int third = 0;

    /**
     * Swaps pairs inward from both ends, so on odd lengths the middle element stays put.
     */
    public static void reverse(int[] words) {
        for (int i = 0; i < words.length / 2; i++) {
            int temp = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = temp;
        }
    }

    /**
     * Uses each byte of word, high first, to index its own table, then combines the results as
     * ((t0 + t1) ^ t2) + t3 with wrapping int addition.
     */
    public static int mix(int word) {
        return ((SubstitutionTables.instance.tables[0][word >>> 24] + SubstitutionTables.instance.tables[1][(word >>> 16) & 255]) ^ SubstitutionTables.instance.tables[2][(word >>> 8) & 255]) + SubstitutionTables.instance.tables[3][word & 255];
    }

    public static final Object LOCK = lock;
    public static int index;
    public static int left;
    public static int right;
    public static int position;
}
