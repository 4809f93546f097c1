/*
 * A shared no-argument Kotlin function whose invoke runs warmUp and then returns Unit. warmUp
 * passes an empty byte array to decode and interns the result. decode picks one of three input
 * arrays by static flags, walks it from last to first, and maps each value through the static
 * table minus key. Its loop state lives in DecodeState2 fields, so it holds DecodeState2.lock for
 * the whole run.
 */
package app.di;

import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitInvoker extends Lambda implements Function0 {
    private static char[] table;
    private static boolean useChars;
    private static boolean useBytes;
    private static int key;

    public static final UnitInvoker INSTANCE;

    UnitInvoker() {
        super(0);
    }

    @Override
    public final Object invoke() {
        warmUp();
        return Unit.INSTANCE;
    }

    private static void warmUp() {
        // Because useBytes is set, only the byte array is read. With that array empty, the loop
        // never runs and the null arrays are never touched.
        decode(
                null, null,
                127 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                new byte[]{}
        ).intern();
    }

    // Decodes by reading the selected input backwards and looking each value up in the table.
    private static String decode(
            char[] inputBytes,
            int[] inputChars,
            int initial,
            byte[] initArray
    ) {
        synchronized (DecodeState2.lock) {
            char[] output;
            int offset = key;

            if (useBytes) {
                // bytes path
                DecodeState2.length = initArray.length;
                output = new char[DecodeState2.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    // Reading runs backwards: for a length of 3, output indices 0, 1, 2 take input
                    // indices 2, 1, 0.
                    int index = DecodeState2.length - 1 - DecodeState2.index;
                    int byteVal = initArray[index];
                    // This path adds initial to the value before indexing the table, while the
                    // other two paths subtract it.
                    output[DecodeState2.index] =
                            (char) (table[byteVal + initial] - offset);
                    DecodeState2.index++;
                }
                return new String(output);

            } else if (useChars) {
                // chars path
                DecodeState2.length = inputBytes.length;
                output = new char[DecodeState2.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    int index = DecodeState2.length - 1 - DecodeState2.index;
                    output[DecodeState2.index] =
                            (char) (table[(int) inputBytes[index] - initial] - offset);
                    DecodeState2.index++;
                }
                return new String(output);

            } else {
                // default = ints path
                DecodeState2.length = inputChars.length;
                output = new char[DecodeState2.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    int index = DecodeState2.length - 1 - DecodeState2.index;
                    output[DecodeState2.index] =
                            (char) (table[(int) inputChars[index] - initial] - offset);
                    DecodeState2.index++;
                }
                return new String(output);
            }
        }
    }

    /**
     * Both flags are true, and useBytes is tested first, so decode takes the bytes path.
     */
    static void initStatics() {
        table = new char[ 0];
        useChars = true;
        useBytes = true;
        key = 71;
    }

    static {
        // initStatics runs before INSTANCE is built, so table, flags and key are set before any
        // invoke.
        initStatics();
        UnitInvoker instance = new UnitInvoker();
        INSTANCE = instance;
    }
}
