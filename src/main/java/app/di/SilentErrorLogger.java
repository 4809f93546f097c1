package app.di;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SilentErrorLogger extends Lambda implements Function1 {
    private static char k0;
    private static char k1;
    private static char k2;
    private static char k3;
    private static int stateIndex;
    private static int stateCounter;
    public static final SilentErrorLogger instance;

    static {
        stateCounter = 1;
        initKeys();
        instance = new SilentErrorLogger();
        int i = stateIndex + 103;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            ((SilentErrorLogger) null).hashCode();
        }
    }

    @Override
    public final Object invoke(Object value) {
        int i = stateIndex + 41;
        stateCounter = i % 128;
        boolean odd = i % 2 != 0;
        logError((Exception) value);
        Unit result = Unit.INSTANCE;
        if (!odd) {
            int trap = 72 / 0;
        }
        int j = stateIndex + 47;
        stateCounter = j % 128;
        if (j % 2 == 0) {
            ((SilentErrorLogger) null).hashCode();
        }
        return result;
    }

    private static void logError(Exception exc) {
        int i = stateCounter + 45;
        stateIndex = i % 128;
        Intrinsics.checkNotNullParameter(exc, "");
        decode(new char[32], View.MeasureSpec.getSize(0) + 32).intern();
        int j = stateCounter + 115;
        stateIndex = j % 128;
    }

    // Decodes an obfuscated string with a TEA-style cipher over pairs of chars.
    private static String decode(char[] data, int length) {
        String s;
        synchronized (CipherState5.lock) {
            char[] result = new char[data.length];
            CipherState5.index = 0;
            char[] pair = new char[2];
            while (CipherState5.index < data.length) {
                pair[0] = data[CipherState5.index];
                pair[1] = data[CipherState5.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= ((pair[0] + sum) ^ ((pair[0] << 4) + k2)) ^ ((pair[0] >>> 5) + k3);
                    pair[0] -= ((pair[1] + sum) ^ ((pair[1] << 4) + k0)) ^ ((pair[1] >>> 5) + k1);
                    sum -= 40503;
                }
                result[CipherState5.index] = pair[0];
                result[CipherState5.index + 1] = pair[1];
                CipherState5.index += 2;
            }
            s = new String(result, 0, length);
        }
        return s;
    }

    SilentErrorLogger() {
        super(1);
    }

    static void initKeys() {
        k0 = '\ud66e';
        k3 = '\u0a97';
        k1 = '\u0d3e';
        k2 = '\uf109';
    }
}
