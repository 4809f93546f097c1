package app.di;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 final  class DroppedExceptionReporter extends Lambda implements Function1 {
    public static final DroppedExceptionReporter INSTANCE;

    private static char mask;

    DroppedExceptionReporter() {
        super(1);
    }

    @Override
    public final  Object invoke(Object p0) {
          reportError((Exception) p0);
        return Unit.INSTANCE;
    }

    private static void reportError(Exception p0) {


        Intrinsics.checkNotNullParameter(p0, "");
        float value = TypedValue.complexToFloat(0);
        String str = decode(ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[4], new char[4], (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), new char[]{});
        str.intern();

    }

    // Runs the character cipher over the input, advancing the cipher state per character.
    private static String decode(int seed, char[] seedChars, char[] carryChars, char first, char[] input) {
        String str;
        Object obj = CipherState3.lock;
        synchronized (obj) {
            char[] state = (char[]) seedChars.clone();
            char[] carry = (char[]) carryChars.clone();
            state[0] = (char) (state[0] ^ first);
            carry[2] = (char) (carry[2] + seed);
            char[] output = new char[input.length];
            CipherState3.index = 0;
            while (CipherState3.index < output.length) {
                int next = (CipherState3.index + 2) % 4;
                int slot = (CipherState3.index + 3) % 4;
                CipherState3.temp = (char) (((state[CipherState3.index % 4] * 32718) + carry[next]) % 65535);
                carry[slot] = (char) (((state[slot] * 32718) + carry[next]) / 65535);
                state[slot] = CipherState3.temp;
                output[CipherState3.index] = (char) (state[slot] ^ input[CipherState3.index] ^ key ^ salt ^ mask);
                CipherState3.index++;
            }
            str = new String(output);
        }
        return str;
    }

    static {
        initKeys();
        INSTANCE = new DroppedExceptionReporter();
    }

    private static void initKeys() {
        key = 0;
        mask = '\uf6a4';
        salt = 0;

    }

    private static long key;
    private static int salt;
}
