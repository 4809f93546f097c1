/*
 * Drains a BlockingQueue of PriorityTask objects for a ComponentRegistry. run first takes a permit
 * from the registry's thread semaphore and then runs tasks one at a time. When the queue is empty,
 * it waits up to 30 seconds, and signal can cut that wait short. finish then returns the permit
 * and clears the registry's reference to this thread.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

final class QueueWorkerThread extends Thread {
    final ComponentRegistry componentRegistry;
    private final Object lock;
    private final BlockingQueue queue;
    /**
     * Makes finish act only once, so the permit is released at most one time.
     */
    private boolean finished = false;

    public QueueWorkerThread(ComponentRegistry componentRegistry, String name, BlockingQueue queue) {
        this.componentRegistry = componentRegistry;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    private final void logInterrupted(InterruptedException e) {
        this.componentRegistry.host.getLogger().warn().logWithCause(String.valueOf(this.getName()).concat(" was interrupted"), e);
    }

    private final void finish() {
        synchronized(ComponentRegistry.getThreadLock(this.componentRegistry)) {
            if (!this.finished) {
                ComponentRegistry.getThreadSemaphore(this.componentRegistry).release();
                ComponentRegistry.getThreadLock(this.componentRegistry).notifyAll();
                if (this == ComponentRegistry.getWorkerThread(this.componentRegistry)) {
                    ComponentRegistry.setWorkerThread(this.componentRegistry, null);
                } else if (this == ComponentRegistry.getNetworkThread(this.componentRegistry)) {
                    ComponentRegistry.setNetworkThread(this.componentRegistry, null);
                } else {
                    this.componentRegistry.host.getLogger().error().log("Current scheduler thread is neither worker nor network");
                }

                this.finished = true;
            }

        }
    }

    /**
     * Wakes the timed wait in run early, so a newly queued task does not have to wait out the 30
     * seconds.
     */
    public final void signal() {
        synchronized(this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interruption while blocked is only logged, and the acquire is retried until a permit
        // is held.
        while (!acquired) {
            try {
                ComponentRegistry.getThreadSemaphore(this.componentRegistry).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.logInterrupted(e);
            }
        }

        try {
            int threadInfo = android.os.Process.getThreadPriority(android.os.Process.myTid());

            // Run queued tasks; when the queue stays empty after a 30 second wait, the thread may exit.
            while (true) {
                PriorityTask pri = (PriorityTask)this.queue.poll();
                if (pri != null) {
                    // Tasks with keepThreadPriority run at the priority read at start, and others
                    // run at 10. After a flag-false task drops the thread to 10, the next flagged
                    // task restores the starting priority.
                    android.os.Process.setThreadPriority(pri.keepThreadPriority ? threadInfo : 10);
                    pri.run();
                    continue;
                }

                synchronized(this.lock) {
                    // The queue is checked again under the lock, so a task added after the poll
                    // skips the wait.
                    if (this.queue.peek() == null) {
                        ComponentRegistry.onQueueEmpty(this.componentRegistry);

                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                            this.logInterrupted(e);
                        }
                    }
                }

                synchronized(ComponentRegistry.getThreadLock(this.componentRegistry)) {
                    // If the queue is still empty after the wait, the loop ends; otherwise run
                    // goes back to poll.
                    if (this.queue.peek() == null) {
                        if (this.componentRegistry.host.getConfig().isEnabled(null, EventFlags.IDLE_THREAD_EXIT)) {
                            this.finish();
                        }
                        return;
                    }
                }
            }
        } finally {
            // Also runs after a task throws, and a second call does nothing.
            this.finish();
        }
    }
}
