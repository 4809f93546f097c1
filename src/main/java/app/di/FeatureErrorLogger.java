/*
 * Error callback for feature-state results. PrivacyViewModel3 hands INSTANCE to ResultFold.fold,
 * invoke casts its argument to Exception and passes it to logError, and logError writes one line
 * through LogFileWriter.log. The tag of that line comes from decode, and the message joins a fixed
 * prefix with the exception's text. The static initializer sets the counter, then the decoder
 * fields through initDecoder, and only then builds INSTANCE, so the decoder fields are in place
 * before the instance can be handed out.
 */
package app.di;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FeatureErrorLogger extends Lambda implements Function1 {
    /**
     * Decoder parameters, written only by initDecoder; delta is subtracted from every char looked
     * up in table.
     */
    private static int delta;
    private static boolean useBytes;
    /**
     * Counters in the range 0..127: each method adds an odd constant to one of them and stores the
     * sum modulo 128 in the other.
     */
    private static int stateA;
    private static char[] table;
    private static boolean useChars;
    public static final FeatureErrorLogger INSTANCE;
    private static int stateB;

    static {
        stateB = 1;
        initDecoder();
        INSTANCE = new FeatureErrorLogger();
        int i = stateA + 63;
        stateB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = stateB + 53;
        stateA = i % 128;
        int i1 = i % 2;
        // An argument that is not an Exception fails this cast with ClassCastException before
        // anything is logged.
        logError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = stateA + 81;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return unit;
        }
        int length = ((Object[]) null).length;
        return unit;
    }

    private static void logError(Exception exc) {
        int i = stateB + 39;
        stateA = i % 128;
        int i2 = i % 2;
        // A null exception throws here, so nothing is written to the log for it.
        Intrinsics.checkNotNullParameter(exc, "");
        // The tag is decoded and interned on every call; the message is the fixed prefix followed
        // by the exception's toString.
        LogFileWriter.log(decode(null, null, TextUtils.indexOf("", '0', 0, 0) + 128,
                new byte[]{})
                .intern(), "observePrivacyFeatureUIStateUseCase error ".concat(String.valueOf(exc)), true);
        int i3 = stateA + 67;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decode(char[] chars, int[] ints, int shift, byte[] bytes) {
        String s;
        // The lock guards the index and length fields of IndexCipherState, which the decoders of
        // the other logger classes also use, so two threads cannot interleave their loops.
        synchronized (IndexCipherState.lock) {
            char[] table = FeatureErrorLogger.table;
            int delta = FeatureErrorLogger.delta;
            // Input is read back to front: with three bytes, out[0] comes from bytes[2] and out[2]
            // from bytes[0]; each byte plus shift must be a valid index into table.
            if (useBytes) {
                char[] out = new char[IndexCipherState.length = bytes.length];
                IndexCipherState.index = 0;
                while (IndexCipherState.index < IndexCipherState.length) {
                    out[IndexCipherState.index] = (char) (table[bytes[IndexCipherState.length - 1 - IndexCipherState.index] + shift]
                            - delta);
                    IndexCipherState.index++;
                }
                return new String(out);
            }
            if (useChars) {
                char[] out = new char[IndexCipherState.length = chars.length];
                IndexCipherState.index = 0;
                while (IndexCipherState.index < IndexCipherState.length) {
                    out[IndexCipherState.index] = (char) (table[chars[IndexCipherState.length - 1 - IndexCipherState.index] - shift]
                            - delta);
                    IndexCipherState.index++;
                }
                return new String(out);
            }
            char[] out = new char[IndexCipherState.length = ints.length];
            IndexCipherState.index = 0;
            while (IndexCipherState.index < IndexCipherState.length) {
                out[IndexCipherState.index] = (char) (table[ints[IndexCipherState.length - 1 - IndexCipherState.index] - shift] - delta);
                IndexCipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    FeatureErrorLogger() {
        super(1);
    }

    static void initDecoder() {
        // Because useBytes is set here, decode takes the bytes branch, so the chars and ints
        // arguments may be null, as logError passes them.
        table = new char[]{};
        useChars = true;
        useBytes = true;
        delta = 14;
    }

}
