/*
 * Runs a SuccessContinuation on the result of a finished task and links the task it returns to a
 * ChainedTask, which completes its own TaskImpl with the same outcome. Failure and cancellation of
 * the source task surface through getResult and go straight to the ChainedTask without calling the
 * continuation.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import androidx.appcompat.R;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

final class ChainRunnable implements Runnable {

        final ChainedTask chainedTask;
        final Task task;

        @Override
        public final void run() {
                Task task;
                try {
                        SuccessContinuation continuation = ChainedTask.getContinuation(this.chainedTask);
                        // getResult throws RuntimeExecutionException for a failed task and
                        // CancellationException for a canceled one, so the continuation is only
                        // reached with a successful result.
                        Object result = this.task.getResult();
                        task = continuation.then(result);
                }
                catch (RuntimeExecutionException runtimeExecutionException) {
                        // The wrapped cause is reported when it is an Exception; otherwise the
                        // wrapper itself becomes the failure.
                        if (runtimeExecutionException.getCause() instanceof Exception) {
                                ChainedTask chainedTask = this.chainedTask;
                                Throwable throwable = runtimeExecutionException.getCause();
                                chainedTask.onFailure((Exception) throwable);
                                return;
                        }
                        ChainedTask chainedTask = this.chainedTask;
                        chainedTask.onFailure((Exception) runtimeExecutionException);
                        return;
                }
                catch (CancellationException cancellationException) {
                        chainedTask.onCanceled();
                        return;
                }
                catch (Exception exception) {
                        chainedTask.onFailure(exception);
                        return;
                }

                // A null task from the continuation leaves nothing to listen to, so it is turned
                // into a failure instead.
                if (task == null) {
                        this.chainedTask.onFailure(
                                new NullPointerException("Continuation returned null"));
                        return;
                }
                task.addOnSuccessListener(R.e.cancel, this.chainedTask);
                task.addOnFailureListener(R.e.cancel, this.chainedTask);
                task.addOnCanceledListener(R.e.cancel, this.chainedTask);
        }

        ChainRunnable(ChainedTask chainedTask, Task task) {
                this.chainedTask = chainedTask;
                this.task = task;
        }
}
