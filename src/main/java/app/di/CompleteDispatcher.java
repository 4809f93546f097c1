/*
 * Delivers a successful task's result to an OnSuccessListener on a chosen executor and ignores
 * failed and canceled tasks. CompleteRunnable makes the call after checking the listener again
 * under the same lock.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.concurrent.Executor;

final class CompleteDispatcher<TResult> implements Dispatchable<TResult> {
        private final Object lock = new Object();
        private final Executor executor;
        private OnSuccessListener<? super TResult> listener;

        @Override
        public final void dispatch(Task<TResult> task) {
                // isSuccessful is false for both failed and canceled tasks, so only tasks with a
                // real result pass.
                if (task.isSuccessful()) {
                        synchronized (this.lock) {
                                // With no listener, nothing is scheduled.
                                if (this.listener == null) {
                                        return;
                                }

                        }
                        this.executor.execute(new CompleteRunnable(this, task));
                }
        }

        public CompleteDispatcher(Executor executor, OnSuccessListener<? super TResult> listener) {
                this.executor = executor;
                this.listener = listener;
        }

        static OnSuccessListener getListener(CompleteDispatcher dispatcher) {
                return dispatcher.listener;
        }

        static Object getLock(CompleteDispatcher dispatcher) {
                return dispatcher.lock;
        }
}
