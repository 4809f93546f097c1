/*
 * Base class for work that runs after a delay through a Handler on the main looper. schedule()
 * cancels any pending post, marks the task pending by storing the dispatcher's current time, and
 * posts the task's DelayedRunnable. cancelPending() clears that mark and removes the post.
 * DelayedRunnable checks the mark before calling execute(). All instances share one Handler,
 * created lazily.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Handler;


abstract class DelayedHandlerTask {
    private volatile long scheduledTime;
    private final Runnable runnable;
    private final ComponentProvider provider;
    /**
     * Shared by all instances; being volatile, together with the class lock in getHandler, it
     * allows double-checked lazy creation.
     */
    private static volatile Handler handler;

    /**
     * The first caller builds the Handler from its own provider's context, and later instances
     * reuse it.
     */
    private final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedHandlerTask.class) {
            if (handler == null) {
                handler = new MainHandler(this.provider.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public final boolean isPending() {
        return this.scheduledTime != 0;
    }

    public abstract void execute();

    public final void schedule(final long time) {
        this.cancelPending();
        // A negative delay only cancels: the task is left not pending and nothing is posted.
        if (time < 0) {
            return;
        }
        // The stored value is the dispatcher's now(), not the delay; it marks the task pending
        // only if it is nonzero.
        this.scheduledTime = this.provider.getDispatcher().now();
        // On a false return only a warning is logged, and scheduledTime stays set.
        if (!this.getHandler().postDelayed(this.runnable, time)) {
            this.provider.getLogger().warn().log("Failed to schedule delayed post. time", time);
        }
    }

    final void cancelPending() {
        this.scheduledTime = 0;
        this.getHandler().removeCallbacks(this.runnable);
    }

    /**
     * Called by DelayedRunnable to clear the pending mark before execute() runs.
     */
    static void clearScheduledTime(final DelayedHandlerTask task, final long scheduledTime) {
        task.scheduledTime = 0;
    }

    DelayedHandlerTask(final ComponentProvider provider) {
        super();
        Preconditions.checkNotNull(provider);
        this.provider = provider;
        // One Runnable is built per task, so schedule and cancelPending post and remove the same
        // object.
        this.runnable = new DelayedRunnable(this, provider);
    }
}
