/*
 * Base for calls that complete a typed TaskCompletionSource. Subclasses supply doExecute, and
 * execute turns what it throws into task outcomes: either an ApiException wrapping a Status or the
 * raised exception itself. attachRegistry does nothing here unless a subclass overrides it.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Task API call that completes a task source.
 */
abstract class TaskApiCall2<T> extends FeatureCheckTask {

  /**
   * Subclasses complete this source directly on success, as the listener removal call does.
   */
  protected final TaskCompletionSource<T> taskSource;

  /**
   * Constructor.
   */
  public TaskApiCall2(
      int requestCode, TaskCompletionSource<T> task) {
    super(requestCode);
    
    this.taskSource = task;
  }

  /**
   * Performs the task call.
   */
  protected abstract void doExecute(ClientConnection<?> connection) throws RemoteException;

  /**
   * {@inheritDoc}
   */
  @Override
  public void attachRegistry(
      ClientRegistry registry, boolean connected) {
   // Do nothing
  }

  @Override
  public final void onFailure(Status status) {
    taskSource.setException(new ApiException(status));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onException(Exception exception) {
    taskSource.setException(exception);
  }

  @Override
  public final void execute(ClientConnection<?> client)
      throws DeadObjectException {
    try {
      doExecute(client);
    } catch (DeadObjectException e) {
      // Unlike other remote errors, a dead connection both fails the task and is rethrown, so the
      // caller also sees it.
      onFailure(new Status(19,
          e.getClass().getSimpleName() + ": " + e.getLocalizedMessage()));
      throw e;
    } catch (RemoteException e) {
      onFailure(new Status(19,
          e.getClass().getSimpleName() + ": " + e.getLocalizedMessage()));
    } catch (RuntimeException e) {
      taskSource.setException(e);
    }
  }
}
