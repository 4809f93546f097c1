/*
 * Applies a Continuation to a finished task and completes the dispatch's TaskImpl with what it
 * returns. A canceled source task cancels the TaskImpl without calling the continuation. A thrown
 * exception fails the TaskImpl; otherwise the return value becomes the result.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.RuntimeExecutionException;

final class ContinuationTask implements Runnable {

        final ContinuationDispatch dispatch;
        final Task task;

        @Override
        public final void run() {

                // Cancellation is checked first, so the continuation only runs for tasks that
                // succeeded or failed.
                if (this.task.isCanceled()) {
                        TaskImpl taskImpl = ContinuationDispatch.getTaskImpl(this.dispatch);
                        taskImpl.trySetCanceled();
                        return;
                }
                Object object;
                try {
                        object = ContinuationDispatch.getContinuation(this.dispatch).then(this.task);
                }
                catch (RuntimeExecutionException runtimeExecutionException) {

                        // A RuntimeExecutionException, such as getResult throws on a failed task,
                        // is unwrapped to its cause when that cause is an Exception, so the
                        // TaskImpl fails with the original error.
                        if (runtimeExecutionException.getCause() instanceof Exception) {
                                TaskImpl taskImpl = ContinuationDispatch.getTaskImpl(this.dispatch);
                                Throwable throwable = runtimeExecutionException.getCause();
                                taskImpl.setException((Exception) throwable);
                                return;
                        }
                        TaskImpl taskImpl = ContinuationDispatch.getTaskImpl(this.dispatch);
                        taskImpl.setException((Exception) runtimeExecutionException);
                        return;
                }
                catch (Exception exception) {
                        TaskImpl taskImpl = ContinuationDispatch.getTaskImpl(this.dispatch);
                        taskImpl.setException(exception);
                        return;
                }
                // The value is stored as a result even when it is null, because it is not a task
                // that needs listening to.
                TaskImpl taskImpl = ContinuationDispatch.getTaskImpl(this.dispatch);
                taskImpl.setResult(object);
        }

        ContinuationTask(ContinuationDispatch continuationDispatch, Task task) {
                this.dispatch = continuationDispatch;
                this.task = task;
        }
}
