/*
 * Returns the protection log value from the privacy settings as a Long when executed with a Unit
 * argument. execute delegates to loadTimeout. loadTimeout checks the argument is non-null, decodes
 * and interns a string through a 16-round Feistel routine keyed by the static int table, then
 * reads protectionLogValue. decodeString holds WordMixer's lock because it drives that class's
 * shared position, left and right fields. The static index and counter fields step modulo 128 on
 * each call and are shared by all instances.
 */
package app.di;

import kotlin.Unit;
import android.content.Context;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutLongTask extends TaskUseCase {
    private static int counter = 1;
    private static int index = 0;
    private static int[] table;
    private final PrivacySettings privacySettings;

    @Override
    public final Object execute(Object obj) {
        int i = index + 55;
        counter = i % 128;
        int parity = i % 2 == 0 ? 0 : 1;
        Long timeout = loadTimeout((Unit) obj);
        if (parity != 1) {
            int failure = 75 / 0;
        }
        int j = counter + 87;
        index = j % 128;
        int nextParity = j % 2;
        return timeout;
    }

    public TimeoutLongTask(PrivacySettings privacySettings) {
        Intrinsics.checkNotNull(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    private Long loadTimeout(Unit parameters) {
        int i = index + 31;
        counter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNull(parameters, "parameters");
        int[] encoded = new int[16];
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout becomes -1, 0 or 1, so the requested length is 28,
        // 29 or 30 chars out of the 32 that 16 input words produce.
        decodeString(encoded, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29).intern();
        Long timeout = this.privacySettings.protectionLogValue();
        int j = index + 53;
        counter = j % 128;
        int nextParity = j % 2;
        return timeout;
    }


    static {
        initStatics();
        int i = index + 67;
        counter = i % 128;
        int parity = i % 2;
    }

    // Decodes a string from 32-bit word pairs with a 16-round Feistel network keyed by the table.
    private static String decodeString(int[] encoded, int length) {
        String str;
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars; each step also reads position + 1, so
            // encoded.length must be even.
            char[] result = new char[encoded.length << 1];
            // Working on a clone lets reverse reorder the keys for this call without changing
            // table.
            int[] keys = (int[]) table.clone();
            WordMixer.position = 0;
            while (WordMixer.position < encoded.length) {
                block[0] = (char) (encoded[WordMixer.position] >> 16);
                block[1] = (char) encoded[WordMixer.position];
                block[2] = (char) (encoded[WordMixer.position + 1] >> 16);
                block[3] = (char) encoded[WordMixer.position + 1];
                // Rebuilds the two 32-bit halves from the four 16-bit pieces split off above.
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs left with the next key, passes it through mix and folds the
                    // result into right, then the halves swap.
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[i]) ^ WordMixer.right;
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }
                // Three XORs swap left and right without a temporary, undoing the last round's
                // swap before keys 16 and 17 are applied.
                WordMixer.left ^= WordMixer.right;
                WordMixer.right ^= WordMixer.left;
                WordMixer.left ^= WordMixer.right;
                WordMixer.right ^= keys[16];
                WordMixer.left ^= keys[17];
                int left = WordMixer.left;
                int right = WordMixer.right;
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                result[WordMixer.position << 1] = block[0];
                result[(WordMixer.position << 1) + 1] = block[1];
                result[(WordMixer.position << 1) + 2] = block[2];
                result[(WordMixer.position << 1) + 3] = block[3];
                WordMixer.position += 2;
            }
            // Keeps only the first length chars; a length above the result's size makes the String
            // constructor throw.
            str = new String(result, 0, length);
        }
        return str;
    }

    static void initStatics() {
        // All 18 keys start at zero: 16 feed the rounds and 2 are applied after them.
        table = new int[18];
    }
}
