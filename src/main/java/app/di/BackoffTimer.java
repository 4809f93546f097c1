package app.di;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Barrier timer that waits through a table of delays.
 */
public final class BackoffTimer {

    /**
     * Default table in milliseconds: 5 seconds, then 10 seconds.
     */
    private static final int[] DEFAULT_DELAYS = { 5000, 10000 };

    /** Delay table in milliseconds */
    public final int[] delays;
    /** Barrier on which the waiting thread is parked */
    public final CyclicBarrier barrier;
    /** Number of table delays still left; decremented on each table wait */
    public int index;
    /** Override delay for the next wait (0 = use table value) */
    public long pendingMillis;

    public BackoffTimer() {
        delays = DEFAULT_DELAYS.clone();
        // Two parties: the waiting thread and whoever releases it early through the barrier.
        barrier = new CyclicBarrier(2);
        barrier.reset();
        // Counts down to zero; the first wait uses the first table entry
        index = delays.length;
    }

    /**
     * Sets the delay (in ms, capped at 60 seconds) for the next table slot while slots are left.
     */
    public final void setNextDelay(int delayMs) {
        // Ignored for non-positive values and once every slot is used up.
        if (delayMs <= 0 || index <= 0)
            return;
        final int capped = delayMs > 60000 ? 60000 : delayMs;
        // With 2 slots and index 2, this writes slot 0, which is the next one awaitNext reads.
        delays[delays.length - index] = capped;
    }

    /**
     * The caller's array is stored as given, so setNextDelay writes into it.
     */
    public BackoffTimer(int[] delays) {
        this.delays = delays;
        barrier = new CyclicBarrier(2);
        barrier.reset();
        index = this.delays.length;
    }

    /**
     * Blocks on the internal barrier until the configured delay elapses or the timer is cancelled.
     */
    public final boolean awaitNext() {
        boolean cancelled = false;
        // An override delay still allows one more wait after the table is exhausted.
        boolean hasNext = (index > 0) || (pendingMillis > 0);
        if (!hasNext) {
            return false;
        }

        // Use override delay if set, else use table.
        long delay = pendingMillis > 0 ? pendingMillis : delays[delays.length - index--];

        try {
            // A timeout is the normal end of the delay; an early release by the other party also
            // returns true.
            barrier.await(delay, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | BrokenBarrierException e) {
            cancelled = true;
        } catch (TimeoutException e) {
            // Reset after the timeout breaks the barrier, otherwise every later await would fail
            // at once.
            barrier.reset();
        }
        // The override is used for one wait only.
        pendingMillis = 0;
        return !cancelled;
    }
}
