package app.di;

import java.util.concurrent.Executor;

/**
 * Async form of the chained source: its continuation gets the upstream result instead of the task
 * itself.
 */
final class ChainedTask<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, SignInListener, Dispatchable {
        final private AsyncContinuation<TResult, TContinuationResult> continuation;
        private final Executor executor;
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
        public final void dispatch(Task2 task) {
                // The continuation runs on the executor that was given at registration.
                this.executor.execute(new ChainRunnable(this, task));
        }

        @Override
        public final void onFailure(Exception exception) {
                this.taskImpl.setException(exception);
        }

        public ChainedTask(Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskImpl) {
                this.executor = executor;
                this.continuation = continuation;
                this.taskImpl = taskImpl;
        }

        static AsyncContinuation getContinuation(ChainedTask chainedTask) {
                return chainedTask.continuation;
        }
}
