package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

/**
 * Receiver is registered only while listeners exist or keepRegistered is set.
 */
public abstract class SplitStateRegistry<StateT> {

  public final ApiLevelCheck.DiagnosticLog logger;

  private final IntentFilter filter;
  private final Context appContext;

  /**
   * Invoked from {@link StateReceiver} when a state has been received.
   *
   * <p>The impl should look at extras, construct a state object, and then call {@link
   * #notifyListeners(Object)}
   */
  protected abstract void onReceive(Context context, Intent intent);

  /**
   * Public and unsynchronized; callers must call updateRegistration after changing it.
   */
  public Set<StateListener2<StateT>> listeners;

  /** Null when not registered. */
  private StateReceiver receiver;

  /** Reason to keep registered versus only when there are listeners. */
  public volatile boolean keepRegistered;

  public SplitStateRegistry(
      ApiLevelCheck.DiagnosticLog logger, IntentFilter filter, Context context) {
    this.logger = logger;
    listeners = new HashSet<>();
    receiver = null;
    keepRegistered = false;
    this.filter = filter;
    // Prefer the application context so the registered receiver does not hold an activity or
    // service context.
    Context appContext = context.getApplicationContext();
    this.appContext = (appContext != null) ? appContext : context;
  }

  public final void updateRegistration() {
    // Register once; a non-null receiver means it is already registered.
    if ((keepRegistered || !listeners.isEmpty()) && receiver == null) {
      receiver = new StateReceiver(this);
      appContext.registerReceiver(receiver, filter);
    }
    // Unregister only when nothing needs updates; clearing receiver lets the next call register
    // again.
    if (!keepRegistered && listeners.isEmpty()) {
      if (receiver != null) {
        appContext.unregisterReceiver(receiver);
        receiver = null;
      }
    }
  }

  /**
   * Helper function to notify all current listeners about the passed {@code state}.
   *
   * <p>Synchronized in case a concurrent notification is in progress. Synchronized with {@link
   * #isRegistered()} for the same reason.
   */
  public final void notifyListeners(StateT state) {
    synchronized (this) {
      // Iterates a copy so a listener can unregister itself during the callback without breaking
      // iteration.
      for (StateListener2<StateT> listener : new HashSet<StateListener2<StateT>>(listeners)) {
        listener.onStateUpdate(state);
      }
    }
  }

  /**
   * Provides the registered state.
   *
   * <p>Synchronized with {@link #notifyListeners(Object)} in case a concurrent notification is in
   * progress.
   */
  public final boolean isRegistered() {
    synchronized (this) {
      return receiver != null;
    }
  }
}
