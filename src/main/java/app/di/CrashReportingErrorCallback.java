package app.di;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the throwable to LogFileWriter and then rethrows it unchanged, so onError never returns
 * normally.
 */
public final class CrashReportingErrorCallback implements ErrorCallback {
    private static int[] mixerKeys = null;
    private static int index = 0;
    private static int counter =1;

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The logger tag is built by decode on each call, and its length argument depends on the
        // maximum fling velocity shifted right by 16.
        LogFileWriter.log(decode(new int[]{-583612555, 449579770, -2087145230, -1357795827, 888137533, -303200763, -214588514, 752793778, -1205855435, -244643846, -1115429642, -525946590, 657139100, 1630182367, 1568729387, -1255398328}, 30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), "reportException() " + throwable.getMessage(), true);
        // rethrow the original throwable without declaring it
        throw CrashReportingErrorCallback.<RuntimeException>sneakyThrow(throwable);
    }

    static void initMixerKeys() {
        mixerKeys = new int[]{-823174033, -86391491, -288636539, -301031748, -1604372803, 1562278534, 1547677675, 829786531, 546645548, -1623327036, 1634781142, -149486738, 1723554868, -272747378, 2139477396, 1170018141, 625066982, 81192085};
    }

    /**
     * Each pair of ints is one 64-bit block that goes through 16 rounds with keys cloned from
     * mixerKeys, giving four chars per pair. The result is then cut to length, so words needs an
     * even count and length must not exceed twice words.length.
     */
    private static String decode(int[] words, int length) {
        String str;
        // WordMixer.index, left and right are shared statics, so decoding must hold WordMixer.lock
        // or concurrent callers would overwrite each other's state.
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            char[] out = new char[words.length << 1];
            // Only this working copy is passed to prepareKeys, so mixerKeys starts out the same on
            // every call.
            int[] keys = (int[]) mixerKeys.clone();
            WordMixer.index = 0;
            while (WordMixer.index < words.length) {
                block[0] = (char) (words[WordMixer.index] >> 16);
                block[1] = (char) words[WordMixer.index];
                block[2] = (char) (words[WordMixer.index + 1] >> 16);
                block[3] = (char) words[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    WordMixer.left ^= keys[round];
                    WordMixer.right = WordMixer.mix(WordMixer.left) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Reverses the swap from the last round before whitening with keys 16 and 17.
                int swapped = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swapped;
                WordMixer.right ^= keys[16];
                WordMixer.left ^= keys[17];
                int leftWord = WordMixer.left;
                int rightWord = WordMixer.right;
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                out[WordMixer.index << 1] = block[0];
                out[(WordMixer.index << 1) + 1] = block[1];
                out[(WordMixer.index << 1) + 2] = block[2];
                out[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            str = new String(out, 0, length);
        }
        return str;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // decode clones mixerKeys, so the keys must be set before any decode call.
        initMixerKeys();
        int i = counter + 53;
        index = i % 128;
        int i3 = i % 2;
    }
}
