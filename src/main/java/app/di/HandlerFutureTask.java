package app.di;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A Callable extension that can be run on a handler.
 *
 * @param <V> return type of the Callable
 */
public abstract class HandlerFutureTask<V> implements Callable<V> {

    /**
     * Run the Callable on a Handler.
     *
     * @param handler a Handler where to run the callable
     * @return return value of the Callable
     */
    public final V runOnHandler(Handler handler) {
        try {
            return awaitResult(handler);
        } catch (ExecutionException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    private V awaitResult(Handler handler) throws ExecutionException {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("Handler must not be for current thread");
        }
        FutureTask<V> task = new FutureTask<>(this);
        handler.post(task);

        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return task.get();
                } catch (InterruptedException ignored) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
