package app.di;

/** Abstraction of how to dispatch a generic task. */
public interface TaskFactory2<T> {

  /**
   * Creates a task to be run through the {@link SplitInstallManager}.
   */
  public abstract Task3<T> createTask(SplitInstallManager manager);
}
