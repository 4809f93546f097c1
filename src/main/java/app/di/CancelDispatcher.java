package app.di;

import java.util.concurrent.Executor;

/**
 * Notifies a listener only when the task ended canceled.
 */
final class CancelDispatcher<TResult> implements Dispatchable<TResult> {
    private final Object lock = new Object();
    private SignInListener listener;
    private final Executor executor;

    public CancelDispatcher(Executor executor, SignInListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task2<TResult> task) {
        // Successful or failed tasks are ignored here.
        if (task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelRunnable(this));
        }
    }

    static SignInListener getListener(CancelDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(CancelDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
