package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The retry pacing of tasks and database opens: a table of waits, an override, early release and cancel. */
public class BackoffTimerTest {
    @Test
    public void waitsThroughTheTableThenRefuses() {
        BackoffTimer timer = new BackoffTimer(new int[] {60000, 1});
        timer.setNextDelay(1);
        long start = System.nanoTime();
        assertTrue(timer.awaitNext());
        assertTrue(timer.awaitNext());
        assertTrue("the replaced first delay was waited out", System.nanoTime() - start < 30_000_000_000L);
        assertFalse(timer.awaitNext());

        // an override buys one more wait once the table is used up
        timer.pendingMillis = 1;
        assertTrue(timer.awaitNext());
        assertFalse(timer.awaitNext());
    }

    @Test
    public void aServersDelayStaysWithItsOwnTimer() {
        // the push client's retry policy takes the server's Retry-After into its own default timer
        new BackoffTimer().setNextDelay(60000);
        assertEquals("the next default timer starts at 5 seconds", 5000, new BackoffTimer().delays[0]);
    }

    @Test
    public void theOtherPartyReleasesAndAnInterruptCancels() throws Exception {
        BackoffTimer released = new BackoffTimer(new int[] {60000});
        Thread releaser = new Thread(() -> {
            try {
                Thread.sleep(100);
                released.barrier.await();
            } catch (Exception ignored) {
            }
        });
        releaser.start();
        long start = System.nanoTime();
        assertTrue(released.awaitNext());
        assertTrue(System.nanoTime() - start < 30_000_000_000L);
        releaser.join();

        BackoffTimer cancelled = new BackoffTimer(new int[] {60000});
        Thread waiter = Thread.currentThread();
        Thread interrupter = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            waiter.interrupt();
        });
        interrupter.start();
        try {
            assertFalse(cancelled.awaitNext());
        } finally {
            interrupter.join();
            Thread.interrupted();
        }
    }
}
