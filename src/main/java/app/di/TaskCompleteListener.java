package app.di;

public interface TaskCompleteListener<TResult> {

  /**
   * Receives the finished task.
   */
  void onComplete(Task2<TResult> task);
}
