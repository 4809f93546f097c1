package app.di;

/**
 * Removes a task source from the registry once its task completes.
 */
final class TaskRemovalListener implements TaskCompleteListener {

  final ClientRegistry registry;

  final TaskSource taskSource;

  /**
   * Constructor.
   */
  TaskRemovalListener(
      ClientRegistry clientRegistry, TaskSource taskSource) {
    this.registry = clientRegistry;
    this.taskSource = taskSource;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onComplete(Task2<Void> task) {
    // Drops the entry whatever the task's outcome.
    registry.tasks.remove(this.taskSource);
  }
}
