package app.di;


import com.google.android.gms.tasks.Task;
/** Abstraction of how to dispatch a generic task. */
public interface TaskFactory2<T> {

  /**
   * Creates a task to be run through the {@link SplitInstallManager}.
   */
  public abstract Task<T> createTask(SplitInstallManager manager);
}
