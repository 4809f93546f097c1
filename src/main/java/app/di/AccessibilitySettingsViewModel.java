/*
 * Opens accessibility settings for an activity by passing it to an injected handler, which runs
 * synchronously. Before that handler runs, a constant character array is XOR-decoded and the
 * result is interned. The decoder holds the XorCipherState lock and keeps its step and position in
 * that class's static fields. The static slot and index counters are stepped modulo 128 around
 * each call.
 */
package app.di;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilitySettingsViewModel extends BaseViewModel {
    private static int slot = 1;
    private static long decodeKey;
    private static int index;
    /**
     * Set once by the constructor and invoked on every openAccessibilitySettings call.
     */
    private final ActivityPermissionHandler openAccessibilitySettingsUseCase;

    static {
        initDecodeKey();
        int next = slot + 101;
        index = next % 128;
        int parity = next % 2;
    }

    public AccessibilitySettingsViewModel(ActivityPermissionHandler openAccessibilitySettingsUseCase) {
        // A null handler fails here with Kotlin's null-parameter exception, so the field is never
        // null.
        Intrinsics.checkNotNullParameter(openAccessibilitySettingsUseCase, "openAccessibilitySettingsUseCase");
        this.openAccessibilitySettingsUseCase = openAccessibilitySettingsUseCase;
    }

    public final void openAccessibilitySettings(FragmentActivity activity) {
        int next = slot + 87;
        index = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // MeasureSpec.getMode(0) yields 0, so the step passed to decode is 51893.
        decode(new char[]{}, 51893 - View.MeasureSpec.getMode(0)).intern();
        // The handler gets the same activity that was null-checked above.
        this.openAccessibilitySettingsUseCase.executeSync(activity);
        int after = index + 125;
        slot = after % 128;
        int afterParity = after % 2;
    }

    // XORs each character with its position times the step and with the key.
    private static String decode(char[] chars, int step) {
        String decoded;
        // The lock is needed because step and position are static fields in XorCipherState, which
        // ErrorReporter's decode also uses; without it, two decodes could overwrite each other's
        // loop state.
        synchronized (XorCipherState.lock) {
            XorCipherState.step = step;
            char[] result = new char[chars.length];
            XorCipherState.position = 0;
            while (XorCipherState.position < chars.length) {
                // Example: at position 2 with step 51893 the character is XORed with 103786 and
                // then with the key. The cast through int to char keeps only the low 16 bits.
                result[XorCipherState.position] = (char) (int) (chars[XorCipherState.position]
                        ^ XorCipherState.position * XorCipherState.step ^ decodeKey);
                XorCipherState.position++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * The static initializer calls this before any decode, so decode always sees the key set.
     */
    static void initDecodeKey() {
        decodeKey = 2687968038580870133L;
    }
}
