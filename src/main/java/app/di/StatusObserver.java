/*
 * Observes an RxJava stream of Result values carrying ConnectionState2 and routes them to a
 * PsbStatusReporter. onNext casts each item and passes three callbacks to ResultFold.fold: a new
 * StatusHandler, ExceptionHandler and DefaultResultSupplier. onError runs an XOR decoder over
 * encodedChars under SharedCounterHolder.lock. onComplete does nothing.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.graphics.Color;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver extends DisposableObserver<Object> {
    private static char[] encodedChars = new char[31];
    private static long counterKeyMultiplier = -4617000933752891018L;
    
    private PsbStatusReporter reporter;

    StatusObserver(PsbStatusReporter reporter) {
        this.reporter = reporter;
    }

    public void onNext(Object status) {
        // An item that is not a Result fails here with ClassCastException.
        dispatch((Result) status);
    }

    private void dispatch(Result<? extends ConnectionState2> status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // A fresh StatusHandler per item binds it to this observer's reporter.
        ResultFold.fold(status, (Function1<? super ConnectionState2, Unit>) (new StatusHandler(this.reporter)), (Function1<? super Exception, Unit>) ExceptionHandler.INSTANCE, (Function0<Unit>) DefaultResultSupplier.INSTANCE);
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // Key is 29364 plus the scroll bar size shifted right by 8, base is 0, and length is 30
        // plus the sign of the global action key timeout.
        decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29364), Color.argb(0, 0, 0, 0), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 30).intern();
    }

    // XORs each packed character with a position-dependent key.
    private static String decode(char key, int base, int offset)
    {
        synchronized (SharedCounterHolder.lock)
        {
            // offset is the output length, and reads start at encodedChars[base], so base plus
            // offset must not exceed 31.
            char[] result = new char[offset];
            // counter is a shared static field, which is why the lock is held.
            for (SharedCounterHolder.counter = 0; SharedCounterHolder.counter < offset; SharedCounterHolder.counter++)
            {
                // The product may overflow, and only its low 16 bits survive the char cast;
                // position 0 gives 0, so char 0 is XORed with key alone.
                long mixed = SharedCounterHolder.counter * counterKeyMultiplier;
                char decrypted = (char) (encodedChars[SharedCounterHolder.counter + base] ^ mixed ^ key);
                result[SharedCounterHolder.counter] = decrypted;
            }
            return new String(result);
        }
    }
    
    public void onComplete() {
    }
}
