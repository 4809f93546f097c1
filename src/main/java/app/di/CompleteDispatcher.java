package app.di;

import java.util.concurrent.Executor;

/**
 * Delivers the result value, and only for successful tasks.
 */
final class CompleteDispatcher<TResult> implements Dispatchable<TResult> {
        private final Object lock = new Object();
        private final Executor executor;
        private SuccessListener<? super TResult> listener;

        @Override
        public final void dispatch(Task2<TResult> task) {
                if (task.isSuccessful()) {
                        synchronized (this.lock) {
                                if (this.listener == null) {
                                        return;
                                }

                        }
                        this.executor.execute(new CompleteRunnable(this, task));
                }
        }

        public CompleteDispatcher(Executor executor, SuccessListener<? super TResult> listener) {
                this.executor = executor;
                this.listener = listener;
        }

        static SuccessListener getListener(CompleteDispatcher dispatcher) {
                return dispatcher.listener;
        }

        static Object getLock(CompleteDispatcher dispatcher) {
                return dispatcher.lock;
        }
}
