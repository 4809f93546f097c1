package app.di;

/**
 * Receives the exception of a task that failed, not cancellation.
 */
public interface FailureListener {
  /**
   * Called if the task failed with an exception.
   *
   * @param e the exception that caused the task to fail
   */
  void onFailure(Exception e);
}
