/*
 * Runs on the dispatcher's executor and, while holding the dispatcher's lock, passes the task's
 * result to the success listener if it is still set.
 */
package app.di;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
final class CompleteRunnable implements Runnable {

        final CompleteDispatcher completeDispatcher;
        final Task task;

        @Override
        public final void run() {
                synchronized (CompleteDispatcher.getLock(this.completeDispatcher)) {

                        if (CompleteDispatcher.getListener(this.completeDispatcher) != null) {
                                OnSuccessListener successListener = CompleteDispatcher.getListener(this.completeDispatcher);
                                // getResult does not throw here because CompleteDispatcher only
                                // schedules this runnable after isSuccessful returned true.
                                successListener.onSuccess(this.task.getResult());
                        }
                }
        }

        CompleteRunnable(CompleteDispatcher completeDispatcher, Task task) {
                this.completeDispatcher = completeDispatcher;
                this.task = task;
        }
}
