/*
 * Takes a Boolean setting and hands it to the anti-virus engine's enabled state, returning Unit to
 * the caller. The static counter and savedCounter are rewritten on each call as (value + constant)
 * % 128, and the parity of that sum picks the branch in execute. applySetting also builds a string
 * with decode from the static tables and interns it, but nothing reads that string. initTables,
 * run from the static block, must fill the tables before decode runs.
 */
package app.di;

import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class ScanSettingsPresenter extends TaskUseCase {
   /**
    * Set once in the constructor and only used to forward the enabled state.
    */
   private final AntiVirusEngine antiVirusEngine;
    /**
     * Each method reads one of counter and savedCounter and writes the other, so values stay in
     * 0..127.
     */
    private static int savedCounter;
    private static int itemSize;
    private static int counter = 1;

    /**
     * decode reads byteCache whenever it is non-null; initTables allocates only byteCache, so
     * shortCache is read only if byteCache is cleared.
     */
    private static short[] shortCache;
    private static int xorKey;
    private static int charOffset;
    private static byte[] byteCache;

    static {
        try {
            initTables();
            int step = counter + 31;
            savedCounter = step % 128;
            int parity = step % 2;
        } catch(Exception e) {
            throw e;
        }
    }
    public ScanSettingsPresenter(AntiVirusEngine antiVirus) {
        super();
        Intrinsics.checkNotNull(antiVirus, "antiVirus");
        antiVirusEngine = antiVirus;
    }

    @Override
    public final Object execute(Object param) {
        int step = savedCounter + 125;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            this.applySetting(((Boolean) param).booleanValue());
            Unit result = Unit.INSTANCE;
            ((ScanSettingsPresenter) null).superHashCode();
            return result;
        } else {
            // A null param fails here on unboxing before the engine is touched.
            applySetting(((Boolean) param).booleanValue());
            return Unit.INSTANCE;
        }
    }

    private void applySetting(boolean value) {
        int step = counter + 49;
        savedCounter = step % 128;
        int term = step % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The key is 5 plus the sign of the scroll friction: 6 when positive, 5 when zero, 4 when
        // negative.
        byte key = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5);
        int length = -30 - TextUtils.indexOf("", '0', 0);
        int first = 1159226581 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        short shift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The decoded string is interned and dropped; the setting below does not depend on it.
        decode(key, length, first, shift, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1457188201).intern();
        antiVirusEngine.setEnabledState(value);
        int next = counter + 121;
        savedCounter = next % 128;
        int nextTerm = next % 2;
    }

    // Decodes a string as a running sum of xor-ed table entries read backwards
    private static String decode(byte key, int length, int first, short shift, int start)
    {
        String result;
        // The shared DecodeState3 fields hold the loop state, so the lock keeps two decodes from
        // overwriting each other's position and previous character.
        synchronized (DecodeState3.lock) {
            StringBuilder localStringBuilder = new StringBuilder();
            int total = length + itemSize;
            int zero = 0;
            int fromTable;
            // Only when length + itemSize is exactly -1 is the character count read from the table
            // at xorKey + start instead.
            if (total == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteCache != null) {
                    total = (byte) (byteCache[xorKey + start] + itemSize);
                } else {
                    total = (short) (shortCache[xorKey + start] + itemSize);
                }
            }
            // A count of zero or less skips the loop and returns an empty string.
            if (total > 0) {
                // Reading starts at the end of the run and walks down one entry per character.
                DecodeState3.position = start + total - 2 + xorKey + (fromTable != 0 ? 1 : zero);
                DecodeState3.key = key;
                DecodeState3.current = (char) (first + charOffset);
                localStringBuilder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.count = 1;
                // Each character adds the xor of the shifted entry and the key to the previous
                // character; in the byte branch the shifted entry is cut to a byte first, so it
                // wraps within -128..127.
                while (DecodeState3.count < total) {
                    if (byteCache != null) {
                        byte entry = byteCache[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (entry + shift) ^ DecodeState3.key));
                    }
                    else {
                        short entry = shortCache[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (entry + shift) ^ DecodeState3.key));
                    }
                    localStringBuilder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count++;
                }
            }
            result = localStringBuilder.toString();
        }
        return result;
    }
    static void initTables()
    {
        xorKey = 1457188200;
        itemSize = 43;
        charOffset = -1159226498;
        byteCache = new byte[13];
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
