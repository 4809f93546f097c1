/*
 * Error callback for subscription results. PrivacyViewModel3 hands INSTANCE to ResultFold.fold,
 * invoke casts its argument to Exception, and logError writes one line through LogFileWriter.log.
 * The tag of that line comes from decode, and the message is a fixed prefix plus the exception's
 * text. The static initializer sets stateA, then the decoder fields through initDecoder, then
 * INSTANCE, so the decoder is ready before the instance can be used.
 */
package app.di;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionErrorLogger extends Lambda implements Function1 {
    /**
     * Decoder switches and parameters, written only by initDecoder.
     */
    private static boolean useChars;
    private static char[] table;
    private static int stateB;
    private static boolean useBytes;
    private static int delta;
    public static final SubscriptionErrorLogger INSTANCE;
    /**
     * Counters in the range 0..127; each method adds an odd constant to one of them and stores the
     * sum modulo 128 in the other.
     */
    private static int stateA;

    static {
        stateA = 1;
        initDecoder();
        INSTANCE = new SubscriptionErrorLogger();
        // With stateB at 0, this stores 93 in stateA.
        int i = stateB + 93;
        stateA = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = stateB + 63;
        stateA = i % 128;
        int i1 = i % 2;
        // An argument that is not an Exception fails this cast with ClassCastException.
        logError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = stateA + 63;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    private static void logError(Exception exc) {
        int i = stateB + 11;
        stateA = i % 128;
        String tag;
        // Both branches check exc and decode a tag; they differ only in the shift expression
        // passed to decode, chosen by the parity of stateB + 11. For example, stateB 0 gives 11,
        // which is odd, so the else branch runs.
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(exc, "");
            tag = decode(null, null, 29307 >>> TextUtils.indexOf("", 'N', 0, 1),
                    new byte[]{});
        } else {
            Intrinsics.checkNotNullParameter(exc, "");
            tag = decode(null, null, TextUtils.indexOf("", '0', 0, 0) + 128,
                    new byte[]{});
        }
        // The message is the fixed prefix followed by the exception's toString; true is passed as
        // the last argument of the log call.
        LogFileWriter.log(tag.intern(), "observeSubscriptionStatusUseCase error: ".concat(String.valueOf(exc)), true);
        int i2 = stateB + 33;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decode(char[] chars, int[] ints, int shift, byte[] bytes) {
        String s;
        // The lock guards the index and length fields of IndexCipherState, which the other
        // loggers' decoders share, so their loops cannot interleave.
        synchronized (IndexCipherState.lock) {
            char[] table = SubscriptionErrorLogger.table;
            int delta = SubscriptionErrorLogger.delta;
            // Input is read back to front: with two bytes, out[0] comes from bytes[1]; each byte
            // plus shift must index inside table.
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
                out[IndexCipherState.index] = (char) (table[ints[IndexCipherState.length - 1 - IndexCipherState.index] - shift]
                        - delta);
                IndexCipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    SubscriptionErrorLogger() {
        super(1);
    }

    static void initDecoder() {
        table = new char[]{};
        // Because useBytes is set here, decode takes the bytes branch, so the null chars and ints
        // passed by logError are not read.
        useChars = true;
        useBytes = true;
        delta = 194;
    }

}
