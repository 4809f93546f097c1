/*
 * A shared handler that PermissionViewModel.observeResult passes to ResultFold.fold for a failed
 * permission result. invoke forwards the exception to reportError, which rejects null, decodes a
 * string with decryptString and interns it without keeping it. Each call rewrites counterA and
 * counterB modulo 128. initKeys fills the table and key before the static initializer builds
 * INSTANCE.
 */
package app.di;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionReporter extends Lambda<Unit> implements Function1<Exception, Unit> {
    private static int counterB;
    private static long key;
    private static char[] keyChars;
    public static final ExceptionReporter INSTANCE;
    private static int counterA;

    static {
        counterA = 1;
        initKeys();
        INSTANCE = new ExceptionReporter();
        int step = counterB + 51;
        counterA = step % 128;
    }

    @Override
    public final Unit invoke(Exception exc) {
        int step = counterA + 21;
        counterB = step % 128;
        reportError(exc);
        Unit unit = Unit.INSTANCE;
        int nextStep = counterB + 53;
        counterA = nextStep % 128;
        return unit;
    }

    private static void reportError(Exception exception) {
        int step = counterA + 23;
        counterB = step % 128;
        Intrinsics.checkNotNullParameter(exception, "");
        // The char, offset and count come from platform calls at run time, and the decoded text is
        // discarded.
        decryptString((char) (1468 - ImageFormat.getBitsPerPixel(0)),
                ViewConfiguration.getJumpTapTimeout() >> 16, -16777184 - Color.rgb(0, 0, 0)).intern();
        int nextStep = counterA + 81;
        counterB = nextStep % 128;
    }

    // XORs each table char with its scaled position and the given char
    private static String decryptString(char c, int offset, int count) {
        String result;
        // The position is kept in the static SharedCounterHolder.index, so the lock stops
        // concurrent calls from sharing it.
        synchronized (SharedCounterHolder.lock) {
            // keyChars must hold at least offset + count entries. A count of 0 gives an empty
            // string.
            char[] cArr = new char[count];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < count) {
                // Each output char is the table char at index + offset, XORed with index times the
                // 64-bit key and with c, then narrowed to 16 bits. At index 0 the key term is
                // zero, so the result is keyChars[offset] ^ c.
                cArr[SharedCounterHolder.index] = (char) (int) (keyChars[SharedCounterHolder.index + offset]
                        ^ SharedCounterHolder.index * key ^ c);
                SharedCounterHolder.index++;
            }
            result = new String(cArr);
        }
        return result;
    }

    ExceptionReporter() {
        super(1);
    }

    static void initKeys() {
        keyChars = new char[]{};
        key = -823917654117873735L;
    }
}
