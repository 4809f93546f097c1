/*
 * Exception callback for PUA-count results. Each call checks that the Exception is non-null, then
 * runs a two-char block decoder over a 22-char buffer, keyed by four static chars. initKeys runs
 * in the static block before INSTANCE is built, so the keys are set before any call. The static
 * counters are stepped on every call, each derived from the other modulo 128.
 */
package app.di;

import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger3 extends Lambda implements Function1 {
    /**
     * key1 to key4 are the four 16-bit round keys, set only by initKeys.
     */
    private static char key3;
    private static char key4;
    private static char key1;
    // counters that drive the obfuscated control flow
    private static int branchState;
    private static char key2;
    public static final ExceptionLogger3 INSTANCE;
    private static int branchSeed;

    static {
        branchSeed = 1;
        initKeys();
        INSTANCE = new ExceptionLogger3();
        int i = branchState + 83;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    ExceptionLogger3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = branchSeed + 115;
        branchState = i % 128;
        // The char records the counter parity: odd gives '!' and even gives '3'.
        char c = i % 2 != 0 ? '!' : '3';
        logException((Exception) obj);
        if (c != '3') {
            int length = ((Object[]) null).length;
        }
        return Unit.INSTANCE;
    }

    private static void logException(Exception exc) {
        int i = branchSeed + 11;
        branchState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(exc, "");
        // The kept length is 22 minus the double-tap timeout shifted right by 16 bits. Any timeout
        // under 65536 ms shifts to 0, giving 22.
        decodeString(new char[22], 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        int i3 = branchState + 11;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    // decodes pairs of characters with a 16-round block cipher
    private static String decodeString(char[] cArr, int i) {
        String str;
        synchronized (SharedCounterHolder2.LOCK) {
            char[] cArr2 = new char[cArr.length];
            SharedCounterHolder2.index = 0;
            char[] cArr3 = new char[2];
            while (SharedCounterHolder2.index < cArr.length) {
                cArr3[0] = cArr[SharedCounterHolder2.index];
                cArr3[1] = cArr[SharedCounterHolder2.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr3[1] = (char) (cArr3[1] - (((cArr3[0] + i2) ^ ((cArr3[0] << 4) + key1)) ^ ((cArr3[0] >>> 5) + key2)));
                    cArr3[0] = (char) (cArr3[0] - (((cArr3[1] + i2) ^ ((cArr3[1] << 4) + key3)) ^ ((cArr3[1] >>> 5) + key4)));
                    i2 -= 40503;
                }
                cArr2[SharedCounterHolder2.index] = cArr3[0];
                cArr2[SharedCounterHolder2.index + 1] = cArr3[1];
                SharedCounterHolder2.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    static void initKeys() {
        key3 = '\uf242';
        key2 = '\uaa13';
        key4 = '\uf699';
        key1 = '\u991c';
    }
}
