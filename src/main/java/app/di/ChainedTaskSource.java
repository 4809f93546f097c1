package app.di;

import java.util.concurrent.Executor;

/**
 * Completes its own task with the outcome of the task that the continuation returns.
 */
final class ChainedTaskSource<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, SignInListener, Dispatchable {
        private final Executor executor;
        final private Continuation<TResult, Task2<TContinuationResult>> continuation;
        final private TaskImpl<TContinuationResult> taskImpl;

        @Override
        public final void onSuccess(TContinuationResult object) {
                TaskImpl taskImpl = this.taskImpl;
                taskImpl.setResult(object);
        }

        @Override
        public final void onCanceled() {
                TaskImpl taskImpl = this.taskImpl;
                // Try form: cancel has no effect if the chained task has already finished.
                taskImpl.trySetCanceled();
        }

        @Override
        public final void dispatch(Task2 task) {
                // The continuation is deferred to the executor and receives the completed upstream
                // task.
                this.executor.execute(new ContinuationRunner(this, task));
        }

        @Override
        public final void onFailure(Exception exception) {
                TaskImpl taskImpl = this.taskImpl;
                taskImpl.setException(exception);
        }

        public ChainedTaskSource(Executor executor, Continuation<TResult, Task2<TContinuationResult>> continuation, TaskImpl<TContinuationResult> taskImpl) {
                this.executor = executor;
                this.continuation = continuation;
                this.taskImpl = taskImpl;
        }

        static TaskImpl getTaskImpl(ChainedTaskSource source) {
                return source.taskImpl;
        }

        static Continuation getContinuation(ChainedTaskSource source) {
                return source.continuation;
        }
}
