/*
 * Lets a thread block until a task reports any outcome. Success, failure and cancellation each
 * count down a one-shot latch, which releases the await callers; the timed form of await returns
 * false if the timeout passes first.
 */
package app.di;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingWaiter implements CompletionListener {

        /**
         * Count of one, so the first callback opens it and later callbacks leave it at zero.
         */
        private final CountDownLatch latch = new CountDownLatch(1);

        private BlockingWaiter() {
        }

        public final void await() throws InterruptedException {
                latch.await();
        }

        @Override
        final public void onSuccess(Object obj) {
                this.latch.countDown();
        }

        @Override
        final public void onCanceled() {
                this.latch.countDown();
        }

        public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
                return this.latch.await(timeout, unit);
        }

        @Override
        final public void onFailure(Exception e) {
                this.latch.countDown();
        }

        public BlockingWaiter(Marker3 marker) {
                this();
        }
}
