/*
 * A command object that casts its parameter to Boolean and passes it to the launcher's
 * launchWithFlag, then yields Kotlin's Unit. The static counter and savedCounter are rewritten
 * modulo 128 around each call and are shared by all instances. decode expands its input through
 * CharPartitioner.partition with the static cipherKey, then XORs each character under
 * XorDecodeState.lock.
 */
package app.di;

import android.content.DialogInterface;
import android.graphics.PointF;

import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCommand extends TaskUseCase {
    private final ServiceController activityLauncher;

    public ToggleCommand(ServiceController activityLauncher) {
        super();
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.activityLauncher = activityLauncher;
    }

    private void apply(boolean enable) {
        // Starting from counter 1, savedCounter becomes 70.
        int i = counter + 69;
        savedCounter = i % 128;
        // The decoded string is interned and discarded; the flag passed to the launcher does not
        // depend on it.
        decode(new char[4], 1 - (0.0f > PointF.length(0.0f, 0.0f) ? -1 : (0.0f == PointF.length(0.0f, 0.0f) ? 0 : 1))).intern();
        this.activityLauncher.launchWithFlag(enable);
        int i2 = savedCounter + 61;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((ToggleCommand) null).superHashCode();
        }
    }

    @Override
    public final Object execute(Object params) {
        savedCounter = (counter + 17) % 128;
        // A null parameter fails on unboxing, and a non-Boolean fails the cast.
        apply(((Boolean) params).booleanValue());
        Unit unit = Unit.INSTANCE;
        int i2 = (savedCounter + 89) % 128;
        counter = i2;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }


    private static int counter = 1;

    private static int savedCounter;

    private static long cipherKey;

    static void initKey() { cipherKey = -6398427747290309245L; }

    /**
     * The array from partition carries four leading characters that act as a repeating key. Each
     * later character at index i is XORed with s[i % 4] and with (i - 4) * cipherKey truncated to
     * a char. For index 5 the offset is 1 and the key character is s[1]. The returned string omits
     * the four leading characters.
     */
    private static String decode(char[] src, int key) {
        char[] s;
        String buf = null;
        synchronized (XorDecodeState.lock) {
            s = CharPartitioner.partition(cipherKey, src, key);
            // The loop state is held in static XorDecodeState fields, which is why the method
            // holds that class's lock.
            for (XorDecodeState.index = 4; XorDecodeState.index < s.length; XorDecodeState.index++) {
                XorDecodeState.offset = XorDecodeState.index - 4;
                s[XorDecodeState.index] = (char) (int) (s[XorDecodeState.index] ^ s[XorDecodeState.index % 4] ^ XorDecodeState.offset * cipherKey);
            }
            buf = new String(s, 4, s.length - 4);
        }
        return buf;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Sets cipherKey before any decode call can run. With counter at 1, i is 70, which is
        // even, so the block after it is skipped.
        initKey();
        int i = counter + 69;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            try {
                Object[] result = null;
                int length = result.length;
            } catch (Throwable count) {
                throw count;
            }
        }
    }
}
