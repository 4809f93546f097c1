/*
 * Joins two separate events for one client: the connection result and the sign-in result, which
 * carries an account accessor and scopes. Either event can come first. Each one records its part
 * and then calls trySendAccountAccessor, which sends only when the connected flag and the accessor
 * are both set. Sign-in failures, including null sign-in data, go to the hub's connection for this
 * key if one is registered.
 */
package app.di;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

final class ConnectionSignInHandler implements ApiConnection.ConnectionCallbacks, SignInCallbacks {

    final ClientHub clientHub;

    final ApiClient2.Client client;

    final ApiKey<?> apiKey;

    private IAccountAccessor accountAccessor;

    private Set<Scope> scopes;

    /**
     * Set only by ConnectRunnable, once the connection result passes its check, and read by
     * trySendAccountAccessor.
     */
    boolean serviceConnected;

    public ConnectionSignInHandler(ClientHub clientHub, ApiClient2.Client client, ApiKey<?> apiKey) {
        this.clientHub = clientHub;
        this.accountAccessor = null;
        this.scopes = null;
        this.serviceConnected = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    // Requests the remote service only once the connection succeeded and an account accessor is known
    final void trySendAccountAccessor() {
        IAccountAccessor accessor;
        if (serviceConnected && (accessor = accountAccessor) != null) {
            client.sendAccountAccessor(accessor, scopes);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Does no work here; the result is handed to ConnectRunnable, which runs later on the
        // hub's handler.
        ClientHub.getHandler(clientHub).post(new ConnectRunnable(this, connectionResult));
    }

    @Override
    public final void onSignInFailed(ConnectionResult connectionResult) {
        ClientConnection clientConnection = (ClientConnection) ClientHub.getConnections(clientHub).get(apiKey);
        if (clientConnection != null) {
            clientConnection.onFailure(connectionResult);
        }
    }

    @Override
    public final void onSignInSuccess(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        // trySendAccountAccessor needs both values. If either is missing, it is logged and turned
        // into a sign-in failure with result code 4, and nothing is stored.
        if (accountAccessor == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new ConnectionResult(4));
            return;
        }
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        // If serviceConnected is still false, the accessor stays stored until a later call to
        // trySendAccountAccessor.
        trySendAccountAccessor();
    }
}
