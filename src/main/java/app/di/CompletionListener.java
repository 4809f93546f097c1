package app.di;

/**
 * Receives the success, failure and cancellation callbacks of a task.
 */
public interface CompletionListener extends SuccessListener, FailureListener, SignInListener{}
