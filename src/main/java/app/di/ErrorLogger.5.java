/*
 * Kotlin one-argument function that takes an exception, rejects null, then builds a string with
 * its own decode routine and interns it. The static initializer fills the key tables before
 * INSTANCE is created. The decode routine also writes to the static fields of DecodeState3, which
 * other decoders use as well, so every write is guarded by that class's lock.
 */
package app.di;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ErrorLogger INSTANCE;

    ErrorLogger() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // An argument that is not an Exception fails this cast with ClassCastException before
        // reportError runs.
        reportError((Exception) obj);
        return Unit.INSTANCE;
    }

    private static void reportError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each argument combines a constant with the result of a framework call, and the
        // characters come from the key tables, not from the exception.
        String decode = decode((byte) (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1), -7 - View.resolveSize(0, 0), -623477398 + (ViewConfiguration.getScrollBarSize() >> 8), (short) (119 - KeyEvent.getDeadChar(0, 0)), 831006891 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        decode.intern();
    }

    private static int index;




    private static int bias;

    private static int offset;

    private static byte[] byteKeys;


    static {
        initKeys();
        INSTANCE = new ErrorLogger();
    }

    private static void initKeys() {
        index = -831006891;
        bias = 41;
        offset = 623477471;
        // The table is not null, even though it is empty, so decode takes the byte branch;
        // shortKeys is read only when byteKeys is null.
        byteKeys = new byte[]{};
    }

    private static short[] shortKeys;

    // Rebuilds a string from the key tables, reading them backwards from the computed position.
    private static String decode(byte xorByte, int lengthOffset, int firstChar, short shift, int start) {
        String str;
        Object obj = DecodeState3.lock;
        synchronized (obj) {
            StringBuilder sb = new StringBuilder();
            // A sum of -1 is a sentinel meaning the real length is stored in the table at index +
            // start.
            int length = lengthOffset + bias;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteKeys != null) {
                    length = (byte) (byteKeys[index + start] + bias);
                } else {
                    length = (short) (shortKeys[index + start] + bias);
                }
            }
            // A length of zero or less gives an empty string. For a length of 3, the first
            // character comes from firstChar, and two more come from the entries at position and
            // position - 1.
            if (length > 0) {
                DecodeState3.position = (start + length) - 2 + index + (lengthFromTable ? 1 : 0);
                DecodeState3.key = xorByte;
                DecodeState3.current = (char) (firstChar + offset);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < length) {
                    if (byteKeys != null) {
                        byte entry = byteKeys[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (entry + shift) ^ DecodeState3.key));
                    } else {
                        short entry = shortKeys[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (entry + shift) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
