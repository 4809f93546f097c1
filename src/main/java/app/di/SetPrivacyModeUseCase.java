/*
 * Use case that stores a privacy mode number in the settings. Each call first rebuilds a string
 * from the static data table through decodeChars, with the reverse flag chosen by the parity of a
 * counter, and then passes the mode to setMode. index and state are static counters stepped modulo
 * 128; they only select that flag. Any Throwable raised during the call leaves execute unchanged
 * through rethrow.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetPrivacyModeUseCase extends TaskUseCase {
    private static char[] data;
    private static int index;
    private static int state;
    private final PrivacySettings privacy;

    static {
        state = 1;
        // initData must run before decodeChars reads data. With index 0, next is 11, so state
        // becomes 11.
        initData();
        int next = index + 11;
        state = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Object execute(Object input) {
        try {
            Exception e;
            try {
                int next = index + 21;
                state = next % 128;
                int parity = next % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            // Any Number is accepted and truncated by intValue, so 2.9 becomes mode 2. A
            // non-Number input fails with ClassCastException.
            setPrivacyMode(((Number) input).intValue());
            Unit result = Unit.INSTANCE;
            int next;
            try {
                next = state;
            } catch (Exception caught) {
                throw caught;
            }
            int next1 = next + 67;
            int next2 = next1 % 128;
            try {
                index = next2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int parity = next1 % 2;
            return result;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave a method that declares none, without wrapping
            // it.
            throw rethrow(undeclared);
        }
    }

    public SetPrivacyModeUseCase(PrivacySettings privacy) {
        super();
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    private void setPrivacyMode(int mode) {
        int next = state + 117;
        // The parity of next picks reverse: an even next passes true and an odd next passes false.
        // Either result is interned and the mode is set in both cases.
        index = next % 128;
        ((next % 2 != 0 ? 0 : 1) != 1
                ? decodeChars(new byte[]{},
                new int[4], false)
                : decodeChars(new byte[]{},
                new int[4], true)).intern();
        privacy.setMode(mode);
    }

    // Rebuilds a string from the char table: optional bit unfolding, rotation, reversal and shift.
    private static String decodeChars(byte[] bytes, int[] ints, boolean reverse) {
        String result;
        synchronized (FlagHolder.LOCK) {
            // ints holds start, length, shift and trim, in that order. start + length must lie
            // within data, and bytes, when given, needs at least length entries.
            int start = ints[0];
            int length = ints[1];
            int shift = ints[2];
            int trim = ints[3];
            char[] source = data;
            char[] out = new char[length];
            System.arraycopy(source, start, out, 0, length);
            if (bytes != null) {
                char[] pair = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    // Unfolding doubles each char, adds 1 when its byte is 1 and subtracts the
                    // previous output char, so each output depends on the one before it.
                    if (bytes[FlagHolder.index] == 1) {
                        pair[FlagHolder.index] = (char) ((out[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        pair[FlagHolder.index] = (char) ((out[FlagHolder.index] << 1) - previous);
                    }
                    previous = pair[FlagHolder.index];
                    FlagHolder.index++;
                }
                out = pair;
            }
            if (trim > 0) {
                char[] pair = new char[length];
                System.arraycopy(out, 0, pair, 0, length);
                // This rotates left by trim: with length 5 and trim 2, "abcde" becomes "cdeab".
                int zeroIndex = length - trim;
                System.arraycopy(pair, 0, out, zeroIndex, trim);
                System.arraycopy(pair, trim, out, 0, zeroIndex);
            }
            if (reverse) {
                char[] pair = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    pair[FlagHolder.index] = out[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                out = pair;
            }
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    // The shift is subtracted last, after rotation and reversal.
                    out[FlagHolder.index] = (char) (out[FlagHolder.index] - ints[2]);
                    FlagHolder.index++;
                }
            }
            result = new String(out);
        }
        return result;
    }

    static void initData() {
        data = new char[]{};
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is. The return type lets callers write throw rethrow(e)
        // so the compiler sees the method end there.
        throw (T) thrown;
    }

}
