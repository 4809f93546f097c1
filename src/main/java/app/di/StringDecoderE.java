/*
 * Provides a one-argument Kotlin function singleton: invoke casts its argument to an Exception,
 * and reportError null-checks it, decodes a string from the data table and interns it. decode
 * copies a slice of data and undoes four steps in order under a shared lock. These are a
 * bit-and-difference encoding, a left rotation, an optional reversal and a constant offset.
 * initData must set data before any decode, and the static block runs it before INSTANCE exists.
 * slot and state are counters that each set the other by adding a constant and keeping the result
 * mod 128.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StringDecoderE extends Lambda implements Function1 {
    /**
     * Table that decode slices. The range from iArr[0] spanning iArr[1] chars must fit inside it,
     * or arraycopy throws.
     */
    private static char[] data;
    public static final StringDecoderE INSTANCE;

    private static int state;
    private static int slot;

    static {
        state = 1;
        initData();
        INSTANCE = new StringDecoderE();
        // state is 1 here, so i is 118 and slot becomes 118.
        int i = state + 117;
        slot = i % 128;
        int i2 = i % 2;
    }

    private static void reportError(Exception exception) {
        // reportError steps state from slot by 29 and slot from state by 57 around the decode
        // call, each mod 128.
        int i = slot + 29;
        state = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        decode(new byte[0], new int[4], true).intern();
        int i4 = state + 57;
        slot = i4 % 128;
        int i5 = i4 % 2;
    }

    // Rebuilds a string from a slice of the character table, undoing the bit, rotation, order and offset steps.
    private static String decode(byte[] bArr, int[] iArr, boolean z) {
        String str;
        // FlagHolder.index is one static counter shared by all loops here, so the lock keeps
        // concurrent callers from advancing each other's position.
        synchronized (FlagHolder.lock) {
            // iArr is start, length, offset and rotation; fewer than four entries throws.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            System.arraycopy(data, i, cArr, 0, i2);
            // A non-null bArr needs one flag per char. Each char becomes twice the input plus the
            // flag, minus the previous result. For example, inputs 3 and 5 with flags 1 and 0 give
            // 7, then 3.
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < i2) {
                    if (bArr[FlagHolder.index] == 1) {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) - c);
                    }
                    c = cArr2[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr = cArr2;
            }
            // Rotates left by i4 via a snapshot, so both moves read the original order: abcde with
            // i4 = 2 becomes cdeab. i4 must be at most i2.
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            // Reversal must come after rotation and before the offset; a different order would
            // produce another string.
            if (z) {
                char[] cArr4 = new char[i2];
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr4[FlagHolder.index] = cArr[(i2 - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                cArr = cArr4;
            }
            // The offset is subtracted only when positive, wrapping at 16 bits: 'e' (101) minus 4
            // is 'a' (97).
            if (i3 > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr[FlagHolder.index] = (char) (cArr[FlagHolder.index] - iArr[2]);
                    FlagHolder.index++;
                }
            }
            str = new String(cArr);
        }
        return str;
    }

    static void initData() {
        data = new char[0];
    }

    @Override
    public final Object invoke(Object obj) {
        // state gets slot plus 37 mod 128; e.g., with slot 118 the sum is 155, so state becomes
        // 27. The sum's parity picks the branch.
        int i = slot + 37;
        state = i % 128;
        boolean z = i % 2 == 0;
        Unit unit = Unit.INSTANCE;
        Object obj2 = null;
        if (z) {
            reportError((Exception) obj);
            obj2.hashCode();
        } else {
            reportError((Exception) obj);
            unit = Unit.INSTANCE;
        }
        // slot is recomputed from the new state plus 85, and that sum's parity selects the check
        // before returning.
        int i2 = state + 85;
        slot = i2 % 128;
        if ((i2 % 2 != 0 ? '\'' : (char) 4) != 4) {
            obj2.hashCode();
        }
        return unit;
    }

    StringDecoderE() {
        super(1);
    }
}
