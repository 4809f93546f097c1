/*
 * Returns the list of SiteGroup entries held by PrivacySettings. execute casts its argument to
 * Unit and calls loadItems, which null-checks it, runs decode with arguments built from constants
 * and platform calls, and returns store.siteGroups(). decode reads backwards through byteData, or
 * shortData when byteData is null, building each char from the one before. The static data must be
 * set by initData before decode runs, and the static counter and state fields are updated on every
 * call.
 */
package app.di;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplitListTask extends TaskUseCase {
    private static int base;
    /**
     * When this is non-null, decode reads it and ignores shortData.
     */
    private static byte[] byteData;
    private static short[] shortData;
    /**
     * Added to lengthOffset and to each stored length before use.
     */
    private static int adjust;
    // Opaque flow counters used by the guarded branches below.
    private static int state;
    /**
     * Added to every index decode receives, so reads land at start + index.
     */
    private static int start;
    private static int counter;
    /**
     * Supplies the returned list; set once in the constructor.
     */
    private final PrivacySettings store;

    static {
        counter = 1;
        // Must run before decode reads byteData, start, adjust or base.
        initData();
        int next = state + 125;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object parameters) {
        int next = counter + 61;
        state = next % 128;
        int parity = next % 2;
        int zero = 0;
        int odd = parity != 0 ? 1 : 0;
        // An argument that is not a Unit throws ClassCastException here, before loadItems runs.
        List<SiteGroup> items = loadItems((Unit) parameters);
        if (odd != 0) {
            try {
                int unused = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 85;
        state = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            return items;
        }
        try {
            int length = ((Object[]) null).length;
            return items;
        } catch (Throwable e) {
            throw e;
        }
    }

    public SplitListTask(PrivacySettings privacy) {
        // Kotlin's intrinsic throws at construction if privacy is null.
        Intrinsics.checkNotNull(privacy, "privacy");
        this.store = privacy;
    }

    private List<SiteGroup> loadItems(Unit parameters) {
        int next = state + 125;
        counter = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNull(parameters, "parameters");
        // Each decode argument is a constant adjusted by a platform or library call; the interned
        // result is discarded.
        byte key = (byte) (80 - (ViewConfiguration.getEdgeSlop() >> 16));
        int lengthOffset = -9 - (ViewConfiguration.getEdgeSlop() >> 16);
        int charOffset = 2045231303 - TextUtils.getOffsetAfter("", 0);
        short step = (short) (74 - TextUtils.indexOf("", "", 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        decode(key, lengthOffset, charOffset, step,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 846085459).intern();
        // The caller receives whatever siteGroups() returns; this method does not copy or filter
        // it.
        List<SiteGroup> items = this.store.siteGroups();
        int after = state + 59;
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return items;
            } catch (Throwable e) {
                throw e;
            }
        }
        return items;
    }

    // Decodes a string by walking the data table backwards and chaining each character on the previous one.
    private static String decode(byte key, int lengthOffset, int charOffset, short step, int index) {
        String result;
        // The lock guards DecodeState3, whose static fields carry the position, key and chars
        // between loop steps.
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // A sum of -1 means the length is stored in the table at start + index; any other
            // value is used directly.
            int length = lengthOffset + adjust;
            int zero = 0;
            boolean fromTable = length == -1;
            if (fromTable) {
                if (byteData != null) {
                    length = (byte) (byteData[start + index] + adjust);
                } else {
                    length = (short) (shortData[start + index] + adjust);
                }
            }
            // A length of zero or less appends nothing, so the result is empty.
            if (length > 0) {
                // Reading starts at the last of length - 1 table slots and moves down; a stored
                // length sits in the lowest slot, so a table length moves every read up by one.
                DecodeState3.position = index + length - 2 + start + (fromTable ? 1 : zero);
                DecodeState3.key = key;
                // The first char comes from charOffset + base, not the table, which is why the
                // loop reads only length - 1 slots.
                DecodeState3.current = (char) (charOffset + base);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.count = 1;
                while (DecodeState3.count < length) {
                    if (byteData != null) {
                        byte b = byteData[DecodeState3.position--];
                        // Each char is the previous one plus (entry + step, cut to a byte) XOR
                        // key; with previous 65, entry 3, step 2 and key 1, (5 ^ 1) = 4 gives 69.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b + step) ^ DecodeState3.key));
                    } else {
                        short s = shortData[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (s + step) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    static void initData() {
        // start offsets every index; adjust offsets lengths; base offsets the first char.
        start = -846085459;
        adjust = 8;
        base = -2045231232;
        // Eight zero bytes; byteData is non-null, so decode never falls back to shortData.
        byteData = new byte[8];
    }

}
