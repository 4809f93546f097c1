/*
 * Sign-in call for the sign-in API. On a connected SignInServiceClient it sends signIn with that
 * client's options and a SignInCallback, whose onSignOut sets this operation's result.
 */
package app.di;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class SignInOperation extends BaseSignInOperation {
    SignInOperation(GoogleApiClient legacyConnection) {
        super(legacyConnection);
    }

    @Override
    public final void doExecute(ApiClient2.ClientType clientType) throws RemoteException {
        SignInServiceClient signInServiceClient = (SignInServiceClient) clientType;
        ((SignInServiceProxy) signInServiceClient.getService()).signIn(new SignInCallback(this), signInServiceClient.getSignInOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
