/*
 * Schedules a Continuation to run on a finished task and records which TaskImpl its plain return
 * value goes to. dispatch wraps the task in a ContinuationTask on the stored executor, which reads
 * the continuation and the TaskImpl through the static accessors.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import java.util.concurrent.Executor;

final class ContinuationDispatch<TResult, TContinuationResult> implements Dispatchable<TResult> {
        private final Executor executor;
        final private Continuation<TResult, TContinuationResult> continuation;
        private final TaskImpl<TContinuationResult> taskImpl;

        @Override
        public final void dispatch(Task<TResult> task) {
                // Runs for every outcome of the source task; ContinuationTask decides how to
                // handle cancellation.
                this.executor.execute(new ContinuationTask(this, task));
        }

        public ContinuationDispatch(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskImpl) {
                this.executor = executor;
                this.continuation = continuation;
                this.taskImpl = taskImpl;
        }

        static TaskImpl getTaskImpl(ContinuationDispatch dispatch) {
                return dispatch.taskImpl;
        }

        static Continuation getContinuation(ContinuationDispatch dispatch) {
                return dispatch.continuation;
        }
}
