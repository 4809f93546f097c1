/*
 * Routes a digest request to the vault. execute casts its argument to String. digest checks that
 * it is non-null, decodes a fresh ten-int buffer and interns the result, then returns the
 * VaultService's getDigestResponse. The static counters seed and step are shared, and execute and
 * digest each set step from seed. decode runs a sixteen-round Feistel mix over a clone of the
 * static int table. While doing so it holds WordMixer's lock and uses that class's static index,
 * left and right fields as working state. The nested StatsSnapshot is a separate value holder for
 * cache and bitmap figures.
 */
package app.di;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class DigestAdapter extends TaskUseCase {
    /**
     * An eighteen-entry key for decode: entries 0 to 15 are round keys, and 16 and 17 whiten the
     * halves after the last round.
     */
    private static int[] table;
    // Counters feeding the opaque branches below.
    private static int seed;
    private static int step;
    private final VaultService vault;

    static {
        step = 1;
        initKey();
        int next = seed + 107;
        step = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int next = seed + 123;
        step = next % 128;
        // An argument that is not a String fails here with ClassCastException before digest runs.
        ResultCode result = digest((String) parameters);
        int after = seed + 29;
        step = after % 128;
        return result;
    }

    public DigestAdapter(VaultService keyManager) {
        super();
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    private ResultCode digest(String parameters) {
        int next = seed + 95;
        step = next % 128;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int[] data = new int[10];
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The length is 19 minus the sign of the thread clock: 18 for any clock value of 0 or
        // more, 19 at -1, and 20 below -1. All three fit the 20 chars that ten ints produce.
        decode(data, 19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();
        // The returned result is exactly the vault's answer for the given string.
        ResultCode result = vault.getDigestResponse(parameters);
        int after = seed + 45;
        step = after % 128;
        return result;
    }

    // Decodes pairs of ints through sixteen rounds of a Feistel network keyed by the table.
    private static String decode(int[] data, int length) {
        String result;
        // The lock guards WordMixer's static index, left and right, which every pass below reads
        // and writes.
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Working on a clone means the reverse calls below act on a private copy, never on the
            // shared static table.
            int[] key = table.clone();
            WordMixer.index = 0;
            // Each pass uses two ints, so data needs an even length. Ten ints give five passes.
            while (WordMixer.index < data.length) {
                // Each int splits into its high and low 16-bit halves as unsigned chars, and the
                // next two lines rejoin them into the same 32 bits.
                block[0] = (char) (data[WordMixer.index] >> 16);
                block[1] = (char) data[WordMixer.index];
                block[2] = (char) (data[WordMixer.index + 1] >> 16);
                block[3] = (char) data[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(key);
                // In each round, left is XORed with its round key, the mixed value is folded into
                // right, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= key[round]) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // This swap undoes the last round's swap, and then keys 16 and 17 are XORed into
                // right and left.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right = swap ^ key[16];
                WordMixer.left ^= key[17];
                // The unsigned shift keeps the high half free of sign bits, and the char cast cuts
                // the low half to 16 bits.
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(key);
                // The pair at index i fills chars 2i to 2i+3. For example, index 4 writes
                // out[8..11], so ten ints fill all twenty chars.
                out[WordMixer.index << 1] = block[0];
                out[(WordMixer.index << 1) + 1] = block[1];
                out[(WordMixer.index << 1) + 2] = block[2];
                out[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            // length cuts the output short and must not exceed data.length * 2.
            result = new String(out, 0, length);
        }
        return result;
    }

    static void initKey() {
        table = new int[18];
    }

    public static final class StatsSnapshot {
        public long averageDownloadSize;
        public long averageOriginalBitmapSize;
        public long averageTransformedBitmapSize;
        public long cacheHits;
        public long cacheMisses;
        public int downloadCount;
        public int maxSize;
        public int originalBitmapCount;
        public int size;
        private long timeStamp;
        public int transformedBitmapCount;
        public long totalDownloadSize;
        public long totalOriginalBitmapSize;
        public long totalTransformedBitmapSize;

        private StatsSnapshot() {
        }

        /**
         * Each argument is stored as given. The averages are passed in and are not computed from
         * the totals and counts.
         */
        public StatsSnapshot(int maxSize, int size, long cacheHits, long cacheMisses, long totalDownloadSize, long totalOriginalBitmapSize, long totalTransformedBitmapSize, long averageDownloadSize, long averageOriginalBitmapSize, long averageTransformedBitmapSize, int downloadCount, int originalBitmapCount, int transformedBitmapCount, long timeStamp) {
            this.maxSize = maxSize;
            this.size = size;
            this.cacheHits = cacheHits;
            this.cacheMisses = cacheMisses;
            this.totalDownloadSize = totalDownloadSize;
            this.totalOriginalBitmapSize = totalOriginalBitmapSize;
            this.totalTransformedBitmapSize = totalTransformedBitmapSize;
            this.averageDownloadSize = averageDownloadSize;
            this.averageOriginalBitmapSize = averageOriginalBitmapSize;
            this.averageTransformedBitmapSize = averageTransformedBitmapSize;
            this.downloadCount = downloadCount;
            this.originalBitmapCount = originalBitmapCount;
            this.transformedBitmapCount = transformedBitmapCount;
            this.timeStamp = timeStamp;
        }

        @Override
        public final String toString() {
            // The private timeStamp is still printed here. downloadCount appears before the byte
            // totals, not in field order.
            return new StringBuilder("StatsSnapshot{maxSize=").append(this.maxSize).append(", size=").append(this.size).append(", cacheHits=").append(this.cacheHits).append(", cacheMisses=").append(this.cacheMisses).append(", downloadCount=").append(this.downloadCount).append(", totalDownloadSize=").append(this.totalDownloadSize).append(", averageDownloadSize=").append(this.averageDownloadSize).append(", totalOriginalBitmapSize=").append(this.totalOriginalBitmapSize).append(", totalTransformedBitmapSize=").append(this.totalTransformedBitmapSize).append(", averageOriginalBitmapSize=").append(this.averageOriginalBitmapSize).append(", averageTransformedBitmapSize=").append(this.averageTransformedBitmapSize).append(", originalBitmapCount=").append(this.originalBitmapCount).append(", transformedBitmapCount=").append(this.transformedBitmapCount).append(", timeStamp=").append(this.timeStamp).append('}').toString();
        }
    }
}
