/*
 * Runs queued Tasks one at a time on its own thread, calling onStart, execute and onFinish for
 * each. Constructing the worker does not start the thread. The notifier shows scanning when work
 * begins and is released once the queue empties. Cancelling a queued task marks it COMPLETED with
 * status 103 and stores it. Cancelling the running task calls onAbort and the task's onCancel.
 * shutdown cancels everything and interrupts the blocking take, which ends the loop.
 */
package app.di;

import com.telteno.browser.R;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class TaskWorker implements Runnable {
    public final Thread thread;

    private final R.ScanNotifier notifier;
    private boolean busy;

    private Task currentTask = null;
    private boolean cancelled = false;

    private final LinkedBlockingQueue<Task> queue;
    protected final ScanStore store;

    public TaskWorker(
            R.ScanNotifier notifier,
            String name,
            ScanStore store) {
        this.notifier = notifier;
        this.store = store;

        busy = false;
        queue = new LinkedBlockingQueue<>();

        thread = new Thread(this);
        thread.setName(name);
    }

    protected abstract void onStart(Task task);

    protected abstract void execute(Task task);

    protected abstract void onFinish(Task task);

    protected abstract void onAbort();

    /**
     * Reads currentTask once, so the worker clearing it in between cannot cause a
     * NullPointerException.
     */
    private void abortCurrent() {
        synchronized (this) {
            cancelled = true;
        }
        onAbort();

        Task task = currentTask;
        if (null != task) {
            task.onCancel();
            task.statusCode = 103;
        }
    }

    /**
     * Removes the first queued task with this id. Only when none is queued is the running task
     * aborted, if its id matches, and then stored.
     */
    public final void cancelById(final long id) {
        long threadId = thread.getId();

        boolean cancelled = false;
        Iterator<Task> iter = queue.iterator();
        while (iter.hasNext()) {
            Task task = iter.next();
            if (task.id == id) {
                cancelled = true;
                iter.remove();
                cancelTask(task);
                break;
            }
        }

        if (!cancelled) {
            Task running;
            synchronized (this) {
                running = currentTask;
            }
            if (null == running) { return; }
            if (running.id == id) {
                abortCurrent();
                store.updateJob(running);
            }
        }
    }

    public final boolean isCancelled() {
        synchronized (this) {
            return cancelled;
        }
    }

    public void shutdown() {
        long threadId = thread.getId();
        cancelAll();
        thread.interrupt();
    }

    public final boolean isIdle() {
        synchronized (this) {
            return queue.peek() == null && currentTask == null;
        }
    }

    @Override
    public final void run() {

        while (true) {
            // Cleared for each task, so an abort of the previous task does not carry over.
            cancelled = false;

            // Releases the notifier once, after a busy spell ends with an empty queue.
            if (busy && queue.size() == 0) {
                notifier.release();
                busy = false;
            }

            if (Thread.currentThread().isInterrupted()) {
                break;
            }

            long threadId = thread.getId();

            try {
                // Blocks until a task arrives. An interrupt, for example from shutdown, ends the
                // loop.
                currentTask = queue.take();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }

            if (!busy) {
                notifier.showScanning();
                busy = true;
            }

            onStart(currentTask);
            synchronized (this) {
                // An abort during onStart skips execute, but onFinish still runs.
                if (cancelled) {
                    onFinish(currentTask);
                    continue;
                }
            }

            execute(currentTask);
            onFinish(currentTask);

            synchronized (this) {
                currentTask = null;
            }
        }
    }

    public final int pendingCount() {
        synchronized (this) {
            return queue.size();
        }
    }

    /**
     * Marks and stores each queued task, then aborts the running one. abortCurrent sets the
     * cancelled flag and calls onAbort even when nothing is running.
     */
    public final void cancelAll() {
        Iterator<Task> iter = queue.iterator();
        while (iter.hasNext()) {
            Task task = iter.next();
            cancelTask(task);
            iter.remove();
        }
        queue.clear();
        abortCurrent();
    }

    public final void enqueue(Task task) {
        queue.add(task);
        synchronized (this) {
            // The flag is reset only while idle, so a pending abort of a running task is not lost.
            if (currentTask == null) {
                cancelled = false;
            }
        }
    }

    /**
     * Marks the task as finished with status 103, stamps the finish time and persists it through
     * the store.
     */
    private void cancelTask(Task task) {
        task.statusCode = 103;
        task.state = Task.TaskState.COMPLETED;
        task.finishedAt = System.currentTimeMillis();

        store.updateJob(task);
    }
}
