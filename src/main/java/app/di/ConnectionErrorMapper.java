/*
 * A one-argument function shared through INSTANCE that maps an Exception to null. invoke casts its
 * argument and calls mapError, which null-checks it, decodes and interns a string from an empty
 * array, and returns null. The counters are stepped with % 128 on each call and choose between
 * branches that call mapError alike. The static initializer calls initKey before it creates
 * INSTANCE.
 */
package app.di;

import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ConnectionErrorMapper extends Lambda implements Function1 {

    public static final ConnectionErrorMapper INSTANCE;

    ConnectionErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = flowState + 53;
        flowCounter = i % 128;
        String result;
        if ((i % 2 == 0 ? 52 : 47) != 47) {
            result = mapError((Exception) obj);
            // Opaque predicate branch
            ((ConnectionErrorMapper) null).superHashCode();
        } else {
            result = mapError((Exception) obj);
        }
        return result;
    }

    private static String mapError(Exception exception) {
        int i = flowCounter + 43;
        flowState = i % 128;
        int i1 = i % 2;

        // Kotlin null check
        Intrinsics.checkNotNullParameter(exception, "");

        // With an empty array decode writes no chars, whatever the step; the step here is 25997,
        // since the alpha of color 0 is 0.
        decode(new char[]{}, 25997 - Color.alpha(0)).intern(

        );

        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // null is returned whatever the exception's type or message.
        return null;
    }


    // Control-flow obfuscation counters
    private static int flowCounter;
    private static int flowState;

    private static long key;

    static {
        flowCounter = 1;
        try {
            initKey();
        } catch (Exception e2) {
            throw e2;
        }
        INSTANCE = new ConnectionErrorMapper();
        int i = flowCounter + 53;
        flowState = i % 128;
        // Opaque predicate branch
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            ((ConnectionErrorMapper) null).superHashCode();
        }
    }

    // Decodes an obfuscated string with a position-dependent XOR
    private static String decode(char[] chars, int step) {
        String intern;
        // DecodeState3's static fields hold the loop state, so the lock covers the whole loop.
        synchronized (DecodeState3.lock) {
            DecodeState3.step = step;

            char[] output = new char[chars.length];
            DecodeState3.index = 0;
            while (DecodeState3.index < chars.length) {
                // Char i is XORed with i times step and then with key, and the cast keeps the low
                // 16 bits; e.g. index 2 with step 25997 XORs 51994 before the key.
                output[DecodeState3.index] = (char) ((chars[DecodeState3.index] ^ (DecodeState3.index * DecodeState3.step)) ^ key);
                DecodeState3.index++;
            }
            intern = new String(output);
        }
        return intern;
    }

    static void initKey() {
        key = 6061404700080849147L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
