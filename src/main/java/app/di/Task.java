/*
 * Base for queued work. Each task carries an id, a state, a status code and start and finish
 * times. A new task starts NOT_STARTED with status code 0 and its own BackoffTimer.
 */
package app.di;

public abstract class Task {
    public long startedAt = 0;
    public long finishedAt = 0;
    public final long id;

    public Task.TaskState state;
    public int  statusCode;

    BackoffTimer backoff;
    boolean cancelAll;
    public Task(long id) {
        this.id         = id;
        this.state      = TaskState.NOT_STARTED;
        this.statusCode = 0;
        this.backoff = new BackoffTimer();
        this.cancelAll = false;
    }

    /**
     * Same as the one-argument constructor, but also sets the cancelAll flag.
     */
    public Task(long id, boolean cancelAll) {
        this(id);
        this.cancelAll = cancelAll;
    }

    public abstract int getType();

    public abstract void onCancel();

    public enum TaskState {
        NOT_STARTED,
        IN_PROGRESS,
        CANCELLED,
        COMPLETED
    }
}
