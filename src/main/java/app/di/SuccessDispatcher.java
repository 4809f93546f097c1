/*
 * Passes every finished task, whatever its outcome, to an OnCompleteListener on a chosen executor.
 * SuccessRunnable makes the call after checking the listener again under the shared lock.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import java.util.concurrent.Executor;

final class SuccessDispatcher<TResult> implements Dispatchable<TResult> {
        private final Object lock = new Object();
        private final Executor executor;
        private OnCompleteListener<TResult> listener;

        @Override
        public final void dispatch(Task<TResult> task) {
                // There is no status check, so failed and canceled tasks are delivered too; only a
                // null listener stops the dispatch.
                synchronized (lock) {
                        if (this.listener == null) {
                                return;
                        }

                }

                this.executor.execute(new SuccessRunnable(this, task));
        }

        public SuccessDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
                this.executor = executor;
                this.listener = listener;
        }

        static OnCompleteListener getListener(SuccessDispatcher dispatcher) {
                return dispatcher.listener;
        }

        static Object getLock(SuccessDispatcher dispatcher) {
                return dispatcher.lock;
        }
}
