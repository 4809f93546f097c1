/*
 * Implements the Play services Task contract: a single value that completes once, with a result,
 * an exception or cancellation. All state writes happen under lock, and each completing method
 * releases the lock before calling listeners.dispatch. Listener and continuation methods enqueue a
 * dispatcher and then call dispatchIfCompleted, so one added after completion still fires. The
 * set* methods throw on a second completion, while the trySet* methods return false instead.
 */
package app.di;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Volatile so isCanceled can read it without taking the lock; it is still written only under
     * the lock.
     */
    private volatile boolean canceled;
    /**
     * Becomes true once any completion path has run, and nothing sets it back to false.
     */
    private boolean completed;
    /**
     * Null on success and on cancellation; a non-null value marks failure for isSuccessful and
     * getResult.
     */
    private Exception exception;
    private final Object lock = new Object();
    /**
     * Receives each registered dispatcher; dispatch is called with this task once it is complete.
     */
    private final ListenerQueue<TResult> listeners = new ListenerQueue<>();
    private TResult result;

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        // Continuations given without an executor run on the main thread.
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> asyncContinuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, asyncContinuation);
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    /**
     * Returns false if the task already completed; cancellation leaves the result and exception
     * unset.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.listeners.dispatch(this);
        return true;
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    public final void setException(Exception exception) {
        // A null exception is rejected before the lock is taken, so the task stays incomplete.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // A second completion throws DuplicateTaskCompletionException rather than overwriting
            // the first outcome.
            checkNotComplete();
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
    }

    /**
     * Null is a valid result and still completes the task successfully.
     */
    public final void setResult(TResult result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.completed = true;
            this.result = result;
        }
        this.listeners.dispatch(this);
    }

    /**
     * Cancelled or failed tasks are not successful, and neither is one still running.
     */
    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    /**
     * Same as setException, but returns false instead of throwing when the task is already
     * complete.
     */
    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
        return true;
    }

    /**
     * Returns true only for the call that actually completed the task.
     */
    public final boolean trySetResult(TResult tResult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = tResult;
        }
        this.listeners.dispatch(this);
        return true;
    }

    /**
     * Called under the lock by the set* methods.
     */
    private final void checkNotComplete() {
        if (this.completed) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    /**
     * Throws IllegalStateException through Preconditions if the outcome is read too early.
     */
    private final void checkComplete() {
        Preconditions.checkState(this.completed, "Task is not yet complete");
    }

    /**
     * The checks run in order: an incomplete task throws IllegalStateException, a cancelled one
     * throws CancellationException, and a failed one throws RuntimeExecutionException wrapping the
     * stored exception.
     */
    @Override
    public final TResult getResult() {
        TResult tResult;
        synchronized (this.lock) {
            checkComplete();
            checkNotCanceled();
            if (this.exception == null) {
                tResult = this.result;
            } else {
                throw new RuntimeExecutionException(this.exception);
            }
        }
        return tResult;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        // A fresh TaskImpl is given to the queued ChainedTaskSource and returned at once, whether
        // or not this task has completed.
        TaskImpl taskImpl = new TaskImpl();
        this.listeners.enqueue(new ChainedTaskSource(executor, continuation, taskImpl));
        // Dispatching right away covers a continuation added after this task has already
        // completed.
        dispatchIfCompleted();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        this.listeners.enqueue(new ContinuationDispatch(executor, continuation, taskImpl));
        dispatchIfCompleted();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> asyncContinuation) {
        // Same pattern as continueWithTask, with a ChainedTask dispatcher wrapping the
        // SuccessContinuation.
        TaskImpl taskImpl = new TaskImpl();
        this.listeners.enqueue(new ChainedTask(executor, asyncContinuation, taskImpl));
        dispatchIfCompleted();
        return taskImpl;
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener failureListener) {
        // Listener overloads without an executor use the main thread and return this task for
        // chaining.
        addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> successListener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> taskCompleteListener) {
        Executor executor = TaskExecutors.MAIN_THREAD;
        this.listeners.enqueue(new CompleteDispatcher(executor, taskCompleteListener));
        dispatchIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener failureListener) {
        this.listeners.enqueue(new FailureDispatcher(executor, failureListener));
        dispatchIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> successListener) {
        this.listeners.enqueue(new SuccessDispatcher(executor, successListener));
        dispatchIfCompleted();
        return this;
    }

    /**
     * Like getResult(), except that a stored exception which is an instance of cls is thrown
     * unchanged instead of wrapped.
     */
    @Override
    public final <X extends Throwable> TResult getResult(Class<X> cls) {
        TResult tResult;
        synchronized (this.lock) {
            checkComplete();
            checkNotCanceled();
            // isInstance is false for null, so a successful task falls through to the next branch.
            if (cls.isInstance(this.exception)) {
                // the matching exception is rethrown as is, without being declared
                throw TaskImpl.<RuntimeException>sneakyThrow(cls.cast(this.exception));
            } else if (this.exception == null) {
                tResult = this.result;
            } else {
                throw new RuntimeExecutionException(this.exception);
            }
        }
        return tResult;
    }

    private final void checkNotCanceled() {
        if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        this.listeners.enqueue(new CancelDispatcher(executor, onCanceledListener));
        dispatchIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> taskCompleteListener) {
        this.listeners.enqueue(new CompleteDispatcher(executor, taskCompleteListener));
        dispatchIfCompleted();
        return this;
    }

    @Override
    public final boolean isCanceled() {
        // Reads the volatile flag without taking the lock.
        return this.canceled;
    }

    /**
     * Only the completed check is locked; dispatch itself runs after the lock is released.
     */
    private final void dispatchIfCompleted() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.listeners.dispatch(this);
    }

    /**
     * The generic cast is erased at runtime, so a checked exception escapes without a throws
     * clause; the declared return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
