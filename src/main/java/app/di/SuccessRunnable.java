/*
 * Runs on the dispatcher's executor and, while holding the dispatcher's lock, calls onComplete
 * with the task itself if the listener is still set.
 */
package app.di;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
final class SuccessRunnable implements Runnable {
        final SuccessDispatcher dispatcher;
        final Task task;

        @Override
        public final void run() {
                synchronized (SuccessDispatcher.getLock(this.dispatcher)) {

                        if (SuccessDispatcher.getListener(this.dispatcher) != null) {
                                OnCompleteListener taskCompleteListener = SuccessDispatcher.getListener(this.dispatcher);
                                // The listener receives the whole task, so it has to check for
                                // success, failure or cancellation itself.
                                taskCompleteListener.onComplete(this.task);
                        }
                }
        }

        SuccessRunnable(SuccessDispatcher successDispatcher, Task task) {
                this.dispatcher = successDispatcher;
                this.task = task;
        }
}
