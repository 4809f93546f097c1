/*
 * Bridges a Continuation that receives the finished task itself and returns another Task,
 * completing a TaskImpl with that inner task's outcome. dispatch schedules a ContinuationRunner on
 * the stored executor. The runner registers this object as the inner task's success, failure and
 * cancel listener, so the three callbacks copy the inner result onto taskImpl.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Continuation;
import java.util.concurrent.Executor;

final class ChainedTaskSource<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, Dispatchable {
        private final Executor executor;
        /**
         * Unlike the continuation in ChainedTask, this one is given the source task whether it
         * succeeded, failed or was canceled.
         */
        final private Continuation<TResult, Task<TContinuationResult>> continuation;
        final private TaskImpl<TContinuationResult> taskImpl;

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
                this.executor.execute(new ContinuationRunner(this, task));
        }

        @Override
        public final void onFailure(Exception exception) {
                TaskImpl taskImpl = this.taskImpl;
                taskImpl.setException(exception);
        }

        public ChainedTaskSource(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> taskImpl) {
                this.executor = executor;
                this.continuation = continuation;
                this.taskImpl = taskImpl;
        }

        /**
         * These accessors let ContinuationRunner set exceptions directly on taskImpl and call the
         * continuation.
         */
        static TaskImpl getTaskImpl(ChainedTaskSource source) {
                return source.taskImpl;
        }

        static Continuation getContinuation(ChainedTaskSource source) {
                return source.continuation;
        }
}
