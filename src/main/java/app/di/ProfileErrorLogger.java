/*
 * Failure callback for the user profile query. It builds a message from the exception and writes
 * it through LogFileWriter, using a tag produced at runtime by decrypt. decrypt keeps its loop
 * index and current char in StateHolder, so it holds StateHolder.lock for its whole run.
 */
package app.di;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileErrorLogger extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Exception, Unit> {
    public static final ProfileErrorLogger INSTANCE;
    /**
     * Subtracted from every char in decrypt. It is set once by initOffset in the static block,
     * before INSTANCE is created.
     */
    private static int offset;

    static {
        initOffset();
        INSTANCE = new ProfileErrorLogger();
    }

    ProfileErrorLogger() {
        super(1);
    }

    static void initOffset() {
        offset = 53;
    }

    @Override
    public Unit invoke(Exception exception) {
        logError(exception);
        return Unit.INSTANCE;
    }

    private static void logError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        // The exception's toString is appended after a fixed prefix to form the logged message.
        String stringPlus = "Error getting current user profile: ".concat(String.valueOf(exception));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        LogFileWriter.log(decrypt((convertQuartSecToDecDegrees > 0.0 ? 1
                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 46, 158 - TextUtils.getOffsetBefore("", 0), true,
                46 - Color.blue(0),
                new char[46]).intern(), stringPlus, true);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
    private static String decrypt(int a, int b, boolean c, int d, char[] f) {
        // Three steps run on d chars. First b is added to each char and offset subtracted. Then
        // the array is rotated left by a when a is positive. Finally it is reversed when c is
        // true. Example with d=4 and a=1: WXYZ rotates to XYZW, and reversing gives WZYX. The
        // value a must not exceed d, or arraycopy throws.
        String ofile;
        synchronized (StateHolder.lock) {
            char[] cArr = new char[d];
            StateHolder.index = 0;
            while (StateHolder.index < d) {
                StateHolder.current = f[StateHolder.index];
                // Char arithmetic wraps modulo 65536, so a result below zero wraps around instead
                // of failing.
                cArr[StateHolder.index] = (char) (StateHolder.current + b);
                cArr[StateHolder.index] -= offset;
                StateHolder.index++;
            }
            if (a > 0) {
                StateHolder.shift = a;
                char[] cArr2 = new char[d];
                System.arraycopy(cArr, 0, cArr2, 0, d);
                System.arraycopy(cArr2, 0, cArr, d - StateHolder.shift, StateHolder.shift);
                System.arraycopy(cArr2, StateHolder.shift, cArr, 0, d - StateHolder.shift);
            }
            if (c) {
                char[] cArr3 = new char[d];
                StateHolder.index = 0;
                while (StateHolder.index < d) {
                    cArr3[StateHolder.index] = cArr[d - StateHolder.index - 1];
                    StateHolder.index++;
                }
                cArr = cArr3;
            }

            ofile = new String(cArr);
        }
        return ofile;
    }
}
