/*
 * Provides a one-argument Kotlin function singleton: invoke casts its argument to an Exception,
 * and reportError null-checks it, decodes a string from the data table and interns it. decode
 * takes a slice of data and undoes four steps in a fixed order under a shared lock. First it
 * reverses a bit-and-difference encoding, then a left rotation, then an optional reversal, then a
 * constant offset. initData must set data before decode runs; the static block calls it before
 * creating INSTANCE. slot and state are counters that update each other by constants modulo 128.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StringDecoderC extends Lambda implements Function1 {
    public static final StringDecoderC INSTANCE;
    /**
     * Source table; decode copies iArr[1] chars from it starting at iArr[0], so that range must
     * lie inside it.
     */
    private static char[] data;

    private static int state;

    private static int slot;

    static {
        slot = 1;
        initData();
        INSTANCE = new StringDecoderC();
        // state is still 0 here, so i is 21 and slot becomes 21, replacing the 1 set above.
        int i = state + 21;
        slot = i % 128;
        int i2 = i % 2;
    }

    private static void reportError(Exception exception) {
        int i = state + 35;
        slot = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        decode(new byte[0], new int[4], true).intern();
        int i2 = state + 37;
        slot = i2 % 128;
        // Only an odd state plus 37 returns here; which path runs depends on the counters set by
        // earlier calls.
        if (i2 % 2 != 0) {
            return;
        }
        ((StringDecoderC) null).hashCode();
    }

    // Rebuilds a string from a slice of the character table, undoing the bit, rotation, order and offset steps.
    private static String decode(byte[] bArr, int[] iArr, boolean z) {
        String str;
        // FlagHolder's static index is shared by every loop, so the lock keeps concurrent decodes
        // from interleaving.
        synchronized (FlagHolder.lock) {
            // iArr holds start, length, subtracted offset and rotation, in that order, and must
            // have at least four entries.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            System.arraycopy(data, i, cArr, 0, i2);
            // When bArr is given, it needs a flag for each of the i2 chars. Each output is twice
            // the input plus its flag, minus the previous output.
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < i2) {
                    if (bArr[FlagHolder.index] == 1) {
                        // Example: inputs 3 and 5 with flags 1 and 0 give 6 + 1 - 0 = 7, then 10 -
                        // 7 = 3.
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) - c);
                    }
                    c = cArr2[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr = cArr2;
            }
            // Rotates left by i4 through a snapshot copy: abcde with i4 = 2 becomes cdeab. i4 must
            // not exceed i2.
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            // Reversal comes after rotation and before the offset step, so reordering these blocks
            // changes the output.
            if (z) {
                char[] cArr4 = new char[i2];
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr4[FlagHolder.index] = cArr[(i2 - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                cArr = cArr4;
            }
            // Subtracts the offset from every char with 16-bit wrap: 'e' (101) minus 4 gives 'a'
            // (97).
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
        int i = slot + 93;
        state = i % 128;
        int i2 = i % 2;
        reportError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i4 = slot + 9;
        state = i4 % 128;
        int i5 = i4 % 2;
        return unit;
    }

    StringDecoderC() {
        super(1);
    }
}
