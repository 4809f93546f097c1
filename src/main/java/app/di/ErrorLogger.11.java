/*
 * Error handler that handleJobResult passes to ResultFold.fold: invoke casts the error to
 * Exception, hands it to logError and returns Unit. logError requires a non-null error and builds
 * a string through makeString. makeString shifts each input char by an offset minus the static
 * key, then may rotate and reverse the result. The key is set by initKey during class
 * initialisation, before INSTANCE is created.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    private static int seed = 1;
    public static final ErrorLogger INSTANCE;
    /**
     * Subtracted from every char in makeString; set once by initKey and not changed afterwards.
     */
    private static int key;
    private static int phase;

    static {
        try {
            // initKey runs before INSTANCE is created, so key holds its value before any instance
            // can reach makeString.
            initKey();
            INSTANCE = new ErrorLogger();
        } catch (Exception e1) {
            throw e1;
        }
        int step = ErrorLogger.seed + 119;
        ErrorLogger.phase = step % 128;
        int j2 = step % 2 != 0 ? 14 : 29;
        if (j2 == 14) {
            j2 = 9 / 0;
        }
    }

    @Override
    public final Object invoke(Object object2) {
        int step = ErrorLogger.seed + 51;
        ErrorLogger.phase = step % 128;
        int parity = step % 2;

        // The cast means a non-Exception error value throws ClassCastException here instead of
        // reaching logError.
        logError((Exception) object2);
        Unit comply = Unit.INSTANCE;
        step = ErrorLogger.phase + 91;
        ErrorLogger.seed = step % 128;
        boolean statusBarColor = step % 2 != 0;
        return comply;
    }

    private static void logError(Exception error) {
        int step = ErrorLogger.seed + 89;
        ErrorLogger.phase = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(error, "");
        long timestamp = SystemClock.elapsedRealtime();
        // getMode(0) yields 0, so offset is 278; the rotation passed below is 21 for any positive
        // elapsedRealtime and 20 at zero.
        int offset = View.MeasureSpec.getMode(0) + 278;
        boolean reverse = true;
        int length = TextUtils.indexOf("", '0') + 27;
        char[] data = {};

        makeString((timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1) + 20, offset, reverse, length, data).intern();
        step = ErrorLogger.phase + 3;
        ErrorLogger.seed = step % 128;
        boolean value = step % 2 != 0;
    }

    // Decodes an encoded string: shifts each char, then optionally rotates and reverses the result.
    private static String makeString(int rotation, int offset, boolean reverse, int length, char[] data) {
        // StateHolder's index, current and shift are static, so the lock keeps concurrent calls
        // from sharing them mid-decode.
        synchronized (StateHolder.lock) {
            char[] chars = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = data[StateHolder.index];
                // Each char becomes data[i] + offset - key, wrapped to 16 bits; for example 65 +
                // 278 - 177 gives 166.
                chars[StateHolder.index] = (char) (StateHolder.current + offset);
                int thing = StateHolder.index;
                chars[thing] = (char) ((char) (chars[thing] - ErrorLogger.key));
                ++StateHolder.index;

            }
            // A positive rotation moves the first rotation chars to the end: with length 5 and
            // rotation 2, abcde becomes cdeab. Rotation must not exceed length, or arraycopy
            // throws.
            if (rotation > 0) {
                StateHolder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(copy, StateHolder.shift, chars, 0, length - StateHolder.shift);
            }
            // Reversal runs after rotation, so cdeab would come out as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    int thing = StateHolder.index;
                    reversed[thing] = (char) ((char) chars[length - thing - 1]);
                    ++StateHolder.index;

                }
                chars = reversed;
            }
            return new String(chars);
        }
    }

    ErrorLogger() {
        super(1);
    }

    static void initKey() {
        ErrorLogger.key = 177;
    }
}
