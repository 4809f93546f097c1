/*
 * Producer-side handle that owns a new TaskImpl, exposes it as a Task through getTask and forwards
 * each setter to it. The try forms return TaskImpl's boolean result to the caller.
 */
package app.di;


import com.google.android.gms.tasks.Task;
public final class TaskSource<TResult> {

        public final TaskImpl<TResult> task;

        public final void setException(Exception e) {
                this.task.setException(e);
        }

        public final void setResult(TResult result) {
                this.task.setResult(result);
        }

        public final boolean trySetResult(TResult result) {
                return this.task.trySetResult(result);
        }

        public final boolean trySetException(Exception exception) {
                return this.task.trySetException(exception);
        }

        public Task<TResult> getTask() {
                return this.task;
        }

        public TaskSource() {
                // Each source creates its own TaskImpl, so each source completes exactly one task.
                this.task = new TaskImpl<TResult>();
        }
}
