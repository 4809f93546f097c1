/*
 * Forwards a task's cancellation to an OnCanceledListener on a chosen executor. dispatch does
 * nothing for tasks that are not canceled, and CancelRunnable checks the listener again under the
 * shared lock when it runs.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCanceledListener;
import java.util.concurrent.Executor;

final class CancelDispatcher<TResult> implements Dispatchable<TResult> {
    private final Object lock = new Object();
    private OnCanceledListener listener;
    private final Executor executor;

    public CancelDispatcher(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task<TResult> task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                // A null listener ends dispatch without scheduling anything on the executor.
                if (listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelRunnable(this));
        }
    }

    static OnCanceledListener getListener(CancelDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(CancelDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
