/*
 * Delivers a failed task's exception to an OnFailureListener on a chosen executor and skips
 * successful and canceled tasks. FailureRunnable makes the call after checking the listener again
 * under the same lock.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.Executor;

final class FailureDispatcher<TResult> implements Dispatchable<TResult> {

        private final Object lock = new Object();
        final private Executor executor;
        private OnFailureListener listener;

        @Override
        public final void dispatch(Task<TResult> task) {
                // Every branch returns except the one where the task is neither successful nor
                // canceled, that is, where it failed with an exception.
                if (!task.isSuccessful()) {
                        if (task.isCanceled()) {
                                return;
                        }
                } else {
                        return;
                }

                synchronized (this.lock) {
                        // With no listener, nothing is scheduled.
                        if (this.listener == null) {
                                return;
                        }
                }

                this.executor.execute(new FailureRunnable(this, task));
        }

        public FailureDispatcher(Executor executor, OnFailureListener failureListener) {
                this.executor = executor;
                this.listener = failureListener;
        }

        static OnFailureListener getListener(FailureDispatcher dispatcher) {
                return dispatcher.listener;
        }

        static Object getLock(FailureDispatcher dispatcher) {
                return dispatcher.lock;
        }
}
