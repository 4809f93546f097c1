/*
 * Revoke call for the sign-in API. When run on a connected SignInServiceClient, it sends revoke
 * with that client's options and a RevokeCallback, which later sets this operation's result.
 */
package app.di;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class RevokeOperation extends BaseSignInOperation {
    RevokeOperation(GoogleApiClient legacyConnection) {
        super(legacyConnection);
    }

    @Override
    public final void doExecute(ApiClient2.ClientType clientType) throws RemoteException {
        SignInServiceClient signInServiceClient = (SignInServiceClient) clientType;
        ((SignInServiceProxy) signInServiceClient.getService()).revoke(new RevokeCallback(this), signInServiceClient.getSignInOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
