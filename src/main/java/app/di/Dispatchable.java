package app.di;

/**
 * One pending reaction to a completed task, queued until that task finishes.
 */
interface Dispatchable<TResult> {
    void dispatch(Task2<TResult> task);
}
