/*
 * Provides a one-argument Kotlin function singleton whose invoke casts its argument to an
 * Exception and passes it to reportError, then returns Unit. reportError null-checks the
 * exception, builds a string with decode and interns it. decode undoes a character shift, a left
 * rotation and an optional reversal under a shared lock. It depends on key, which the static block
 * sets through initKey before INSTANCE is created. The state and scratch counters are stepped by
 * constants modulo 128 as methods run.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StringDecoderA extends Lambda implements Function1 {
    /**
     * scratch and state hold counters in the range 0 to 127; each update adds a constant to the
     * other counter and keeps the remainder mod 128.
     */
    private static int scratch;
    private static int key;
    public static final StringDecoderA INSTANCE;

    private static int state;

    static {
        state = 1;
        // initKey must run before INSTANCE exists, so no call through the singleton can reach
        // decode while key is still zero.
        initKey();
        INSTANCE = new StringDecoderA();
        // Example: scratch is still 0 here, so i is 39 and state becomes 39, replacing the 1 set
        // above.
        int i = scratch + 39;
        state = i % 128;
        int i2 = i % 2;
    }

    private static void reportError(Exception exception) {
        int i = scratch + 73;
        state = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        // The rotation count is 17 minus the sign of the boot clock, so 16 for a positive reading.
        // The length is 26 whenever the process id is below 2^22.
        decode(17 - Long.signum(SystemClock.elapsedRealtimeNanos()), 221 + TextUtils.indexOf("", '0'), false, (int) (26 - (android.os.Process.myPid() >> 22)), new char[26]).intern();
        int i5 = state + 35;
        scratch = i5 % 128;
        int i6 = i5 % 2;
    }

    // Shifts, rotates and optionally reverses the given characters into a string.
    private static String decode(int i, int i2, boolean z, int i3, char[] cArr) {
        String str;
        // The loop index and current value are static fields of StateHolder, so this lock stops
        // concurrent callers from corrupting each other's position.
        synchronized (StateHolder.lock) {
            char[] cArr2 = new char[i3];
            StateHolder.index = 0;
            while (StateHolder.index < i3) {
                StateHolder.value = cArr[StateHolder.index];
                // Each output char is input plus i2 minus key, wrapping at 16 bits. For example,
                // 10 with i2 = 200 and key 117 gives 93. cArr needs at least i3 chars.
                cArr2[StateHolder.index] = (char) (StateHolder.value + i2);
                cArr2[StateHolder.index] = (char) (cArr2[StateHolder.index] - key);
                StateHolder.index++;
            }
            // Rotates left by i: abcde with i = 2 becomes cdeab. i must not exceed i3, or
            // arraycopy throws.
            if (i > 0) {
                StateHolder.shift = i;
                char[] cArr3 = new char[i3];
                // The snapshot is needed because both moves read the pre-rotation order, and
                // copying within cArr2 would overwrite chars before they are moved.
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, i3 - StateHolder.shift, StateHolder.shift);
                System.arraycopy(cArr3, StateHolder.shift, cArr2, 0, i3 - StateHolder.shift);
            }
            // The reversal comes after the rotation, so swapping these steps would give a
            // different string.
            if (z) {
                char[] cArr4 = new char[i3];
                StateHolder.index = 0;
                while (StateHolder.index < i3) {
                    cArr4[StateHolder.index] = cArr2[(i3 - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                cArr2 = cArr4;
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void initKey() {
        key = 117;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke advances scratch from state by 45, mod 128; the parity of the sum picks the
        // branch taken after reportError.
        int i = state + 45;
        scratch = i % 128;
        boolean z = i % 2 != 0;
        // A non-Exception argument makes this cast throw ClassCastException; a null one fails the
        // null check inside reportError.
        reportError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return unit;
    }

    StringDecoderA() {
        super(1);
    }
}
