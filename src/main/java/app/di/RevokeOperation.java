package app.di;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Sends revoke to the service and completes with the reported status.
 */
final class RevokeOperation extends BaseSignInOperation {
    RevokeOperation(LegacyConnection legacyConnection) {
        super(legacyConnection);
    }

    @Override
    public final void doExecute(ApiClient2.ClientType clientType) throws RemoteException {
        SignInServiceClient signInServiceClient = (SignInServiceClient) clientType;
        ((SignInServiceProxy) signInServiceClient.getService()).revoke(new RevokeCallback(this), signInServiceClient.getSignInOptions());
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }
}
