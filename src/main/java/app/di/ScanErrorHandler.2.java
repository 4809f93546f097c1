/*
 * Kotlin Function1 singleton used as an error callback. invoke casts its argument to Exception,
 * calls handleScanError and returns Unit. handleScanError decodes a string with decodeScan and
 * interns it. decodeScan XORs each input char with a multiply-with-carry keystream built from two
 * four-slot state arrays, plus three fixed keys that initKeys sets in the static initializer
 * before INSTANCE exists.
 */
package app.di;

import kotlin.Unit;
import android.os.Process;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanErrorHandler extends Lambda implements Function1 {
    public static final ScanErrorHandler INSTANCE;

    private static int callSeed;
    /**
     * The fixed keys keyChar, keyLong and keyInt are XORed into every output char, and the char
     * cast keeps only their low 16 bits.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static int callCount;

    static {
        callSeed = 1;
        // Keys are set before INSTANCE, so every decode sees them.
        initKeys();
        INSTANCE = new ScanErrorHandler();
        int i = callCount + 63;
        callSeed = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            int i = callSeed + 75;
            callCount = i % 128;
            // A non-Exception argument fails with ClassCastException at this cast.
            handleScanError((Exception) o1);
            Unit unit = Unit.INSTANCE;
            if (i % 2 != 0) {
                throw null;
            }
            int i2 = callSeed + 5;
            callCount = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return unit;
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Both branches call decodeScan; they differ only in how the offset i and the seed char c are
     * computed.
     */
    private static void handleScanError(Exception exception) {
        int i = callCount + 41;
        callSeed = i % 128;
        String str;
        if (i % 2 != 0) {
            long elapsedCpuTime = Process.getElapsedCpuTime();
            str = decodeScan(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), new char[]{}, new char[]{}, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17112), new char[]{});
        } else {
            long elapsedCpuTime = Process.getElapsedCpuTime();
            str = decodeScan(0 >>> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), new char[]{}, new char[]{}, (char) (ViewConfiguration.getMaximumDrawingCacheSize() % 108 + 14411), new char[]{});
        }
        str.intern();
        int i1 = callSeed + 37;
        callCount = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes chars with a multiply-with-carry keystream seeded from the given arrays.
    private static String decodeScan(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        // Clones the inputs, so the caller's arrays are never changed.
        char[] cArr4 = cArr.clone();
        char[] cArr5 = cArr2.clone();
        int i2 = 0;
        // Seeds the first state slot with c and offsets the carry slot at index 2 by i; cArr
        // therefore needs element 0 and cArr2 element 2 even when the input is empty.
        cArr4[0] = (char) (cArr4[0] ^ c);
        cArr5[2] = (char) (cArr5[2] + i);
        char[] cArr6 = new char[cArr3.length];
        // CipherState3 holds static shared state used by more than one decoder, so the loop runs
        // under its lock.
        synchronized (CipherState3.lock) {
            CipherState3.index = 0;
            while (CipherState3.index < cArr3.length) {
                // Slot indices rotate with the position modulo 4, so both state arrays need at
                // least four elements once the input is non-empty.
                int i3 = (CipherState3.index + 2) % 4;
                int i4 = (CipherState3.index + 3) % 4;
                // New state = (slot × 32718 + carry) mod 65535; for example, a slot of 1 and a
                // carry of 3 give 32721.
                CipherState3.state = (char) ((cArr4[CipherState3.index % 4] * 32718 + cArr5[i3]) % 65535);
                // The carry for the next step is the quotient of the same kind of product divided
                // by 65535.
                cArr5[i4] = (char) ((cArr4[i4] * 32718 + cArr5[i3]) / 65535);
                cArr4[i4] = CipherState3.state;
                // XORs the fresh state, the input char and the three keys; the cast keeps the low
                // 16 bits.
                cArr6[CipherState3.index] = (char) (cArr4[i4] ^ cArr3[CipherState3.index] ^ keyLong ^ keyInt ^ keyChar);
                CipherState3.index++;
            }
        }
        // Offset 0 with the full input length, so the whole output array becomes the string.
        return new String(cArr6, i2, cArr3.length);
    }

    ScanErrorHandler() {
        super(1);
    }

    static void initKeys() {
        keyLong = 0L;
        keyChar = '\u3e68';
        keyInt = 0;
    }
}
