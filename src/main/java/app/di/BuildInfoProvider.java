/*
 * Returns the application version read from the injected ProductFeatures. execute casts its
 * argument to Unit and delegates to loadBuildInfo, which also runs a Feistel block decoder over an
 * int array and interns the result without using it. The static counters are read and rewritten on
 * every call, and every instance shares them. The nested ClickListener forwards view clicks to
 * UpdateHandler.dismissDialog.
 */
package app.di;

import android.text.TextUtils;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BuildInfoProvider extends TaskUseCase {
    /**
     * initKeys sizes this to 18 words: entries 0 to 15 feed one round each and 16 and 17 are
     * applied after the rounds. decode clones it, so reordering the copy never alters this shared
     * array.
     */
    private static int[] keySchedule;
    // Counters that only drive the opaque branch checks in this class.
    private static int flowCounter;
    private static int flowState;
    private final ProductFeatures buildConfiguration;

    static {
        flowState = 1;
        initKeys();
        int i = flowCounter + 117;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int i = flowState + 81;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        // The argument must be a Unit; any other type makes this cast throw ClassCastException.
        String buildInfo = loadBuildInfo((Unit) parameters);
        if (z) {
            int length = ((Object[]) null).length;
        }
        return buildInfo;
    }

    public BuildInfoProvider(ProductFeatures buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.buildConfiguration = buildConfiguration;
    }

    private String loadBuildInfo(Unit parameters) {
        int i = flowState + 11;
        flowCounter = i % 128;
        String s;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            s = decode(new int[]{}, TextUtils.lastIndexOf("", '\u001b', 0, 1) * 69);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // lastIndexOf on an empty string finds nothing and yields -1, so the requested length
            // is 17 of the 20 chars that the ten input ints expand to.
            s = decode(new int[10], TextUtils.lastIndexOf("", '0', 0, 0) + 18);
        }
        s.intern();
        // The result comes only from buildConfiguration; the decoded string has no effect on it.
        return this.buildConfiguration.getAppVersion();
    }

    // Decrypts 64-bit blocks with a 16-round Feistel network over keySchedule.
    private static String decode(int[] data, int length) {
        String str;
        // All intermediate values live in static FeistelCipherState fields, so this lock makes
        // concurrent decodes take turns on them.
        synchronized (FeistelCipherState.lock) {
            char[] block = new char[4];
            // Each int carries two chars, so n ints expand to 2n chars. Each block consumes two
            // ints, so data is read in pairs.
            char[] result = new char[(data.length << 1)];
            int[] keys = (int[]) keySchedule.clone();
            FeistelCipherState.index = 0;
            while (FeistelCipherState.index < data.length) {
                block[0] = (char) (data[FeistelCipherState.index] >> 16);
                block[1] = (char) data[FeistelCipherState.index];
                block[2] = (char) (data[FeistelCipherState.index + 1] >> 16);
                block[3] = (char) data[FeistelCipherState.index + 1];
                FeistelCipherState.left = (block[0] << 16) + block[1];
                FeistelCipherState.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    FeistelCipherState.right = WordMixer.mix(FeistelCipherState.left ^= keys[round])
                            ^ FeistelCipherState.right;
                    int swap = FeistelCipherState.left;
                    FeistelCipherState.left = FeistelCipherState.right;
                    FeistelCipherState.right = swap;
                }
                // Undo the swap from the last round, then XOR words 16 and 17 into the two halves.
                int swap = FeistelCipherState.left;
                FeistelCipherState.left = FeistelCipherState.right;
                FeistelCipherState.right = swap;
                FeistelCipherState.right = swap ^ keys[16];
                FeistelCipherState.left ^= keys[17];
                int finalLeft = FeistelCipherState.left;
                int finalRight = FeistelCipherState.right;
                block[0] = (char) (FeistelCipherState.left >>> 16);
                block[1] = (char) FeistelCipherState.left;
                block[2] = (char) (FeistelCipherState.right >>> 16);
                block[3] = (char) FeistelCipherState.right;
                WordMixer.reverse(keys);
                result[FeistelCipherState.index << 1] = block[0];
                result[(FeistelCipherState.index << 1) + 1] = block[1];
                result[(FeistelCipherState.index << 1) + 2] = block[2];
                result[(FeistelCipherState.index << 1) + 3] = block[3];
                FeistelCipherState.index += 2;
            }
            // Only the first length chars of the 2n produced are kept.
            str = new String(result, 0, length);
        }
        return str;
    }

    static void initKeys() {
        keySchedule = new int[18];
    }

    /**
     * Click listener bound to one UpdateHandler; each click passes it to
     * UpdateHandler.dismissDialog. The private no-argument constructor leaves handler null.
     */
    public static final class ClickListener implements View.OnClickListener {
        private UpdateHandler handler;

        private ClickListener() {
        }

        public ClickListener(UpdateHandler updateHandler) {
            this.handler = updateHandler;
        }

        @Override
        public final void onClick(View view) {
            UpdateHandler.dismissDialog(this.handler);
        }
    }
}
