package app.di;

import com.google.android.gms.tasks.Task;
import org.json.JSONException;

public interface AsyncContinuation<TResult, TContinuationResult> {

  /**
   * Runs continuation code after a task.
   *
   * @param result the successful result of the previous task
   * @return a Task representing the asynchronous operation
   * @throws JSONException if the continuation throws an exception
   */
  Task<TContinuationResult> continueWith(TResult result) throws JSONException;
}
