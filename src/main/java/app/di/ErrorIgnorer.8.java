/*
 * A stateless singleton function of one argument that takes an exception, requires it to be
 * non-null and returns Unit without rethrowing or storing it. Along the way, handleError builds a
 * string with the XOR decoder, interns it and discards it. The key, offset and length for that
 * string come from platform configuration values.
 */
package app.di;

import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorIgnorer extends Lambda implements Function1 {
    private static long xorKey;
    private static char[] encodedChars;
    // Control-flow counters updated on every call
    private static int counterB = 1;
    public static final ErrorIgnorer INSTANCE;
    private static int counterA;

    static {
        initTable();
        INSTANCE = new ErrorIgnorer();
        int i = counterB + 111;
        counterA = i % 128;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = counterA + 79;
        counterB = i % 128;
        // The argument is cast to Exception, so any other argument type fails with
        // ClassCastException before handleError runs.
        handleError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = counterB + 87;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return unit;
        }
        return unit;
    }

    private static void handleError(Exception exception) {
        int i = counterB + 97;
        counterA = i % 128;
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The key is the upper 16 bits of the key repeat delay. The offset is the sign (-1, 0 or
        // 1) of the converted degrees. The length is 19 plus the sign of the zoom controls
        // timeout, so it is 18, 19 or 20 characters.
        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decode(key, degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19).intern();
        int i2 = counterA + 29;
        counterB = i2 % 128;
    }

    // XOR-decodes a run of the encoded characters
    private static String decode(char key, int offset, int length) {
        String result;
        synchronized (XorDecoderState.LOCK) {
            char[] out = new char[length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < length) {
                out[XorDecoderState.index] = (char) (int) (encodedChars[XorDecoderState.index
                        + offset] ^ XorDecoderState.index * xorKey ^ key);
                XorDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    ErrorIgnorer() {
        super(1);
    }

    /**
     * Runs from the static initializer before INSTANCE is created, so the table and key are in
     * place before any decode call.
     */
    static void initTable() {
        encodedChars = new char[]{};
        xorKey = 2285700113429353128L;
    }
}
