/*
 * Runs on the dispatcher's executor and, while holding the dispatcher's lock, passes the task's
 * exception to the failure listener if it is still set.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.common.internal.Preconditions;

final class FailureRunnable implements Runnable {

        final FailureDispatcher dispatcher;
        final Task task;

        @Override
        public final void run() {
                synchronized (FailureDispatcher.getLock(this.dispatcher)) {

                        if (FailureDispatcher.getListener(this.dispatcher) != null) {
                                OnFailureListener failureListener = FailureDispatcher.getListener(this.dispatcher);
                                // checkNotNull throws NullPointerException rather than passing
                                // null to the listener. FailureDispatcher only schedules tasks
                                // that are neither successful nor canceled.
                                Exception exception = Preconditions.checkNotNull(this.task.getException());
                                failureListener.onFailure(exception);
                        }
                }
        }

        FailureRunnable(FailureDispatcher dispatcher, Task task) {
                this.dispatcher = dispatcher;
                this.task = task;
        }
}
