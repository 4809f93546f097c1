/*
 * Answers whether captioning should be shown, using PrivacySettings, when the use case executes.
 * execute casts its argument to Unit and passes it to checkState, which fetches
 * getShouldShowCaptioning(). The static counters branchSeed and branchCounter are stepped mod 128
 * on each call, and their parity picks between code paths. decode reads the static encoded table
 * and xorKey, which initKeys must fill first. ResultListener copies a finished Task's outcome into
 * a TaskCompletionSource.
 */
package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyCaptionHandler extends TaskUseCase {
    private static long xorKey;
    private static char[] encoded;
    private static int branchSeed = 1;
    private static int branchCounter;

    static {
        // initKeys runs before the counter step, so encoded and xorKey are set before any decode.
        // With branchSeed starting at 1, i is 106 and branchCounter becomes 106. Because i is
        // even, 37 is selected and the guarded block is skipped.
        initKeys();
        int i = branchSeed + 105;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 39 : 37) != 37) {
            try {
                int i1 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private final PrivacySettings privacy;

    public PrivacyCaptionHandler(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    private Boolean checkState(Unit unit) {
        try {
            int i = branchCounter + 7;
            branchSeed = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(unit, "parameters");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // c is 1 minus the sign of the timeout: 1 for zero, 0 for a positive value, 2 for a
            // negative one.
            char c = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int i2 = ViewConfiguration.getTapTimeout() >> 16;
            int i3 = 0;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            decode(c, i2, 29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                    .intern();
            Boolean b = this.privacy.getShouldShowCaptioning();
            int seed;
            Exception e;
            try {
                seed = branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i4 = seed + 91;
            int i5 = i4 % 128;
            try {
                branchCounter = i5;
                // The flag returns here when seed plus 91 is even. For example, a seed of 1 gives
                // 92, which is even.
                if ((i4 % 2 == 0 ? 1 : i3) == 1) {
                    return b;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((PrivacyCaptionHandler) null).superHashCode();
                return b;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute(Object obj) {
        // execute writes branchSeed from branchCounter plus 29 and branches on the parity of that
        // sum. Both paths hand the argument to checkState as a Unit, so a non-Unit argument throws
        // ClassCastException.
        int i = branchCounter + 29;
        branchSeed = i % 128;
        Boolean b;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            Unit unit;
            try {
                unit = (Unit) obj;
            } catch (Exception e) {
                throw e;
            }
            try {
                b = checkState(unit);
            } catch (Exception e) {
                throw e;
            }
        } else {
            b = checkState((Unit) obj);
            try {
                int i1 = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return b;
    }

    /**
     * On success the task's result goes to setResult; otherwise getException goes to setException.
     * A TaskCompletionSource accepts only one outcome, so the same source must not be given to two
     * listeners.
     */
    public static final class ResultListener implements OnCompleteListener {

        private TaskCompletionSource callback;

        private ResultListener() {}

        ResultListener(TaskCompletionSource callback) {
            this.callback = callback;
        }

        @Override
        public final void onComplete(Task task) {
            TaskCompletionSource completionCallback = this.callback;
            if (task.isSuccessful()) {
                Object result = task.getResult();
                completionCallback.setResult(result);
                return;
            }
            Exception e = task.getException();
            completionCallback.setException(e);
        }
    }

    static void initKeys() {
        // Allocates the 29-char table and sets the 64-bit key. decode reads encoded[counter + i],
        // so i plus the requested length must not exceed 29.
        encoded = new char[29];
        xorKey = -2497157504757741905L;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key
    private static String decode(char c, int i, int i2) {
        String str;
        // The loop index is the static SharedCounterHolder.counter, so the lock stops concurrent
        // decodes from advancing each other's index.
        synchronized (SharedCounterHolder.LOCK) {
            char[] cArr = new char[i2];
            SharedCounterHolder.counter = 0;
            while (SharedCounterHolder.counter < i2) {
                // Each output char is the stored char XOR counter times xorKey (a long product)
                // XOR c, cut to its low 16 bits. At counter 0 the key term is zero, so only c
                // applies.
                cArr[SharedCounterHolder.counter] = (char) ((encoded[SharedCounterHolder.counter + i] ^ (SharedCounterHolder.counter * xorKey)) ^ c);
                SharedCounterHolder.counter++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
