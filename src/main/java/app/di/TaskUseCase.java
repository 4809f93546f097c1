/*
 * Base for use cases whose synchronous execute(input) can be run three ways. The posting execute
 * runs it in the background and sends the outcome to a MutableLiveData. executeAsLiveData creates
 * that LiveData and returns it. executeSync runs it inline. Background runs wrap the owner, input
 * and result in a Function0 handed to DispatcherProxy.dispatcher, and that task calls execute and
 * posts Result.Success or Result.Failure. An Exception from execute, or from scheduling the task,
 * becomes a Failure instead of propagating. The class also holds two static string decoders, each
 * serialized by its own shared lock object.
 */
package app.di;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public abstract class TaskUseCase<P, R> {

    // Shift subtracted from each character by decode()
    private static int shiftKey;
    private static int counterA;
    private static int counterB;
    /**
     * The constructor sets this to DispatcherProxy.INSTANCE, but execute schedules through the
     * static DispatcherProxy.dispatcher and not through this field.
     */
    private final DispatcherProxy dispatcher;

    static {
        counterB = 1;
        try {
            // This must run before decode is used, since decode subtracts shiftKey from every
            // character. Rethrowing keeps a failure in static setup visible.
            initShiftKey();
        } catch (Exception e) {
            throw e;
        }
        // With counterA at its default of 0, next is 29, so counterB becomes 29 % 128 = 29.
        int next = counterA + 29;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Subclass work. executeSync runs it on the calling thread, and the posting execute runs it on
     * a dispatcher thread; both turn any Exception it throws into Result.Failure.
     */
    protected abstract R execute(P input);

    public final void execute(
      P input,
      MutableLiveData<Result<R>> result) {
        // Only result is null-checked, so input may be null if the subclass accepts it.
        Intrinsics.checkNotNullParameter(result, "result");

        // Function0 that carries the owner, input and result to the background thread, where it
        // makes the actual call and posts the outcome.
        final class DecryptingTask
          extends Lambda
          implements Function0 {

            private static char keyA = (char) 17564;
            private static int counterB = 1;

            // Decodes a string hidden as char pairs with a 16-round block cipher
            private static String decrypt(char[] in, int length) {
                String decoded;
                // Every pass keeps its position in the shared static CipherState5.index, so the
                // lock serializes callers; without it, two threads would overwrite each other's
                // index.
                synchronized (CipherState5.lock) {
                    char[] out = new char[in.length];
                    CipherState5.index = 0;
                    char[] pair = new char[2];
                    // Reads two chars per step, so in must have an even length; a trailing odd
                    // char would index past the array.
                    while (CipherState5.index < in.length) {
                        pair[0] = in[CipherState5.index];
                        pair[1] = in[CipherState5.index + 1];
                        int delta = 58224;
                        for (int round = 0; round < 16; round++) {
                            // Because + binds tighter than ^, each update XORs three sums: the
                            // value plus delta, the value shifted left 4 plus a key, and the value
                            // shifted right 5 plus a key. The compound -= narrows the result to a
                            // char, so it wraps modulo 65536.
                            pair[1] -= pair[0] + delta ^ (pair[0] << 4) + keyB ^ (pair[0] >>> 5) + keyC;
                            pair[0] -= pair[1] + delta ^ (pair[1] << 4) + keyA
                                    ^ (pair[1] >>> 5) + keyD;
                            // delta starts at 58224 and falls by 40503 after each of the 16
                            // rounds, and each round updates pair[1] before pair[0].
                            delta -= 40503;
                        }
                        out[CipherState5.index] = pair[0];
                        out[CipherState5.index + 1] = pair[1];
                        CipherState5.index += 2;
                    }
                    // Only the first length chars become the string; new String throws if length
                    // exceeds in.length.
                    decoded = new String(out, 0, length);
                }
                return decoded;
            }

            DecryptingTask(TaskUseCase<? super P,
              R> owner, P input,
                                   MutableLiveData<Result<R>> result) {
                // Kotlin's Lambda takes the function's arity, and 0 matches Function0's
                // no-argument invoke.
                super(0);
                this.owner = (TaskUseCase<P, R>) owner;
                this.input = input;
                this.result = result;
            }

            private static char keyC = (char) 24766;
            private static char keyD = (char) 60038;
            private static int counterA;
            private static char keyB = (char) 57887;

            private TaskUseCase<P, R> owner;
            private P input;
            private MutableLiveData<Result<R>> result;

            @Override
            public final Object invoke() {
                int next = counterB + 103;
                counterA = next % 128;
                int parity = next % 2;

                this.runAndPost();
                Unit unit = Unit.INSTANCE;
                int after = counterB + 49;
                counterA = after % 128;
                int afterParity = after % 2;

                return unit;
            }

            /**
             * Calls owner.execute(input) and posts Success with the output. It uses postValue
             * because it runs off the main thread, where setValue would throw.
             */
            private void runAndPost() {
                try {
                    TaskUseCase<P, R> useCase = this.owner;
                    P value = this.input;
                    R output = useCase.execute(value);
                    MutableLiveData<Result<R>> target = this.result;
                    target.postValue((Result<R>) new Result.Success(output));
                } catch (Exception e) {
                    decrypt(new char[8], 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
                    MutableLiveData<Result<R>> target = this.result;
                    target.postValue((Result<R>) new Result.Failure(e));
                    return;
                }

                int next = counterA + 21;
                counterB = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    ((DecryptingTask) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        // Building or scheduling the task can throw, for example when the executor rejects work
        // after shutdown. That exception is posted as a Failure instead of thrown to the caller.
        try {
            Function0<Unit> task = (Function0) (new DecryptingTask(this, input, result));
            Intrinsics.checkNotNullParameter(task, "task");
            // Goes through the static DispatcherProxy.dispatcher, which defaults to
            // ThreadDispatcher and its four-thread pool, so execute returns before the work runs.
            DispatcherProxy.dispatcher.runInBackground(task);
        } catch (Exception e) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decode(5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    202 - (ViewConfiguration.getTapTimeout() >> 16), true, 7 - Color.green(0),
                    new char[7]).intern();
            // postValue is used here too, so the Failure is delivered correctly whichever thread
            // called execute.
            result.postValue((Result<R>) new Result.Failure(e));
            return;
        }
        int next = counterB + 87;
        counterA = next % 128;
        if ((next % 2 != 0 ? 40 : 18) != 40) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates a new MutableLiveData on each call, starts the background run into it, and returns
     * it as read-only LiveData. The value arrives later, so callers must observe it rather than
     * read getValue right away.
     */
    public final LiveData<Result<R>> executeAsLiveData(
      P input) {
        MutableLiveData<Result<R>> res = new MutableLiveData<>();
        this.execute(input, res);
        LiveData<Result<R>> data = res;
        int next = counterB + 17;
        counterA = next % 128;
        int parity = next % 2;
        return data;
    }


    /**
     * Runs execute(input) on the calling thread and wraps the value in Success or the Exception in
     * Failure. Nothing goes through the dispatcher or LiveData, so calling it on the main thread
     * blocks for the whole run.
     */
    public final Result<R> executeSync(P input) {
        Result<R> outcome;
        try {
            outcome = new Result.Success<>(this.execute(input));
        } catch (Exception e) {
            return (Result<R>) new Result.Failure(e);
        }
        int next = counterB + 39;
        counterA = next % 128;
        int parity = next % 2;
        return outcome;
    }

    // Decodes a string hidden as shifted, rotated and optionally reversed chars
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] in) {
        String decoded;
        // All passes share ShiftCipherState's static index, current and rotation fields, so the
        // lock serializes callers.
        synchronized (ShiftCipherState.lock) {
            char[] out = new char[length];
            ShiftCipherState.index = 0;
            // Step one adds offset and subtracts shiftKey per char: 'a' (97) with offset 10 and
            // shiftKey 105 gives 97 + 10 - 105 = 2. in must hold at least length chars.
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = in[ShiftCipherState.index];
                out[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                out[ShiftCipherState.index] -= shiftKey;
                ShiftCipherState.index++;
            }
            // Step two, run only when rotation > 0, rotates left by rotation: ABCDE with rotation
            // 2 becomes CDEAB. rotation must not exceed length, or the copies go out of bounds.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, out, 0, length - ShiftCipherState.rotation);
            }
            // Step three optionally reverses the whole array, so CDEAB becomes BAEDC.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = out[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                out = reversed;
            }
            decoded = new String(out);
        }
        return decoded;
    }

    /**
     * Sets the shift that decode subtracts. The static initializer calls it, so the value is in
     * place before any decode runs.
     */
    static void initShiftKey() {
        shiftKey = 105;
    }

    public TaskUseCase() {
        // Every instance shares the same DispatcherProxy singleton.
        this.dispatcher = DispatcherProxy.INSTANCE;
    }

    /** Releases what a subclass holds (ConfigSyncController's observers); the base holds nothing. */
    public void dispose() {
    }

}
