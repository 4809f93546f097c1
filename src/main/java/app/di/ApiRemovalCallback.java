package app.di;

import com.google.android.gms.common.api.Status;

/**
 * Removes a pending result from the registry once it completes.
 */
final class ApiRemovalCallback implements PendingResult.StatusListener {

  final ClientRegistry registry;

  final SignInState signInState;

  /**
   * Constructor.
   */
  ApiRemovalCallback(
      ClientRegistry clientRegistry, SignInState signInState) {
    this.registry = clientRegistry;
    this.signInState = signInState;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onCanceled(Status status) {
    // Only cancellation removes the sign-in state here.
    registry.signInStates.remove(this.signInState);
  }
}
