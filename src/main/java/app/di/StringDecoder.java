package app.di;

import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class StringDecoder {

    /**
     * Read from the last index toward the first; each byte is shifted by the value offset and
     * XORed with the key to give the step to the next char.
     */
    private static byte[] byteData = {-97, 28, 33, 22, 29, 74, -15, 27, 31, 33, 65};
    private static short[] shortData;

    private static int indexOffset = 399624269;
    private static int lengthBias = 108;
    private static int charOffset = -1583582810;

    /**
     * Builds "<prefix> ANDROID-LORSP/0.2.06 Android/<release>"; a null prefix becomes empty, which
     * leaves a doubled space.
     */
    public static String buildUserAgent(String prefix) {
        StringBuilder result = new StringBuilder();
        String VERSION = ("0.2.06");
        String label = prefix != null ? prefix : "";

        result.append(String.format("%s %s/%s Android/%s", label, "ANDROID-LORSP", VERSION, android.os.Build.VERSION.RELEASE));

        byte key1 = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length = -109 - Color.blue(0);
        int firstChar = KeyEvent.keyCodeFromString("") + 1583582886;
        short valueOffset = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 30);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start = -399624269 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        // Only the decoding side effect is kept; the decoded string is interned and then
        // discarded.
        decode(key1, length, firstChar, valueOffset, start).intern();

        // Collapses the double space that an empty prefix leaves, so "" gives "ANDROID-LORSP/..."
        // after one leading space.
        return result.toString().replace("  ", " ");
    }

    /**
     * Holds the shared DecodeState3 lock for the whole run, because every decoder writes the same
     * static cursor fields.
     */
    private static String decode(byte xorKey, int length, int firstChar, short valueOffset, int start) {
        synchronized (DecodeState3.lock) {
            StringBuilder decoded = new StringBuilder();
            int refLength = length + lengthBias;
            // A length that sums to -1 is the sign to take the length from the first data element.
            boolean sizeFlag = refLength == -1 ? true : false;
            if (sizeFlag) {
                // The length is stored in the data itself.
                if (byteData != null)
                    refLength = (byte) (byteData[indexOffset + start] + lengthBias);
                else
                    refLength = (short) (shortData[indexOffset + start] + lengthBias);
            }
            // A zero or negative length gives an empty string without touching the data.
            if (refLength > 0) {
                // The cursor starts at the last element of the run and walks backwards, so the
                // data runs in reverse order.
                DecodeState3.index = start + refLength - 2 + indexOffset + (sizeFlag ? 1 : 0);
                DecodeState3.key = xorKey;
                DecodeState3.current = (char) (firstChar + charOffset);
                decoded.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.counter = 1;
                // The first char comes from firstChar, so refLength chars use only refLength - 1
                // data elements.
                while (DecodeState3.counter < refLength) {
                    if (byteData != null)
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (byteData[DecodeState3.index--] + valueOffset) ^ DecodeState3.key));
                    else
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (shortData[DecodeState3.index--] + valueOffset) ^ DecodeState3.key));
                    decoded.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.counter++;
                }
            }
            return decoded.toString();
        }
    }

    public static final Object lock = new Object();
    public static int index;
}
