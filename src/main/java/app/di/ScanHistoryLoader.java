/*
 * Use case that returns the antivirus engine's scan history: execute casts its argument to Unit,
 * calls perform, and passes the ScanHistoryData straight back. perform first runs a shift, rotate
 * and reverse decoder over a 69-character buffer and interns the output, then reads the history
 * from the engine. The decoder depends on the static offset that initKeys sets in the static
 * initializer. Each decode pass works on the shared StateHolder fields under StateHolder.lock.
 * Both methods advance two static counters modulo 128 around the work.
 */
package app.di;

import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

public final class ScanHistoryLoader extends TaskUseCase {
    /**
     * Subtracted from every character after the shift; initKeys sets it to 84.
     */
    private static int offset;
    // Opaque branch counters.
    private static int primaryCounter;
    private static int secondaryCounter;
    private final AntiVirusEngine antiVirus;

    static {
        secondaryCounter = 1;
        // Must run before any decode; with offset still 0, every shifted character would come out
        // 84 higher.
        initKeys();
        int next = primaryCounter + 5;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                ((ScanHistoryLoader) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int next = secondaryCounter + 111;
        primaryCounter = next % 128;
        int parity = next % 2;
        try {
            ScanHistoryData data = perform((Unit) parameters);
            int after = secondaryCounter + 73;
            primaryCounter = after % 128;
            int afterParity = after % 2;
            return data;
        } catch (Exception e) {
            throw e;
        }
    }

    public ScanHistoryLoader(AntiVirusEngine antiVirus) {
        super();
        this.antiVirus = antiVirus;
    }

    private ScanHistoryData perform(Unit parameters) {
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        int parity = next % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, MeasureSpec.getSize(0) is 0 and getMirror('0') returns '0'
        // (48), so rotation is 6, shift is 184 and length is 21, reading only the first 21 of the
        // 69 slots.
        decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6,
                View.MeasureSpec.getSize(0) + 184, false, 69 - AndroidCharacter.getMirror('0'),
                new char[69]).intern();
        // The history object is returned as the engine supplies it.
        ScanHistoryData data = antiVirus.getHistory();
        int after = primaryCounter + 63;
        secondaryCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 19 / 0;
                return data;
            } catch (Throwable e) {
                throw e;
            }
        }
        return data;
    }

    // Decodes a string by shifting each character, then optionally rotating and reversing it.
    private static String decodeString(int rotation, int shift, boolean reverse, int length, char[] encoded) {
        String result;
        synchronized (StateHolder.lock) {
            // length comes from the caller, not from encoded.length, so encoded must hold at least
            // length chars or the loop throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = encoded[StateHolder.index];
                decoded[StateHolder.index] = (char) (StateHolder.current + shift);
                // Char arithmetic wraps modulo 65536, so a net shift below zero lands near the top
                // of the char range instead of going negative.
                decoded[StateHolder.index] -= offset;
                StateHolder.index++;
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // abcde becomes cdeab. A rotation larger than length makes the copy counts negative
            // and arraycopy throws.
            if (rotation > 0) {
                StateHolder.rotation = rotation;
                char[] copy = new char[length];
                // The copy is needed because both arraycopy calls write into decoded while still
                // reading the order it had before rotation.
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StateHolder.rotation, StateHolder.rotation);
                System.arraycopy(copy, StateHolder.rotation, decoded, 0, length - StateHolder.rotation);
            }
            // Reversal runs after rotation, and the two steps give different results in the other
            // order: cdeab reversed is baedc.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = decoded[length - StateHolder.index - 1];
                    StateHolder.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initKeys() {
        offset = 84;
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
