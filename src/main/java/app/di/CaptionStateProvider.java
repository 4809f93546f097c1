/*
 * Returns the tenant id stored in AppSettings2, or an empty string when none is set. execute casts
 * its argument to Unit and calls captionState. captionState also decodes an 18-char buffer with a
 * TEA-style routine keyed by four static chars and interns the result without using it. The static
 * counters are advanced on each call and shared by all instances.
 */
package app.di;

import android.util.TypedValue;
import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CaptionStateProvider extends TaskUseCase {
    private static char key3;
    private static char key1;
    private static char key2;
    // Counters that only drive the opaque branch checks in this class.
    private static int flowCounter;
    private static char key0;
    private static int flowState;
    private final AppSettings2 appSettings;

    static {
        flowState = 1;
        initKeys();
        int i = flowCounter + 17;
        flowState = i % 128;
        if (i % 2 == 0) {
            int trap = 39 / 0;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int i = flowCounter + 7;
        flowState = i % 128;
        int parity = i % 2;
        String str = captionState((Unit) parameters);
        int i2 = flowState + 25;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 74 / 0;
            return str;
        }
        return str;
    }

    public CaptionStateProvider(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private String captionState(Unit parameters) {
        int i = flowCounter + 19;
        flowState = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        char[] data = new char[18];
        // complexToFloat(0) is 0.0, so the sign expression below evaluates to 0 and the requested
        // length is the full 18 chars.
        float complexToFloat = TypedValue.complexToFloat(0);
        decode(data, 18 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern();
        String state = this.appSettings.getTenantId();
        // A null tenant id is mapped to an empty string, so this method never returns null.
        if (state == null) {
            state = "";
        }
        int i2 = flowCounter + 3;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return state;
        }
        return state;
    }

    // Decrypts character pairs with 16 TEA-style rounds using key0..key3.
    private static String decode(char[] data, int length) {
        String str;
        // Loop position is kept in the static TeaCipherState, so the lock keeps concurrent decodes
        // from sharing it.
        synchronized (TeaCipherState.lock) {
            char[] result = new char[data.length];
            TeaCipherState.index = 0;
            char[] pair = new char[2];
            // Chars are consumed two at a time, so data is read in pairs; 18 chars give nine
            // pairs.
            while (TeaCipherState.index < data.length) {
                pair[0] = data[TeaCipherState.index];
                pair[1] = data[TeaCipherState.index + 1];
                // Each round undoes pair[1] before pair[0] and subtracts where encryption would
                // add. The sum starts at 58224 and falls by 40503 per round; because each result
                // is cut to a 16-bit char, only the low 16 bits of each intermediate count.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char) (pair[1] - ((pair[0] + sum) ^ (((pair[0] << 4) + key2) ^ ((pair[0] >>> 5) + key3))));
                    pair[0] = (char) (pair[0] - ((pair[1] + sum) ^ (((pair[1] << 4) + key0) ^ ((pair[1] >>> 5) + key1))));
                    sum -= 40503;
                }
                result[TeaCipherState.index] = pair[0];
                result[TeaCipherState.index + 1] = pair[1];
                TeaCipherState.index += 2;
            }
            str = new String(result, 0, length);
        }
        return str;
    }

    static void initKeys() {
        // pair[0] is updated with key0 and key1, and pair[1] with key2 and key3.
        key0 = '\uad0d';
        key3 = '\ub8a8';
        key1 = '\u34ff';
        key2 = '\u9e3a';
    }
}
