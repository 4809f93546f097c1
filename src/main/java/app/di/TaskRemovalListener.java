/*
 * Drops a task completion source from the registry's tasks collection once its task completes.
 */
package app.di;


import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
/**
 * Removes a task source from the registry once its task completes.
 */
final class TaskRemovalListener implements OnCompleteListener {

  final ClientRegistry registry;

  final TaskCompletionSource taskSource;

  /**
   * Constructor.
   */
  TaskRemovalListener(
      ClientRegistry clientRegistry, TaskCompletionSource taskSource) {
    this.registry = clientRegistry;
    this.taskSource = taskSource;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onComplete(Task task) {
    // Removal happens on success, failure and cancellation alike, since onComplete fires for any
    // completion.
    registry.tasks.remove(this.taskSource);
  }
}
