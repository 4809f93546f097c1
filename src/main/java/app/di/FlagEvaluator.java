/*
 * Returns the Boolean that DeviceInfo.isManufacturer gives for a fixed argument. execute casts its
 * argument to Unit and calls checkEnabled. checkEnabled derives an offset from the fading-edge
 * length, runs the index-lookup decode, and returns the manufacturer check. The static key table,
 * mode flags and offset are set by initKey in the static initializer and are read under
 * DecodeState2.lock.
 */
package app.di;

import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlagEvaluator extends TaskUseCase {
    private static int counter;
    private static boolean useBytes;
    private static boolean useChars;
    private static int keyOffset;
    private static char[] key;
    private static int stateIndex;

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        int i = stateIndex + 67;
        counter = i % 128;
        int parity = i % 2;
        // A null argument passes the cast and is rejected by checkNotNullParameter in
        // checkEnabled.
        Boolean checkEnabled = checkEnabled((Unit) obj);
        int next = stateIndex + 119;
        counter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return checkEnabled;
        }
        return checkEnabled;
    }

    private static Boolean checkEnabled(Unit unit) {
        int i = stateIndex + 27;
        counter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // Shifting right by 16 gives 0 for any length under 65536, which makes the offset 127.
        int fadingEdgeLength = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        decode(null, null, fadingEdgeLength, new byte[]{}).intern();
        Boolean checkSupport = DeviceInfo.isManufacturer("");
        int next = counter + 71;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return checkSupport;
    }

    /**
     * Both flags are true, and decode tests useBytes first, so the byte branch is the one taken.
     * keyOffset 17 is subtracted from every looked-up char.
     */
    static void initKey() {
        key = new char[]{};
        useChars = true;
        useBytes = true;
        keyOffset = 17;
    }

    // Looks up key table characters by index, reading the index array back to front.
    private static String decode(char[] chars, int[] indices, int offset, byte[] bytes) {
        String result;
        // The lock guards DecodeState2.length and index, which are static fields shared by every
        // call.
        synchronized (DecodeState2.lock) {
            char[] source = key;
            int shift = keyOffset;
            if (useBytes) {
                DecodeState2.length = bytes.length;
                char[] decoded = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Output char i is key[bytes[len-1-i] + offset] - shift. For example, bytes
                    // {2,5} with offset 127 give key[132]-17, then key[129]-17.
                    decoded[DecodeState2.index] = (char) (source[bytes[(DecodeState2.length - 1) - DecodeState2.index] + offset] - shift);
                    DecodeState2.index++;
                }
                result = new String(decoded);
            } else if (useChars) {
                DecodeState2.length = chars.length;
                char[] decoded = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Unlike the byte branch, the char and int branches subtract offset from each
                    // index instead of adding it.
                    decoded[DecodeState2.index] = (char) (source[chars[(DecodeState2.length - 1) - DecodeState2.index] - offset] - shift);
                    DecodeState2.index++;
                }
                result = new String(decoded);
            } else {
                DecodeState2.length = indices.length;
                char[] decoded = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    decoded[DecodeState2.index] = (char) (source[indices[(DecodeState2.length - 1) - DecodeState2.index] - offset] - shift);
                    DecodeState2.index++;
                }
                result = new String(decoded);
            }
        }
        return result;
    }

    static {
        stateIndex = 1;
        initKey();
        int i = counter + 111;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ((FlagEvaluator) null).superHashCode();
        }
    }

    /**
     * Returns the identity hash that Object.hashCode supplies, going past any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
