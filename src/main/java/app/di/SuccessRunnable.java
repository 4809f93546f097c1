package app.di;

/**
 * Delivers the whole task, whatever its outcome, under the dispatcher's lock.
 */
final class SuccessRunnable implements Runnable {
        final SuccessDispatcher dispatcher;
        final Task2 task;

        @Override
        public final void run() {
                synchronized (SuccessDispatcher.getLock(this.dispatcher)) {

                        if (SuccessDispatcher.getListener(this.dispatcher) != null) {
                                TaskCompleteListener taskCompleteListener = SuccessDispatcher.getListener(this.dispatcher);
                                taskCompleteListener.onComplete(this.task);
                        }
                }
        }

        SuccessRunnable(SuccessDispatcher successDispatcher, Task2 task) {
                this.dispatcher = successDispatcher;
                this.task = task;
        }
}
