/*
 * Callback that completes a SignInOperation with the Status delivered through onSignOut.
 */
package app.di;

import com.google.android.gms.common.api.Status;

final class SignInCallback extends BaseSignInCallbacks {
    final SignInOperation operation;

    SignInCallback(SignInOperation signInOperation) {
        this.operation = signInOperation;
    }

    @Override
    public final void onSignOut(Status status) {
        this.operation.setResult(status);
    }
}
