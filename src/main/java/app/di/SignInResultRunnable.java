/*
 * Turns a sign-in response into one callback on the coordinator and then disconnects its sign-in
 * client. Success needs two checks: the response's own result, then the result of its account
 * response. Only when both pass are the accessor and the coordinator's scopes passed on; otherwise
 * the failing result is reported.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;


import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

final class SignInResultRunnable
        implements Runnable {

    final SignInCoordinator coordinator;

    final zak response;

    SignInResultRunnable(SignInCoordinator coordinator, zak response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public final void run() {
        ConnectionResult connectionResult = response.IActivityManager();
        if (connectionResult.setServiceForeground()) {
            // checkNotNull throws if a response that passed the first check carries no account
            // response.
            zav accountResponse = Preconditions.checkNotNull(this.response.setServiceForeground());
            connectionResult = accountResponse.stopServiceToken();
            if (connectionResult.setServiceForeground()) {
                coordinator.callbacks.onSignInSuccess(accountResponse.cancel(), coordinator.scopes);
            } else {
                String resultText = String.valueOf(connectionResult);
                // Capacity is the result text's length plus 48 for the fixed prefix.
                StringBuilder sb = new StringBuilder(resultText.length() + 48);
                sb.append("Sign-in succeeded with resolve account failure: ").append(resultText);
                Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                coordinator.callbacks.onSignInFailed(connectionResult);
            }
        } else {
            coordinator.callbacks.onSignInFailed(connectionResult);
        }
        // Reached after success and after either failure, so the client is released whatever the
        // outcome, unless an earlier step threw.
        coordinator.signInClient.disconnect();
    }
}
