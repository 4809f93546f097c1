/*
 * Kotlin Function1 singleton used as the error callback of the profile fold. invoke casts its
 * argument to Exception, calls logScanError and returns Unit. logScanError decodes a string with
 * decodeLog and interns it. decodeLog applies the same multiply-with-carry keystream as
 * ScanErrorHandler but with its own keys, which initKeys sets before INSTANCE is created.
 */
package app.di;

import kotlin.Unit;
import android.media.AudioTrack;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanErrorLogger extends Lambda implements Function1 {
    public static final ScanErrorLogger INSTANCE;

    /**
     * keyChar, keyLong and keyInt are XORed into every output char; only the low 16 bits of their
     * combination survive the char cast.
     */
    private static char keyChar;
    private static int callCount;
    private static int callSeed = 1;
    private static long keyLong;
    private static int keyInt;

    static {
        // Keys are set before INSTANCE, so every decode sees them.
        initKeys();
        INSTANCE = new ScanErrorLogger();
        int i = callSeed + 31;
        callCount = i % 128;
        if (i % 2 != 0) {
            int i2 = 99 / 0;
        }
    }

    @Override
    public final Object invoke(Object o1) {
        int i = callCount + 61;
        callSeed = i % 128;
        // A non-Exception argument fails with ClassCastException at this cast.
        logScanError((Exception) o1);
        Unit unit = Unit.INSTANCE;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = callSeed + 107;
        callCount = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 88 / 0;
        }
        return unit;
    }

    /**
     * Both branches pass four-slot state arrays and differ only in the offset and the seed char.
     */
    private static void logScanError(Exception exception) {
        int i = callCount + 61;
        callSeed = i % 128;
        String str;
        if (i % 2 != 0) {
            float minVolume = AudioTrack.getMinVolume();
            // The offset is -1, 0 or 1, the sign of comparing AudioTrack.getMinVolume() with 0
            // here and with 1 in the other branch.
            str = decodeLog(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, new char[4], new char[4], (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16927), new char[]{});
        } else {
            float minVolume = AudioTrack.getMinVolume();
            str = decodeLog(minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1, new char[4], new char[4], (char) ((ViewConfiguration.getKeyRepeatTimeout() + 115) * 28601), new char[]{});
        }
        str.intern();
    }

    // Decodes chars with a multiply-with-carry keystream seeded from the given arrays.
    private static String decodeLog(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        // Works on clones, so the state arrays passed in stay unchanged.
        char[] cArr4 = cArr.clone();
        char[] cArr5 = cArr2.clone();
        cArr4[0] = (char) (cArr4[0] ^ c);
        // Adds the offset to the carry slot at index 2; the seed char has already been XORed into
        // slot 0.
        cArr5[2] = (char) (i + cArr5[2]);
        char[] cArr6 = new char[cArr3.length];
        // Shares CipherState3's lock with ScanErrorHandler.decodeScan because both use its static
        // index and state.
        synchronized (CipherState3.lock) {
            CipherState3.index = 0;
            while (CipherState3.index < cArr3.length) {
                int i2 = (CipherState3.index + 2) % 4;
                int i3 = (CipherState3.index + 3) % 4;
                // Same step as in ScanErrorHandler: slot × 32718 plus carry, reduced modulo 65535,
                // with the quotient kept as the next carry.
                CipherState3.state = (char) ((cArr4[CipherState3.index % 4] * 32718 + cArr5[i2]) % 65535);
                cArr5[i3] = (char) ((cArr4[i3] * 32718 + cArr5[i2]) / 65535);
                cArr4[i3] = CipherState3.state;
                // One output char per input char: keystream XOR input XOR the combined keys.
                cArr6[CipherState3.index] = (char) (cArr4[i3] ^ cArr3[CipherState3.index] ^ keyLong ^ keyInt ^ keyChar);
                CipherState3.index++;
            }
        }
        // Builds the string from the whole output array, so its length equals the input's.
        return new String(cArr6);
    }

    ScanErrorLogger() {
        super(1);
    }

    static void initKeys() {
        keyLong = 6598480734023893071L;
        keyChar = '\0';
        keyInt = 0;
    }
}
