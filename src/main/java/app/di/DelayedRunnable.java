/*
 * Runnable posted by DelayedHandlerTask. After provider.prepare(), it either re-posts itself to
 * the provider's worker, or it clears the task's pending mark and calls execute() only if the task
 * was still pending when it ran.
 */
package app.di;

final class DelayedRunnable implements Runnable {
    final DelayedHandlerTask task;
    final ComponentProvider provider;

    @Override
    public final void run() {
        this.provider.prepare();
        if (EventStorage.shouldPostToWorker()) {
            this.provider.getWorker().post(this);
        } else {
            // Read before clearing, so a task that cancelPending already zeroed skips execute();
            // clearing first lets execute() schedule the task again.
            boolean pending = this.task.isPending();
            DelayedHandlerTask.clearScheduledTime(this.task, 0);
            if (pending) {
                this.task.execute();
            }
        }
    }

    DelayedRunnable(final DelayedHandlerTask task, final ComponentProvider provider) {
        super();
        this.task = task;
        this.provider = provider;
    }
}
