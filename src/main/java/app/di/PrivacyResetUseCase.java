/*
 * Sets the privacy SDK's enabled flag according to whether the product features include the
 * privacy category. `execute` casts its argument to `Unit` and hands it to `clearPrivacy`, which
 * makes that single settings call. `decrypt` is a keyed char transform whose keys are set once by
 * `initCipherKeys` in the static initializer. `decrypt` shares static scratch state in
 * `CipherState3`, so it locks on `CipherState3.lock`.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for resetting privacy settings.
 *
 * @param privacySettings privacy settings to reset
 * @param productFeatures [ProductFeatures] providing the privacy feature
 */
public final class PrivacyResetUseCase extends TaskUseCase {
    /**
     * Keys XORed into every output char by `decrypt`; `initCipherKeys` sets all three before any
     * instance exists.
     */
    private static char charKey;
    private static long longKey;
    // Control-flow counters used by the opaque branches below
    private static int flowCounter = 1;
    private static int intKey;
    private static int flowIndex;
    private final PrivacySettings privacySettings;
    private final ProductFeatures productFeatures;

    static {
        initCipherKeys();
        int next = flowCounter + 61;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int failed = 50 / 0;
        }
    }

    /**
     * A parameter that is not a `Unit` fails the cast with a ClassCastException before any setting
     * changes.
     */
    @Override // TaskUseCase
    public final Object execute(Object parameters) {
        int next = flowIndex + 119;
        flowCounter = next % 128;
        boolean fail = next % 2 == 0;
        clearPrivacy((Unit) parameters);
        Unit unit = Unit.INSTANCE;
        if (fail) {
            Object obj = null;
            obj.hashCode();
        }
        return unit;
    }

    /**
     * Each null argument throws a NullPointerException carrying the given name.
     */
    public PrivacyResetUseCase(PrivacySettings privacySettings, ProductFeatures productFeatures) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacy");
        Intrinsics.checkNotNullParameter(productFeatures, "buildConfiguration");
        this.privacySettings = privacySettings;
        this.productFeatures = productFeatures;
    }

    private void clearPrivacy(Unit unit) {
        int next = flowCounter + 25;
        flowIndex = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Shift is 1 minus the sign of the scroll friction, so positive friction gives 0, zero
        // gives 1 and negative gives 2; with an empty data array the loop never runs and the call
        // yields a zero-length string.
        decrypt(1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), new char[4], new char[4],
                (char) ((android.os.Process.myPid() >> 22) + 31753), new char[]{}).intern();
        // The SDK is enabled exactly when the privacy category is included, so each call rewrites
        // the flag rather than only turning it off.
        this.privacySettings.setSdkEnabled(this.productFeatures.isIncluded(ProductCategory.PRIVACY));
        int after = flowIndex + 57;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    static void initCipherKeys() {
        longKey = 8512227718781218818L;
        charKey = '\0';
        intKey = 0;
    }

    /**
     * Works on clones of `state` and `carry`, so the caller's arrays stay unchanged, and holds the
     * shared lock because the loop index and temp live in static fields.
     */
    private static String decrypt(int shift, char[] state, char[] carry, char mask, char[] data) {
        String result;
        synchronized (CipherState3.lock) {
            char[] stateCopy = (char[]) state.clone();
            char[] carryCopy = (char[]) carry.clone();
            stateCopy[0] = (char) (stateCopy[0] ^ mask);
            carryCopy[2] = (char) (carryCopy[2] + shift);
            int length = data.length;
            char[] out = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                // Neighbour slots wrap modulo 4; for index 5, second is 3 and third is 0.
                int second = (CipherState3.index + 2) % 4;
                int third = (CipherState3.index + 3) % 4;
                // Multiplies a state word by 32718 and adds the carry, keeping the remainder
                // modulo 65535 as the new word while the quotient becomes the next carry.
                CipherState3.temp = (char) (((stateCopy[CipherState3.index % 4] * 32718) + carryCopy[second]) % 65535);
                carryCopy[third] = (char) (((stateCopy[third] * 32718) + carryCopy[second]) / 65535);
                stateCopy[third] = CipherState3.temp;
                // The output char is the input XORed with the new state word and the three keys,
                // cut to 16 bits.
                out[CipherState3.index] = (char) (data[CipherState3.index] ^ (((stateCopy[third] ^ longKey) ^ intKey) ^ charKey));
                CipherState3.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
