/*
 * Answers whether the device SDK level is below a threshold and returns the answer as a Boolean
 * from execute. execute passes its argument to checkEnabled. The parity of slotA + 111 picks which
 * threshold is compared against DeviceInfo.getSdkInt(), and both branches first run decodeString
 * and discard the interned result. decodeString keeps its loop index in the shared
 * ShiftCipherState class and holds that class's lock while decoding.
 */
package app.di;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplitsXmlParser extends TaskUseCase {
    /**
     * Decodes a slice of keyChars that iArr describes as start, length, subtract amount and
     * rotation count. An optional bit pass rebuilds each char as twice the source char, plus its
     * bit, minus the previous output char. The chars are then rotated left, optionally reversed,
     * and finally lowered by iArr[2].
     */
    private static String decodeString(byte[] bArr, int[] iArr, boolean z) {
        String str;
        synchronized (ShiftCipherState.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = keyChars;
            int i5 = i;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i5, cArr2, 0, i2);
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                char c = 0;
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < i2) {
                    if (bArr[ShiftCipherState.index] == 1) {
                        cArr3[ShiftCipherState.index] = (char) ((cArr2[ShiftCipherState.index] << 1) + 1 - c);
                    } else {
                        cArr3[ShiftCipherState.index] = (char) ((cArr2[ShiftCipherState.index] << 1) - c);
                    }
                    c = cArr3[ShiftCipherState.index];
                    ShiftCipherState.index++;
                }
                cArr2 = cArr3;
            }
            // Rotates left by i4, so "abcde" with i4 = 2 becomes "cdeab". i4 must not exceed i2,
            // or the copies go out of bounds.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                int i6 = i2 - i4;
                System.arraycopy(cArr4, 0, cArr2, i6, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i6);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                char[] cArr6 = cArr2;
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < i2) {
                    cArr5[ShiftCipherState.index] = cArr6[(i2 - ShiftCipherState.index) - 1];
                    ShiftCipherState.index++;
                }
                cArr2 = cArr5;
            }
            if (i3 > 0) {
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < i2) {
                    cArr2[ShiftCipherState.index] = (char) (cArr2[ShiftCipherState.index] - iArr[2]);
                    ShiftCipherState.index++;
                }
            }
            str = new String(cArr2);
        }
        return str;
    }

    private static char[] keyChars = new char[0];
    private static int slotA = 0;
    private static int slotB = 0;

    static {
        // The field initialisers have already run, so slotA is 0 and slotB ends at 43. Any
        // Throwable from initialisation is rethrown unchanged through rethrow.
        try {
            slotB = 1;
            initKeys();
            int i = (slotA + 43) % 128;
            slotB = i;
            int i2 = i % 2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initKeys() {
        keyChars = new char[0];
    }

    @Override
    public final Object execute(Object obj) {
        // On a first call with slotA at 0, i is 81, so z is false and only the plain call runs.
        int i = (slotA + 81) % 128;
        slotB = i;
        boolean z = i % 2 == 0;
        Boolean checkEnabled;
        if (z) {
            checkEnabled = checkEnabled((Unit) obj);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            checkEnabled = checkEnabled((Unit) obj);
        }
        return checkEnabled;
    }

    private static Boolean checkEnabled(Unit unit) {
        int i = slotA + 111;
        slotB = i % 128;
        int i1 = i % 2;
        boolean z = false;
        // An even i takes the first branch, where the result is true only below SDK 94. An odd i
        // takes the second branch, where it is true only below SDK 29. A first call with slotA at
        // 0 gives i = 111, which takes the odd branch.
        if ((i1 == 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            decodeString(new byte[0], new int[4], false).intern();
            if ((DeviceInfo.getSdkInt() < 94 ? 0 : 1) == 1) {
                return z;
            }
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            decodeString(new byte[0], new int[4], true).intern();
            if ((DeviceInfo.getSdkInt() < 29 ? 1 : 0) != 1) {
                return z;
            }
        }
        // This point is reached only when the chosen threshold check passes. After a first call,
        // slotB is 111, so slotA becomes 62 and the parity of later calls changes.
        int i2 = slotB + 79;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        z = true;
        return z;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
