/*
 * Provides a one-argument Kotlin function singleton: invoke casts its argument to an Exception and
 * hands it to reportError, which null-checks it. reportError then derives five arguments from
 * platform calls and constants, decodes a string from the static table and interns it. decode
 * builds text as a running sum: the first char comes from seed plus an offset, and each later char
 * is the previous one plus an xor-ed delta read backwards from byteData, or from shortData when
 * byteData is null. initData must fill the table fields first, which the static block does before
 * INSTANCE is created. slot is recomputed from state plus a constant, mod 128.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StringDecoderB extends Lambda implements Function1 {
    private static int key;
    /**
     * Delta table read by decode. When it is null, shortData is used instead, so at least one of
     * the two must be set.
     */
    private static byte[] byteData;
    public static final StringDecoderB INSTANCE;

    /**
     * Added to every table index decode computes, both for the length lookup and for the delta
     * reads.
     */
    private static int base;

    /**
     * The first decoded char is seed plus the caller's i2, cut to 16 bits.
     */
    private static int seed;

    private static short[] shortData;
    private static int slot;
    private static int state = 1;

    static {
        initData();
        INSTANCE = new StringDecoderB();
        // state is 1 here, so i is 22 and slot becomes 22.
        int i = state + 21;
        slot = i % 128;
        if ((i % 2 != 0 ? '8' : 'E') != 'E') {
            ((Object[]) null).hashCode();
        }
    }

    private static void reportError(Exception exception) {
        int i = state + 21;
        slot = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(exception, "");
        byte packedPositionChild = (byte) (-51 - ExpandableListView.getPackedPositionChild(0L));
        // The scroll delay shifted right by 16 is zero for any delay below 65536 ms, so the length
        // argument is 18 in that case.
        int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
        int i7 = 1868048406 + TextUtils.indexOf("", "");
        // Long.signum gives 1 for a positive boot clock, so s is 0 then. decode adds s to every
        // table entry.
        short i8limited = (short) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1);
        int i10 = 1256223840 - TextUtils.indexOf("", "");
        decode(packedPositionChild, i6, i7, i8limited, i10).intern();
        int i4 = state + 21;
        slot = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Rebuilds a string by chaining xor-ed deltas read backwards from the data table.
    private static String decode(byte b, int i, int i2, short s, int i3) {
        String sb;
        // DecodeState3's static fields carry the position, previous char and xor key between loop
        // steps, so the lock keeps concurrent callers apart.
        synchronized (DecodeState3.lock) {
            StringBuilder sb2 = new StringBuilder();
            // The length is i plus key. Only an exact sum of -1 makes decode read the length from
            // the table at i3 + base, plus key.
            int i5 = i + StringDecoderB.key;
            boolean z = i5 == -1;
            if (z) {
                if (StringDecoderB.byteData != null) {
                    i5 = (byte) (StringDecoderB.byteData[i3 + StringDecoderB.base] + StringDecoderB.key);
                } else {
                    i5 = (short) (StringDecoderB.shortData[i3 + StringDecoderB.base] + StringDecoderB.key);
                }
            }
            // A length of zero or less leaves the builder empty, so the result is an empty string.
            if (i5 > 0) {
                // The read position starts at length - 2 + i3 + base, one higher when the length
                // came from the table, and drops by one per char. Every position it reaches must
                // lie inside the table.
                DecodeState3.shift = ((i5 - 2) + i3) + StringDecoderB.base + (z ? 1 : 0);
                DecodeState3.key = b;
                DecodeState3.value = (char) (StringDecoderB.seed + i2);
                sb2.append(DecodeState3.value);
                DecodeState3.prev = DecodeState3.value;
                DecodeState3.index = 1;
                while (DecodeState3.index < i5) {
                    if (StringDecoderB.byteData != null) {
                        // Delta = ((entry + s) as a signed byte) xor b, cut to a byte, so it runs
                        // from -128 to 127. For example, entry 3, s = 0 and b = 1 give 2, turning
                        // a previous char 65 into 67. The mask wraps the sum like a char.
                        DecodeState3.value = (char) (((DecodeState3.prev & 0xFFFF) + ((byte) (((byte) (((byte[]) StringDecoderB.byteData)[DecodeState3.shift--] + s)) ^ DecodeState3.key))) & 0xFFFF);
                    } else {
                        DecodeState3.value = (char) (((DecodeState3.prev & 0xFFFF) + ((short) (((short) (((short[]) StringDecoderB.shortData)[DecodeState3.shift--] + s)) ^ DecodeState3.key))) & 0xFFFF);
                    }
                    sb2.append(DecodeState3.value);
                    DecodeState3.prev = DecodeState3.value;
                    DecodeState3.index++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    /**
     * Sets the base offset, the length key, the first-char seed and a 25-entry byte table, which
     * decode then reads as byteData in preference to shortData.
     */
    static void initData() {
        base = -1256223840;
        key = 8;
        seed = -1868048336;
        byteData = new byte[25];
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // Both branches run reportError and return Unit; the parity of state plus 67 only decides
        // which branch is taken.
        int i = state + 67;
        slot = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            reportError((Exception) obj);
            unit = Unit.INSTANCE;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            reportError((Exception) obj);
            unit = Unit.INSTANCE;
        }
        int i4 = state + 43;
        slot = i4 % 128;
        int i5 = i4 % 2;
        return unit;
    }

    StringDecoderB() {
        super(1);
    }
}
