/*
 * Use case that, when run with a Unit, rebuilds a string from a static 24-byte table and then asks
 * the privacy settings to refresh. The static initializer calls initKeys before any decode runs.
 * The decoder keeps its working fields in DecodeState3 and uses them only while holding that
 * class's lock. stateIndex and stateCounter are stepped modulo 128 on each call but never change
 * the result.
 */
package app.di;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetBrowsingProtectionUseCase
        extends TaskUseCase {
    private static int keyOffset;
    private static int stateIndex = 1;
    private static int keyBias;
    private static short[] shortData;
    private static byte[] byteData;
    private static int seed;
    private static int stateCounter;
    private final PrivacySettings privacy;

    static {
        // initKeys must run first because decode reads seed, keyBias, keyOffset and byteData.
        // Starting from stateIndex 1, next is 4, so stateCounter becomes 4.
        initKeys();
        int next = stateIndex + 3;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object execute(Object input) {
        int next = stateCounter + 77;
        stateIndex = next % 128;
        int parity = next % 2;
        // The input is cast to Unit, so any other type fails with ClassCastException before
        // refresh runs; a successful call always returns Unit.INSTANCE.
        applyParams((Unit) input);
        Unit result = Unit.INSTANCE;
        int next2 = stateIndex + 123;
        stateCounter = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    public SetBrowsingProtectionUseCase(PrivacySettings privacy) {
        super();
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    private void applyParams(Unit parameters) {
        int next = stateCounter + 25;
        stateIndex = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // makeMeasureSpec(0, 0) is 0, so the key is -75; a zero-length PointF makes the offset
        // argument -7.
        byte key = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 75);
        float length = PointF.length(0.0F, 0.0F);
        decode(key, -7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                TextUtils.getOffsetBefore("", 0) - 1793397832, (short) TextUtils.getTrimmedLength(""),
                -343723356 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        privacy.refresh();
        int next2 = stateCounter + 25;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
    }

    // Rebuilds a string by delta-decoding the byte or short table backwards.
    private static String decode(byte key, int offset, int base, short mask, int start) {
        String result;
        synchronized (DecodeState3.LOCK) {
            StringBuilder builder = new StringBuilder();
            // count is offset plus keyBias. With offset -7 and keyBias 32 it is 25, which is not
            // -1, so the length is not read from the table and 25 chars are produced.
            int count = offset + keyBias;
            int zero = 0;
            int useByte;
            if (count == -1) {
                useByte = 1;
            } else {
                useByte = 0;
            }
            if (useByte != 0) {
                if (byteData != null) {
                    count = (byte) (byteData[seed + start] + keyBias);
                } else {
                    count = (short) (shortData[seed + start] + keyBias);
                }
            }
            if (count > 0) {
                // Reading starts near the end of the window and walks backwards one entry per char
                // after the first, so count - 1 entries are consumed.
                DecodeState3.pos = start + count - 2 + seed + (useByte != 0 ? 1 : zero);
                DecodeState3.key = key;
                // The first char comes from base alone. Each later char adds the masked, XORed
                // entry to the previous char, and the char cast wraps the sum modulo 65536.
                DecodeState3.current = (char) (base + keyOffset);
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < count) {
                    if (byteData != null) {
                        byte byteValue = byteData[DecodeState3.pos--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (byteValue + mask) ^ DecodeState3.key));
                    } else {
                        short shortValue = shortData[DecodeState3.pos--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (shortValue + mask) ^ DecodeState3.key));
                    }
                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    static void initKeys() {
        seed = 343723356;
        keyBias = 32;
        keyOffset = 1793397914;
        // byteData is non-null, so decode always takes the byte branch and shortData is never
        // read.
        byteData = new byte[24];
    }
}
