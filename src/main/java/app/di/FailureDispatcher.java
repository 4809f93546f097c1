package app.di;

import java.util.concurrent.Executor;

/**
 * Forwards only real failures; successful and canceled tasks are filtered out.
 */
final class FailureDispatcher<TResult> implements Dispatchable<TResult> {

        private final Object lock = new Object();
        final private Executor executor;
        private FailureListener listener;

        @Override
        public final void dispatch(Task2<TResult> task) {
                // A canceled task is not successful either, so it is excluded separately.
                if (!task.isSuccessful()) {
                        if (task.isCanceled()) {
                                return;
                        }
                } else {
                        return;
                }

                // A null listener means nothing to deliver, so no runnable is scheduled.
                synchronized (this.lock) {
                        if (this.listener == null) {
                                return;
                        }
                }

                this.executor.execute(new FailureRunnable(this, task));
        }

        public FailureDispatcher(Executor executor, FailureListener failureListener) {
                this.executor = executor;
                this.listener = failureListener;
        }

        static FailureListener getListener(FailureDispatcher dispatcher) {
                return dispatcher.listener;
        }

        static Object getLock(FailureDispatcher dispatcher) {
                return dispatcher.lock;
        }
}
