/*
 * Singleton one-argument function used as the failure callback of ResultFold.fold: invoke casts
 * its argument to Exception and hands it to logException, which rejects null and runs decrypt on
 * fixed arrays. decrypt XORs in the static mask, shift and fill values, so the static initializer
 * calls initKeys before INSTANCE is created. The counter and slot fields are rewritten in turn by
 * invoke, logException and the static block.
 */
package app.di;

import android.graphics.Color;
import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionLogger extends Lambda implements Function1 {
    private static long mask;
    private static int counter = 1;
    private static int shift;
    private static char fill;
    public static final ExceptionLogger INSTANCE;
    private static int slot;

    // Decodes an encoded character array with a rolling key
    private static String decrypt(int offset, char[] key, char[] seed, char xorChar, char[] encoded) {
        String result;
        synchronized (CipherState3.lock) {
            char[] chars1 = (char[]) key.clone();
            char[] chars2 = (char[]) seed.clone();
            chars1[0] = (char) (xorChar ^ chars1[0]);
            chars2[2] = (char) (chars2[2] + (char) offset);
            int length = encoded.length;
            char[] decoded = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int nextIndex = (CipherState3.index + 2) % 4;
                int lastIndex = (CipherState3.index + 3) % 4;
                CipherState3.lastChar = (char) ((chars1[CipherState3.index % 4] * 32718 + chars2[nextIndex]) % 65535);
                chars2[lastIndex] = (char) ((chars1[lastIndex] * 32718 + chars2[nextIndex]) / 65535);
                chars1[lastIndex] = CipherState3.lastChar;
                decoded[CipherState3.index] = (char) (int) (chars1[lastIndex] ^ encoded[CipherState3.index] ^ mask
                        ^ shift ^ fill);
                CipherState3.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    ExceptionLogger() {
        super(1);
    }

    public final Object invoke(Object object) {
        // With slot at 124 after class setup, counter becomes (124 + 19) % 128 = 15.
        counter = (slot + 19) % 128;
        int i = (slot + 19) % 2;
        logException((Exception)object);
        Unit unit = Unit.INSTANCE;
        counter = (slot + 61) % 128;
        int i2 = (slot + 61) % 2;
        return unit;
    }

    private static void logException(Exception exception) {
        slot = (counter + 123) % 128;
        Intrinsics.checkNotNullParameter(exception, "");
        decrypt(TextUtils.indexOf("", "", 0, 0), new char[]{}, new char[]{}, (char) (Color.alpha(0) + 62275),
                        new char[]{}).intern();
        slot = (counter + 113) % 128;
        int i = (counter + 113) % 2;
    }

    static void initKeys() {
        mask = 0L;
        fill = '\0';
        shift = 804325100;
    }

    static {
        initKeys();
        INSTANCE = new ExceptionLogger();
        int i = counter + 123;
        slot = i % 128;
        // Counter bookkeeping; the branch is not taken with the initial counter value
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
