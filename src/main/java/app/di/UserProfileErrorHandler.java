/*
 * Error handler for the current-user-profile result: invoke casts its argument to Exception, logs
 * it via LogFileWriter under a tag built by decode, and returns Unit. The static phase and ticks
 * counters are updated modulo 128 on each call. decode reads the static table that initTable sets
 * up, and it holds DecodeState2.lock while using that class's index and length fields as loop
 * state.
 */
package app.di;

import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UserProfileErrorHandler extends Lambda implements Function1 {
    /**
     * Selects decode's first branch; initTable sets it to true, and nothing else in this class
     * writes it.
     */
    private static boolean useBytes;
    private static int phase = 0;
    private static int ticks = 1;
    private static char[] table;
    private static boolean useChars;
    /**
     * Subtracted from every character that decode produces.
     */
    private static int shift;
    public static final UserProfileErrorHandler INSTANCE;
    static {
        // initTable runs before INSTANCE is created, so the table, the flags and shift are set
        // before any invoke can reach decode.
        initTable();
        INSTANCE = new UserProfileErrorHandler();
        int i = phase + 103;
        ticks = i % 128;
        int i2 = i % 2;
    }

    UserProfileErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ticks + 105;
        phase = i % 128;
        int i2 = i % 2;
        reportFailure((Exception) obj);
        Object result = Unit.INSTANCE;
        int i3 = ticks + 83;
        phase = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Both branches reject a null exception and then build the tag; they differ only in the offset
     * passed to decode.
     */
    private static void reportFailure(Exception exc) {
        String tag;

        int i = ticks + 45;
        phase = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(exc, "");
            tag = decode(null, null, 48 / Color.alpha(1), new byte[]{});
        } else {
            Intrinsics.checkNotNullParameter(exc, "");

            tag = decode(null, null, 127 - Color.alpha(0), new byte[]{});
        }
        // The exception's string form is appended to a fixed message before logging.
        LogFileWriter.log(tag.intern(), "observeCurrentUserProfileUseCase() exception:".concat(String.valueOf(exc)), true);

        int i2 = ticks + 87;
        phase = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
    }

    static void initTable() {
        table = new char[]{};
        useChars = true;
        useBytes = true;
        shift = 276;
    }

    // Reads the table at the given indices in reverse order, shifted by offset and shift.
    private static String decode(char[] chars, int[] indices, int offset, byte[] bytes) {
        char[] source;
        int delta;

        // DecodeState2's index and length are shared static fields, so each decode holds this lock
        // to keep concurrent calls from overwriting each other's loop state.
        synchronized (DecodeState2.lock) {
            source = table;
            delta = shift;
            // Output character i comes from input entry length-1-i, which is shifted up by offset
            // to index the table and then lowered by shift. For a two-entry input, output 0 reads
            // entry 1.
            if (useBytes) {
                DecodeState2.length = bytes.length;
                char[] fromBytes = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    fromBytes[DecodeState2.index] = (char) (source[bytes[(DecodeState2.length - 1) - DecodeState2.index] + offset] - delta);
                    DecodeState2.index++;
                }
                return new String(fromBytes);
            }
            // This branch is reached only when useBytes is false. It does the same reversed
            // lookup, but subtracts offset from the index.
            if (useChars) {
                DecodeState2.length = chars.length;
                char[] fromChars = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    fromChars[DecodeState2.index] = (char) (source[chars[(DecodeState2.length - 1) - DecodeState2.index] - offset] - delta);
                    DecodeState2.index++;
                }
                return new String(fromChars);
            }
            // This branch is reached only when both flags are false, and it reads the int indices
            // the same way.
            DecodeState2.length = indices.length;
            char[] fromIndices = new char[DecodeState2.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                fromIndices[DecodeState2.index] = (char) (source[indices[(DecodeState2.length - 1) - DecodeState2.index] - offset] - delta);
                DecodeState2.index++;
            }
            return new String(fromIndices);
        }
    }
}
