package app.di;

import org.json.JSONException;

public interface AsyncContinuation<TResult, TContinuationResult> {

  /**
   * Runs continuation code after a task.
   *
   * @param result the successful result of the previous task
   * @return a Task representing the asynchronous operation
   * @throws JSONException if the continuation throws an exception
   */
  Task2<TContinuationResult> continueWith(TResult result) throws JSONException;
}
