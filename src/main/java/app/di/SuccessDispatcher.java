package app.di;

import java.util.concurrent.Executor;

/**
 * Hands the completed task to a completion listener on the given executor.
 */
final class SuccessDispatcher<TResult> implements Dispatchable<TResult> {
        private final Object lock = new Object();
        private final Executor executor;
        private TaskCompleteListener<TResult> listener;

        @Override
        public final void dispatch(Task2<TResult> task) {
                // Quick check only; the runnable checks again under the same lock before it calls.
                synchronized (lock) {
                        if (this.listener == null) {
                                return;
                        }

                }

                this.executor.execute(new SuccessRunnable(this, task));
        }

        public SuccessDispatcher(Executor executor, TaskCompleteListener<TResult> listener) {
                this.executor = executor;
                this.listener = listener;
        }

        static TaskCompleteListener getListener(SuccessDispatcher dispatcher) {
                return dispatcher.listener;
        }

        static Object getLock(SuccessDispatcher dispatcher) {
                return dispatcher.lock;
        }
}
