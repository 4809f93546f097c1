/*
 * Combines the outcomes of a known number of tasks into one TaskImpl<Void>. Every success, failure
 * and cancellation is counted under one lock, and once the counts add up to total the combined
 * task is completed. Any failure takes precedence over cancellation, and cancellation takes
 * precedence over success.
 */
package app.di;

import java.util.concurrent.ExecutionException;

public final class CountdownCombiner implements CompletionListener {

        private final Object lock;
        /**
         * Holds only the most recent failure; each new failure overwrites the one before.
         */
        private Exception exception;
        /**
         * Set to true on the first cancellation; nothing here resets it.
         */
        private boolean canceled;
        private int successCount;
        private int cancelCount;
        private int failureCount;
        private final int total;
        private final TaskImpl<Void> result;

        @Override
        public final void onCanceled() {
                Object lock = this.lock;

                synchronized (lock) {
                        this.cancelCount += 1;
                        this.canceled = true;
                        checkDone();
                }
        }

        @Override
        public final void onFailure(Exception exception) {
                Object lock = this.lock;

                synchronized (lock) {
                        this.failureCount += 1;
                        this.exception = exception;
                        checkDone();
                }
        }

        private final void checkDone() {

                // Checked after every callback and fires on the callback that brings the sum to
                // total. For example, with total 3, two successes and one failure complete the
                // task on the third call.
                if (this.successCount + this.failureCount + this.cancelCount == this.total) {
                        Exception exception;
                        if ((exception = this.exception) != null) {
                                TaskImpl<Void> taskImpl = this.result;
                                // Example: total 3 with one failure gives "1 out of 3 underlying
                                // tasks failed", with the last exception as the cause.
                                StringBuilder sb = new StringBuilder(54);
                                sb.append(this.failureCount);
                                sb.append(" out of ");
                                sb.append(this.total);
                                sb.append(" underlying tasks failed");
                                taskImpl.setException(
                                        new ExecutionException(sb.toString(), exception));
                        }
                        else if (this.canceled) {
                                this.result.trySetCanceled();
                        }
                        else {
                                this.result.setResult(null);
                        }
                }
        }

        public CountdownCombiner(int i, TaskImpl<Void> taskImpl) {
                this.lock = new Object();
                this.total = i;
                this.result = taskImpl;
        }

        @Override
        public final void onSuccess(Object obj) {
                Object lock = this.lock;
                synchronized (lock) {
                        this.successCount += 1;
                        checkDone();
                }
        }
}
