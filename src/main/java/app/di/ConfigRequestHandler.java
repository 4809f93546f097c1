/*
 * Runs loadConfig, which interns a decoded string and calls client.setEnabled(false), and then
 * returns Unit.INSTANCE. Any Throwable raised on the way is rethrown unchanged through rethrow.
 * tokenState and stateIndex are static counters that each call rewrites modulo 128. decode builds
 * its output in three steps: it adds a constant and subtracts offset from each character, then
 * rotates the result left, then optionally reverses it. It keeps its loop state in StateHolder
 * while holding StateHolder.lock.
 */
package app.di;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRequestHandler extends TaskUseCase {
    private static int tokenState = 1;
    private static int offset;
    private static int stateIndex;

    static {
        initOffset();
        int i = tokenState + 51;
        stateIndex = i % 128;
        int i1 = i % 2;
    }

    static void initOffset() {
        // The value decode subtracts from every character after adding its add argument.
        offset = 96;
    }
    @Override
    public final Object execute(Object obj) {
        Unit unit = null;
        boolean handled = true;
        // Every Throwable from the body reaches the catch block and leaves through rethrow without
        // being wrapped.
        try {
            int i = stateIndex;
            int i2 = i + 61;
            tokenState = i2 % 128;
            handled = (i2 % 2) != 0 ? false : true;
            loadConfig((Unit) obj);
            unit = Unit.INSTANCE;
            if (handled) {
                ((ConfigRequestHandler) null).superHashCode();
            }
            int i4 = stateIndex;
            int i6 = i4 + 71;
            int i5 = i6 % 128;
            tokenState = i5;
            int i3 = i6 % 2;
            if (i3 == 0) {
                int length = ((Object[]) null).length;
            }
            return unit;
        } catch (Throwable tr) {
            // rethrow never returns normally, and writing throw in front of the call lets the
            // compiler accept this path without a return value.
            throw rethrow(tr);
        }
    }

    private final CosmosClient client;

    public ConfigRequestHandler(CosmosClient client) {
        super();
        Intrinsics.checkNotNullParameter(client, "cosmos");
        this.client = client;
    }
    /**
     * Rejects a null argument, interns a decoded string and then disables the client.
     */
    private final void loadConfig(Unit parameters) {
        int i = stateIndex;
        int i2 = i + 9;
        tokenState = i2 % 128;
        int i1 = i2 % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // TextUtils.lastIndexOf on an empty string returns -1, so shift is 13. Any timeout or slop
        // value below 65536 shifts to 0, which makes add 199 and length 29.
        decode(12 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getLongPressTimeout() >> 16) + 199, true, (ViewConfiguration.getEdgeSlop() >> 16) + 29, new char[29]).intern();
        this.client.setEnabled(false);
        int n3 = tokenState + 21;
        stateIndex = n3 % 128;
        int i3 = n3 % 2;
    }

    // Shifts each character back, then optionally rotates and reverses the result.
    private static String decode(int shift, int add, boolean reverse, int length, char[] data) {
        // StateHolder's index, current and shift fields are static and shared, so only one decode
        // may run at a time.
        synchronized (StateHolder.lock) {
                char[] result = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    StateHolder.current = data[StateHolder.index];
                    // The cast wraps modulo 65536. For example, 'a' (97) plus 199 minus 96 gives
                    // 200.
                    result[StateHolder.index] = (char) (StateHolder.current + add);
                    char[] tmpResult2 = result;
                    int index = StateHolder.index;
                    char value = tmpResult2[index];
                    result[StateHolder.index] = (char) (value - offset);
                    StateHolder.index = index + 1;
                }
                // Rotates left by shift: "abcde" with shift 2 becomes "cdeab". shift must not
                // exceed length, or arraycopy throws IndexOutOfBoundsException.
                if (shift > 0) {
                    StateHolder.shift = shift;
                    char[] tmp = new char[length];
                    System.arraycopy(result, 0, tmp, 0, length);
                    System.arraycopy(tmp, 0, result, length - StateHolder.shift, StateHolder.shift);
                    System.arraycopy(tmp, StateHolder.shift, result, 0, length - StateHolder.shift);
                }
                // Reversal fills a new array, because reversing in place with this loop would read
                // characters it has already overwritten.
                if (reverse) {
                    char[] tmp = new char[length];
                    StateHolder.index = 0;
                    while (StateHolder.index < length) {
                        tmp[StateHolder.index] = result[(length - StateHolder.index) - 1];
                        StateHolder.index = StateHolder.index + 1;
                    }
                    result = tmp;
                }
                return new String(result);

        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause or a
     * wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
