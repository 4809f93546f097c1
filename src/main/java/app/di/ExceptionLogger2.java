/*
 * A one-argument function, shared as INSTANCE. invoke casts its input to Exception and passes it
 * to report, which throws on null, builds a string through decode and interns it. decode picks one
 * of three source arrays: bytes when flagB is set, otherwise chars when flagA is set, otherwise
 * ints. It walks the chosen array from its last element to its first and maps each value through
 * keyChars, then subtracts keyInt. initKeys runs in the static initializer before INSTANCE is
 * created and sets both flags true, so the byte path is the one taken. counterA and counterB are
 * stepped modulo 128 around each call.
 */
package app.di;

import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ExceptionLogger2 extends Lambda implements Function1 {
    /**
     * Read by decode only when flagB is false.
     */
    private static boolean flagA;
    private static char[] keyChars;
    private static int counterA;
    private static boolean flagB;
    private static int keyInt;
    public static final ExceptionLogger2 INSTANCE;
    private static int counterB;

    @Override
    public final Object invoke(Object input) {
        int next = counterB + 35;
        counterA = next % 128;
        // counterB is 23 after class loading, so next is 58 and odd is false.
        boolean odd = next % 2 != 0;
        report((Exception) input);
        Unit result = Unit.INSTANCE;
        if (odd) {
            try {
                int divZero = 77 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The step starts from the counterA set at the top of invoke, not from counterB.
        int next2 = counterA + 97;
        counterB = next2 % 128;
        int parity = next2 % 2;
        return result;
    }

    private static void report(Exception exception) {
        int next = counterB + 75;
        counterA = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        // chars and ints are passed as null, and the byte path that flagB selects reads neither of
        // them. The byte array has length 0, so decode's loop does not run.
        decode(null, null, 127 + (ViewConfiguration.getTouchSlop() >> 8), new byte[0]).intern();
        int next2 = counterA + 113;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    // Reads the indices back to front and maps each through the key table minus the key int.
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        String str;
        // The length and loop index live in shared DecodeState2 fields, so they must be held under
        // its lock.
        synchronized (DecodeState2.lock) {
            char[] keys = ExceptionLogger2.keyChars;
            int keyInt = ExceptionLogger2.keyInt;
            if (flagB) {
                // Output char 0 comes from the last byte. For example, bytes {5, 9} with offset
                // 127 give decoded[0] = keys[136] - 98.
                char[] decoded = new char[DecodeState2.length = bytes.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // The byte path adds offset to the index, while the char and int paths below
                    // subtract it.
                    decoded[DecodeState2.index] = (char) (keys[bytes[(DecodeState2.length - 1) - DecodeState2.index] + offset] - keyInt);
                    DecodeState2.index++;
                }
                return new String(decoded);
            } else if (flagA) {
                char[] decoded = new char[DecodeState2.length = chars.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    decoded[DecodeState2.index] = (char) (keys[chars[(DecodeState2.length - 1) - DecodeState2.index] - offset] - keyInt);
                    DecodeState2.index++;
                }
                return new String(decoded);
            } else {
                char[] decoded = new char[DecodeState2.length = ints.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    decoded[DecodeState2.index] = (char) (keys[ints[(DecodeState2.length - 1) - DecodeState2.index] - offset] - keyInt);
                    DecodeState2.index++;
                }
                str = new String(decoded);
            }
        }
        return str;
    }

    ExceptionLogger2() {
        super(1);
    }

    static {
        counterB = 1;
        initKeys();
        INSTANCE = new ExceptionLogger2();
        int next = counterA + 23;
        counterB = next % 128;
        // counterA is 0 during class loading, so next is 23, which is odd. The test then compares
        // 56 with 56 and skips the block.
        if ((next % 2 == 0 ? 67 : 56) != 56) {
            try {
                ((ExceptionLogger2) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * flagB is checked first in decode, so while it is true the value of flagA has no effect.
     */
    static void initKeys() {
        keyChars = new char[0];
        flagA = true;
        flagB = true;
        keyInt = 98;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
