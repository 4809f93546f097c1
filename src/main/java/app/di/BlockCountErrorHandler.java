/*
 * Turns a failure of the combined block count stream into a logged message and a zero count.
 * INSTANCE is the one-argument Kotlin function that the block count mapper uses for the error
 * case, and the static block creates it after initFields. invoke casts its argument to Exception.
 * logError then writes a line through LogFileWriter and returns 0L. The log tag comes from
 * decodeString, which rebuilds it from the static table and offsets under the shared
 * ByteCipherState lock.
 */
package app.di;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class BlockCountErrorHandler extends Lambda implements Function1 {

    private static int charShift;
    private static int offset;
    private static short[] shorts;
    private static int base;
    private static byte[] bytes;
    public static final BlockCountErrorHandler INSTANCE;

    static {
        initFields();
        INSTANCE = new BlockCountErrorHandler();
    }

    BlockCountErrorHandler() {
        super(1);
    }

    /**
     * Must run before decodeString, which is why the static block calls it before creating
     * INSTANCE.
     */
    static void initFields() {
        base = 635013215;
        offset = 95;
        charShift = -946346675;
        bytes = new byte[96];
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = logError((Exception) obj);
        return l;
    }

    /**
     * Always yields 0L, so an error shows up as a count of zero instead of propagating. The
     * exception text is appended to the fixed message.
     */
    private static Long logError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        byte key = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 96;
        int start = 946346758 - (KeyEvent.getMaxKeyCode() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        String message = "observeCombinedBlockCountUseCase error ".concat(String.valueOf(e));
        LogFileWriter.log(decodeString(key, length, start,
                (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 31),
                android.os.Process.getGidForName("") - 635013214).intern(), message, true);
        Long l = 0L;
        return l;
    }

    /**
     * Rebuilds a string from running sums. The first char is start + charShift, and each later
     * char adds ((table entry + delta) ^ key) to the previous char. The table is walked backwards
     * from position + count - 2 + base, plus one when the count came from the table.
     */
    private static String decodeString(byte key, int length, int start, short delta, int position) {
        String result;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + offset;
            // A count of -1 (for example length -96 plus offset 95) means the length is itself
            // stored in the table at base + position.
            boolean fromTable = count == -1;
            if (fromTable) {
                if (bytes != null) {
                    count = (byte) (bytes[base + position] + offset);
                } else {
                    count = (short) (shorts[base + position] + offset);
                }
            }
            // A count of zero or below produces an empty string.
            if (count > 0) {
                ByteCipherState.position = position + count - 2 + base + (fromTable ? 1 : 0);
                ByteCipherState.key = key;
                ByteCipherState.current = (char) (start + charShift);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < count) {
                    if (bytes != null) {
                        byte b = bytes[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (b + delta) ^ ByteCipherState.key));
                    } else {
                        short s = shorts[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (s + delta) ^ ByteCipherState.key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
