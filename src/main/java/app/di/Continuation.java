package app.di;


import com.google.android.gms.tasks.Task;
/**
 * Callback that receives a finished task and turns it into a new result, so it may read the task's
 * result, exception or cancel state.
 */
public interface Continuation<TResult, TContinuationResult> {

  /**
   * Runs continuation code after a task.
   *
   * @param task the completed task
   * @return the result of the continuation
   * @throws Exception if the continuation throws an exception
   */
  TContinuationResult then(Task<TResult> task) throws Exception;
}
