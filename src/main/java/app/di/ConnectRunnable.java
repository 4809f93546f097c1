/*
 * Runs on the hub's handler with a connection result for the owner's key. If the result passes its
 * setServiceForeground check, it marks the owner connected and requests service from the client.
 * Otherwise, or when the client throws SecurityException, the failure goes to the connection's
 * onFailure.
 */
package app.di;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

final class ConnectRunnable
        implements Runnable {

    final ConnectionSignInHandler owner;

    final ConnectionResult result;

    ConnectRunnable(ConnectionSignInHandler owner, ConnectionResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // If the hub no longer holds a connection for this key, the result is dropped.
        ClientConnection clientConnection = (ClientConnection) ClientHub.getConnections(owner.clientHub).get(owner.apiKey);
        if (clientConnection != null) {
            ConnectionResult connectionResult = result;
            if (connectionResult.setServiceForeground()) {
                owner.serviceConnected = true;
                if (owner.client.isConnected()) {
                    // The owner sends only if sign-in has already stored an accessor.
                    owner.trySendAccountAccessor();
                } else {
                    try {
                        // Not connected yet, so the client is asked directly with a null accessor
                        // and its own required scopes.
                        owner.client.sendAccountAccessor(null, owner.client.getRequiredScopes());
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        owner.client.disconnect("Failed to get service from broker.");
                        clientConnection.onFailure(new ConnectionResult(10), null);
                    }
                }
            } else {
                clientConnection.onFailure(connectionResult, null);
            }
        }
    }
}
