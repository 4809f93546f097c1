/*
 * Bridges a SuccessContinuation to a TaskImpl. dispatch hands the finished source task to a
 * ChainRunnable on the stored executor, and this same object then listens to the task the
 * continuation returns, copying its success, failure or cancellation onto taskImpl.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;
import java.util.concurrent.Executor;

final class ChainedTask<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, Dispatchable {
        final private SuccessContinuation<TResult, TContinuationResult> continuation;
        private final Executor executor;
        /**
         * The task callers see for the chained result; each of the three callbacks writes to it.
         */
        private final TaskImpl<TContinuationResult> taskImpl;

        @Override
        public final void onSuccess(TContinuationResult object) {
                TaskImpl taskImpl = this.taskImpl;
                taskImpl.setResult(object);
        }

        @Override
        public final void onCanceled() {
                TaskImpl taskImpl = this.taskImpl;
                taskImpl.trySetCanceled();
        }

        @Override
        public final void dispatch(Task task) {
                // Nothing runs on the calling thread; the continuation, and any exception it
                // throws, is handled inside ChainRunnable on this executor.
                this.executor.execute(new ChainRunnable(this, task));
        }

        @Override
        public final void onFailure(Exception exception) {
                this.taskImpl.setException(exception);
        }

        public ChainedTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskImpl) {
                this.executor = executor;
                this.continuation = continuation;
                this.taskImpl = taskImpl;
        }

        /**
         * Static accessor that ChainRunnable uses to read the private continuation.
         */
        static SuccessContinuation getContinuation(ChainedTask chainedTask) {
                return chainedTask.continuation;
        }
}
