/*
 * Wraps a TaskApiCall so that a client connection can run it and report the outcome through a
 * TaskCompletionSource. Feature queries and the auto-resolve flag are forwarded to the wrapped
 * call, and failure statuses become exceptions through the ExceptionFactory. attachRegistry
 * registers the task source with the registry. execute hands the connection's client and the task
 * source to the wrapped call, which completes the task itself on success.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * Task API call that checks its required features.
 */
public final class FeatureTaskApiCall<ResultT> extends FeatureCheckTask {

  
  private final ExceptionFactory exceptionFactory;

  
  private final TaskCompletionSource<ResultT> taskSource;

  
  private final TaskApiCall<ApiClient2.ClientType, ResultT> apiCall;

  /**
   * Constructor.
   */
  public FeatureTaskApiCall(
      int requestCode,
      TaskApiCall<ApiClient2.ClientType, ResultT> apiCall,
      TaskCompletionSource<ResultT> taskSource,
      ExceptionFactory exceptionFactory) {
    super(requestCode);
    
    this.taskSource = taskSource;
    this.apiCall = apiCall;
    this.exceptionFactory = exceptionFactory;
    
    // Type 2 calls are rejected at construction when the wrapped call asks to auto-resolve missing
    // features, so that combination never reaches execute.
    if (requestCode == 2 && apiCall.autoResolveMissingFeatures()) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onFailure(Status status) {
    taskSource.setException(exceptionFactory.createException(status));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onException(Exception e) {
    taskSource.setException(e);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Feature[] getRequiredFeatures(ClientConnection<?> client) {
    return apiCall.getRequiredFeatures();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean shouldAutoResolve(ClientConnection<?> client) {
    return apiCall.autoResolveMissingFeatures();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void attachRegistry(ClientRegistry registry, boolean connected) {
    // Register the task with the registry
    registry.register(taskSource, connected);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void execute(ClientConnection<?> client) throws DeadObjectException {
    try {
      apiCall.accept(client.getClient(), taskSource);
    } catch (DeadObjectException e) {
      // A dead connection is rethrown untouched for the caller to handle; unlike other remote
      // errors, it does not fail the task here.
      throw e;
    } catch (RemoteException e) {
      onFailure(
          new Status(
              19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage()));
    } catch (RuntimeException e) {
      // trySetException is used because the wrapped call was already given the task source and may
      // have completed it before throwing.
      taskSource.trySetException(e);
    }
  }
}
