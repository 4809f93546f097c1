/*
 * Runs sign-in through a separate sign-in client and reports the outcome to the SignInCallbacks
 * given to startSignIn. startSignIn must run before the other callbacks, because they use
 * signInClient and callbacks, which it sets. The client is built on the handler's looper with this
 * object as its connection listener. Once connected, it requests sign-in, and the response is
 * posted so that SignInResultRunnable reports it on the handler and then disconnects the client. A
 * connection failure goes straight to onSignInFailed.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInCoordinator
        extends NoOpSignInCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final ApiClient2.ClientBuilder<? extends SignInClientInterface, NoOptions> signInBuilder = SignInApis.CLIENT_BUILDER;

    private final Context context;

    private final Handler handler;

    private final ClientSettings clientSettings;

    final Set<Scope> scopes;

    private final ApiClient2.ClientBuilder<? extends SignInClientInterface, NoOptions> clientBuilder;

    /**
     * Replaced on each startSignIn call; the previous instance is disconnected first.
     */
    SignInClientInterface signInClient;

    SignInCallbacks callbacks;

    public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings) {
        clientBuilder = signInBuilder;
        this.context = context;
        this.handler = handler;
        // Throws at once on null settings. Scopes are fetched once here and reused for every
        // sign-in.
        this.clientSettings = Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        scopes = clientSettings.getRequiredScopes();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        callbacks.onSignInFailed(connectionResult);
    }

    @Override
    public final void onSignInResponse(zak response) {
        // SignInResultRunnable handles the response on the handler's thread.
        handler.post(new SignInResultRunnable(this, response));
    }

    public final void disconnect() {
        SignInClientInterface client = signInClient;
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        signInClient.disconnect();
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        signInClient.requestSignIn(this);
    }

    /**
     * Calling this again restarts sign-in: the old client is disconnected, the entry keyed by this
     * object's identity hash is removed from the settings, and a new client is built.
     */
    public final void startSignIn(SignInCallbacks callbacks) {
        SignInClientInterface client = signInClient;
        if (client != null) {
            client.disconnect();
        }
        clientSettings.removeRequest(Integer.valueOf(System.identityHashCode(this)));
        ApiClient2.ClientBuilder builder = clientBuilder;
        Context context = this.context;
        Looper looper = handler.getLooper();
        ClientSettings settings = clientSettings;
        signInClient = (SignInClientInterface) builder.buildClient(context, looper, settings, settings.getSignInOptions(), this, this);
        this.callbacks = callbacks;
        // With no scopes, the client is never connected. A failure with result 4 is posted
        // instead, so the callbacks still fire later on the handler.
        if (scopes != null && !scopes.isEmpty()) {
            signInClient.connect();
        } else {
            handler.post(new SignInFailureRunnable(this));
        }
    }
}
