/*
 * Runs the continuation of a ChainedTaskSource on the source task and subscribes the source to the
 * Task it returns. An exception from the continuation fails the chained TaskImpl at once.
 * Otherwise the chained TaskImpl finishes only when the returned task reports success, failure or
 * cancellation.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import androidx.appcompat.R;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ContinuationRunner implements Runnable {
        final ChainedTaskSource chainedTaskSource;
        final Task task;

        @Override
        public final void run() {
                Task resultTask;

                try {
                        Continuation continuation = ChainedTaskSource.getContinuation(this.chainedTaskSource);
                        // The continuation receives the task itself rather than its result, so a
                        // failed or canceled source task reaches it without throwing here.
                        resultTask = (Task) continuation.then(this.task);
                }
                catch (RuntimeExecutionException runtimeExecutionException) {
                        // The cause is unwrapped when it is an Exception; a
                        // RuntimeExecutionException without such a cause is itself the failure.
                        if (runtimeExecutionException.getCause() instanceof Exception) {
                                TaskImpl taskImpl = ChainedTaskSource.getTaskImpl(this.chainedTaskSource);
                                Throwable throwable = runtimeExecutionException.getCause();
                                taskImpl.setException((Exception) throwable);
                                return;
                        }
                        TaskImpl taskImpl = ChainedTaskSource.getTaskImpl(this.chainedTaskSource);
                        taskImpl.setException((Exception) runtimeExecutionException);
                        return;
                }
                catch (Exception exception) {
                        // Any other exception becomes a failure rather than a cancellation,
                        // including a CancellationException thrown inside the continuation.
                        TaskImpl taskImpl = ChainedTaskSource.getTaskImpl(this.chainedTaskSource);
                        taskImpl.setException(exception);
                        return;
                }

                // A null return leaves no task to listen to, so the chain fails with a
                // NullPointerException.
                if (resultTask == null) {
                        this.chainedTaskSource.onFailure(
                                new NullPointerException("Continuation returned null"));
                        return;
                }
                resultTask.addOnSuccessListener(R.e.cancel, this.chainedTaskSource);
                resultTask.addOnFailureListener(R.e.cancel, this.chainedTaskSource);
                resultTask.addOnCanceledListener(R.e.cancel, this.chainedTaskSource);
        }

        ContinuationRunner(ChainedTaskSource chainedTaskSource, Task task) {
                this.chainedTaskSource = chainedTaskSource;
                this.task = task;
        }
}
