/*
 * A shared handler that PermissionViewModel's constructor passes to ResultFold.fold for the
 * support check. invoke hands the exception to reportError, which rejects null, decodes a string
 * with decryptString and discards the interned text. Each call rewrites the step counters counterA
 * and counterB modulo 128. The four key chars must be set by initKeys before the static
 * initializer builds INSTANCE.
 */
package app.di;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    private static char keyA;
    private static char keyB;
    private static int counterA = 1;
    private static char keyC;
    private static char keyD;
    public static final ExceptionHandler INSTANCE;
    private static int counterB;

    static {
        // Keys are set before INSTANCE exists, so any decode reached through the instance sees
        // them.
        initKeys();
        INSTANCE = new ExceptionHandler();
        int step = counterA + 117;
        counterB = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Unit invoke(Exception exc) {
        int step = counterA + 39;
        counterB = step % 128;
        // The returned Unit does not depend on what reportError decodes.
        reportError(exc);
        Unit unit = Unit.INSTANCE;
        int nextStep = counterB + 115;
        counterA = nextStep % 128;
        return unit;
    }

    private static void reportError(Exception exception) {
        int step = counterB + 35;
        counterA = step % 128;
        Intrinsics.checkNotNullParameter(exception, "");
        // The decoded text is only interned; nothing keeps or returns it.
        decryptString(new char[]{}, TextUtils.getCapsMode("", 0, 0) + 32).intern();
        int nextStep = counterB + 43;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes pairs of chars with 16 rounds of a TEA-like cipher
    private static String decryptString(char[] cArr, int length) {
        String result;
        // The loop position lives in the static CipherState5.index rather than a local, so the
        // lock keeps two calls from moving it under each other.
        synchronized (CipherState5.lock) {
            char[] decoded = new char[cArr.length];
            CipherState5.index = 0;
            char[] pair = new char[2];
            // Input is read two chars at a time, so cArr is expected to have an even length.
            while (CipherState5.index < cArr.length) {
                pair[0] = cArr[CipherState5.index];
                pair[1] = cArr[CipherState5.index + 1];
                int sum = 58224;
                // Each round subtracts a mix of the other char, the running sum and two keys. The
                // sum starts at 58224 and falls by 40503 per round. The compound assignment
                // narrows every result back to a 16-bit char.
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyD ^ (pair[0] >>> 5) + keyB;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyA ^ (pair[1] >>> 5) + keyC;
                    sum -= 40503;
                }
                decoded[CipherState5.index] = pair[0];
                decoded[CipherState5.index + 1] = pair[1];
                CipherState5.index += 2;
            }
            // Only the first length decoded chars become the string, so length may not exceed
            // cArr.length.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    ExceptionHandler() {
        super(1);
    }

    static void initKeys() {
        // In decryptString, keyB and keyD are used when the second char of a pair is updated, and
        // keyA and keyC when the first is updated.
        keyA = '\u5bea';
        keyB = '\u5b06';
        keyC = '\u0d06';
        keyD = '\ubacb';
    }
}
