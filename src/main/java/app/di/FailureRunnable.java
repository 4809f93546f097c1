package app.di;

import androidx.appcompat.R;

/**
 * Passes the task's exception to the failure listener under the lock.
 */
final class FailureRunnable implements Runnable {

        final FailureDispatcher dispatcher;
        final Task2 task;

        @Override
        public final void run() {
                synchronized (FailureDispatcher.getLock(this.dispatcher)) {

                        if (FailureDispatcher.getListener(this.dispatcher) != null) {
                                FailureListener failureListener = FailureDispatcher.getListener(this.dispatcher);
                                // The exception is passed through this helper before it reaches
                                // the listener.
                                Exception exception = R.if_.stopServiceToken(this.task.getException());
                                failureListener.onFailure(exception);
                        }
                }
        }

        FailureRunnable(FailureDispatcher dispatcher, Task2 task) {
                this.dispatcher = dispatcher;
                this.task = task;
        }
}
