/*
 * Error callback for privacy-status results. PrivacyViewModel3 hands INSTANCE to ResultFold.fold,
 * invoke casts its argument to Exception, and logError writes one line through LogFileWriter.log.
 * The message is a fixed prefix plus the exception's text, and the tag comes from decode. The
 * branch taken in logError decides the shift given to decode and the boolean passed as the last
 * log argument. The static initializer sets the counter, the decoder fields and then INSTANCE, in
 * that order.
 */
package app.di;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VpnErrorLogger extends Lambda implements Function1 {
    /**
     * Decoder switches and parameters, written only by initDecoder.
     */
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * Counters in the range 0..127; each method adds an odd constant to one of them and stores the
     * sum modulo 128 in the other.
     */
    private static int stateA;
    private static char[] table;
    private static int delta;
    public static final VpnErrorLogger INSTANCE;
    private static int stateB;

    static {
        stateB = 1;
        initDecoder();
        INSTANCE = new VpnErrorLogger();
        // With stateA at 0, this stores 61 in stateB.
        int i = stateA + 61;
        stateB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = stateB + 33;
        stateA = i % 128;
        int i1 = i % 2;
        // An argument that is not an Exception fails this cast with ClassCastException.
        logError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = stateA + 99;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    private static void logError(Exception exc) {
        int i = stateA + 113;
        stateB = i % 128;
        // The parity of stateA + 113 picks the branch. For example, stateA 0 gives 113, which is
        // odd, so this branch runs and passes true as the last log argument; the else branch
        // passes false and uses a different shift expression.
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(exc, "");
            LogFileWriter.log(decode(null, null, TextUtils.getOffsetAfter("", 0) + 127,
                    new byte[]{}).intern(), "observePrivacyStatusUseCase error ".concat(String.valueOf(exc)), true);
        } else {
            Intrinsics.checkNotNullParameter(exc, "");
            LogFileWriter.log(decode(null, null, 102 >>> TextUtils.getOffsetAfter("", 0),
                    new byte[]{}).intern(), "observePrivacyStatusUseCase error ".concat(String.valueOf(exc)), false);
        }
        int i3 = stateB + 83;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decode(char[] chars, int[] ints, int shift, byte[] bytes) {
        String s;
        // The lock guards the index and length fields of IndexCipherState, which the other
        // loggers' decoders share, so their loops cannot interleave.
        synchronized (IndexCipherState.lock) {
            char[] table = VpnErrorLogger.table;
            int delta = VpnErrorLogger.delta;
            // Input is read back to front: with three bytes, out[0] comes from bytes[2] and out[2]
            // from bytes[0]; each byte plus shift must index inside table.
            if (useBytes) {
                char[] out = new char[IndexCipherState.length = bytes.length];
                IndexCipherState.index = 0;
                while (IndexCipherState.index < IndexCipherState.length) {
                    out[IndexCipherState.index] = (char) (table[bytes[IndexCipherState.length - 1
                            - IndexCipherState.index] + shift] - delta);
                    IndexCipherState.index++;
                }
                return new String(out);
            }
            if (useChars) {
                char[] out = new char[IndexCipherState.length = chars.length];
                IndexCipherState.index = 0;
                while (IndexCipherState.index < IndexCipherState.length) {
                    out[IndexCipherState.index] = (char) (table[chars[IndexCipherState.length - 1
                            - IndexCipherState.index] - shift] - delta);
                    IndexCipherState.index++;
                }
                return new String(out);
            }
            char[] out = new char[IndexCipherState.length = ints.length];
            IndexCipherState.index = 0;
            while (IndexCipherState.index < IndexCipherState.length) {
                out[IndexCipherState.index] = (char) (table[ints[IndexCipherState.length - 1
                        - IndexCipherState.index] - shift] - delta);
                IndexCipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    VpnErrorLogger() {
        super(1);
    }

    static void initDecoder() {
        table = new char[]{};
        // Because useBytes is set here, decode takes the bytes branch, so the null chars and ints
        // passed by logError are not read.
        useChars = true;
        useBytes = true;
        delta = 298;
    }

}
