package app.di;

/**
 * Receives only the result value of a task that completed successfully.
 */
public interface SuccessListener<TResult> {
  /**
   * Called if the task completed successfully.
   *
   * @param result the result of the task
   */
  void onSuccess(TResult result);
}
