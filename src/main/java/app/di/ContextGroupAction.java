/*
 * Reports whether auto-start is blocked for the given Context, through
 * DeviceInfo.isAutoStartBlocked. Static counters are advanced modulo 128 on each call, and their
 * parity picks between branches. The string built by decode is interned and not otherwise used.
 */
package app.di;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContextGroupAction extends TaskUseCase {

    private final Context context;

    /**
     * Assigned only by the static block, so it stays 119 afterwards.
     */
    private static int stateCounter;

    private static int seedC;
    private static long longKey;
    private static char xorKey;
    private static int xorSeed;

    static {
        stateCounter = 1;
        initStatics();
        // seedC starts at 0, so i is 119; that is odd, so the null-array branch is skipped.
        int i = seedC + 119;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }


    @Override
    public final Object execute(Object parameters) {
        try {
            // With stateCounter at 119 this is 244, so seedC becomes 116 and, being even, the
            // direct return is taken.
            int i = stateCounter + 125;
            seedC = i % 128;
            if (i % 2 == 0) {
                return loadDevice((Unit) parameters);
            }
            Boolean result = loadDevice((Unit) parameters);
            // Counter check: reached only when the counter is odd, and throws
            int trap = 8 / 0;
            return result;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, whether checked or not, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    public ContextGroupAction(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private Boolean loadDevice(final Unit parameters) {
        // 119 plus 73 is 192, which is even, so the second branch runs.
        int i = stateCounter + 73;
        seedC = i % 128;
        String str;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            str = decode(-367776811 % View.MeasureSpec.getMode(0),
                    new char[4], new char[4],
                    (char) (1660 << MotionEvent.axisFromString("")),
                    new char[]{});
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            str = decode(View.MeasureSpec.getMode(0) - 367776811,
                    new char[4], new char[4],
                    (char) (27114 - MotionEvent.axisFromString("")),
                    new char[]{});
        }
        str.intern();
        return DeviceInfo.isAutoStartBlocked(this.context);
    }

    static void initStatics() {
        longKey = 0L;
        xorKey = '\u7a94';
        xorSeed = 0;
    }

    /**
     * Holds the lock because the loop index and current value live in shared static fields of
     * CipherState3. Both arrays are cloned so the caller's arrays stay unchanged, and the result
     * has one char for each element of key2.
     */
    private static String decode(int shift, char[] state, char[] carry, char mask, char[] key2) {
        synchronized (CipherState3.lock) {
            char[] stateCopy = (char[]) state.clone();
            char[] carryCopy = (char[]) carry.clone();
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            carryCopy[2] += (char) shift;
            int length = key2.length;
            char[] out = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int next = (CipherState3.index + 2) % 4;
                int last = (CipherState3.index + 3) % 4;
                CipherState3.current = (char) ((stateCopy[CipherState3.index % 4] * 32718 + carryCopy[next]) % 65535);
                carryCopy[last] = (char) ((stateCopy[last] * 32718 + carryCopy[next]) / 65535);
                stateCopy[last] = CipherState3.current;
                out[CipherState3.index] = (char) (stateCopy[last] ^ key2[CipherState3.index] ^ longKey ^ xorSeed ^ xorKey);
                CipherState3.index++;
            }
            return new String(out);
        }
    }
}
