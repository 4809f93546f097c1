/*
 * Posted by SignInCoordinator when there are no scopes to request; reports a failure with result 4
 * to the coordinator's current callbacks.
 */
package app.di;

import com.google.android.gms.common.ConnectionResult;

final class SignInFailureRunnable
        implements Runnable {

    final SignInCoordinator coordinator;

    SignInFailureRunnable(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        coordinator.callbacks.onSignInFailed(new ConnectionResult(4));
    }
}
