/*
 * One-argument function that casts its argument to Exception and passes it to a private static
 * handler. The handler null-checks the exception, XOR-decodes a constant array with a step taken
 * from the zoom controls timeout, and interns the result. Decoding holds the XorCipherState lock
 * and uses its shared fields, like the other XOR decoder. The static savedIndex and index counters
 * are stepped modulo 128 around each call.
 */
package app.di;

import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorReporter extends Lambda implements Function1 {
    private static int savedIndex = 1;
    private static long key;
    public static final ErrorReporter INSTANCE;
    private static int index;

    static {
        // initKey runs before INSTANCE is created, so the key is set before any invoke can decode.
        initKey();
        INSTANCE = new ErrorReporter();
        int next = savedIndex + 55;
        index = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Object invoke(Object arg) {
        int next = savedIndex + 97;
        index = next % 128;
        int parity = next % 2;
        Exception exc;
        try {
            // An argument that is not an Exception fails this cast, and the ClassCastException is
            // rethrown unchanged.
            exc = (Exception) arg;
        } catch (Exception e) {
            throw e;
        }
        Unit unit;
        try {
            // Because exc is typed Exception, this call resolves to the private static overload
            // and not back to this method.
            invoke(exc);
            unit = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int after = index + 23;
        savedIndex = after % 128;
        int afterParity = after % 2;
        return unit;
    }

    private static void invoke(Exception e) {
        int next = index + 73;
        savedIndex = next % 128;
        String decoded;
        // The parity of next picks the branch. Example: index 0 gives next 73, which is odd and
        // maps to 49, so the first branch runs.
        if ((next % 2 == 0 ? 30 : 49) != 30) {
            Intrinsics.checkNotNullParameter(e, "");
            char[] encoded = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The timeout is reduced to its sign (-1, 0 or 1), so a positive timeout gives step
            // 48779 and a zero timeout gives 48780.
            decoded = decode(encoded, 48780 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        } else {
            Intrinsics.checkNotNullParameter(e, "");
            char[] encoded = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // This branch compares the timeout against 1 instead of 0. A timeout of 1 gives step
            // 48780, and any larger timeout gives 48779.
            decoded = decode(encoded, 48780 - (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1));
        }
        decoded.intern();
        int after = index + 55;
        savedIndex = after % 128;
        int afterParity = after % 2;
    }

    // XORs each character with its position times the step and with the key.
    private static String decode(char[] encoded, int step) {
        String decoded;
        synchronized (XorCipherState.lock) {
            XorCipherState.step = step;
            char[] chars = new char[encoded.length];
            XorCipherState.position = 0;
            while (XorCipherState.position < encoded.length) {
                // The char is widened to long for the XOR with the key, then narrowed through int
                // to char, keeping the low 16 bits.
                chars[XorCipherState.position] = (char) (int) (encoded[XorCipherState.position]
                        ^ XorCipherState.position * XorCipherState.step ^ key);
                XorCipherState.position++;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    ErrorReporter() {
        super(1);
    }

    /**
     * Sets the key that decode reads, before INSTANCE exists.
     */
    static void initKey() {
        key = -2625655126862454031L;
    }
}
