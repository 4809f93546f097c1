/*
 * Binder-backed client for the sign-in service. The constructor fixes the GoogleSignInOptions
 * once, either copying the given options or starting from defaults, then adds a generated token
 * and every scope from the client settings. Operations read the options through getSignInOptions.
 * The overrides give the base client its start action, interface descriptor, binder-to-proxy
 * conversion and minimum version value.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public final class SignInServiceClient extends BaseClient {
    private final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions googleSignInOptions, GoogleApiClient.ConnectionCallbacks legacyConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener legacyConnectionFailedListener) {
        super(context, looper, 91, clientSettings, legacyConnectionCallbacks, legacyConnectionFailedListener);
        GoogleSignInOptions.Builder builder;
        GoogleSignInOptions build;
        // Null options start from an empty builder instead of a copy, so callers may pass null.
        if (googleSignInOptions != null) {
            builder = new GoogleSignInOptions.Builder(googleSignInOptions);
        } else {
            builder = new GoogleSignInOptions.Builder();
        }
        builder.stopServiceToken(TokenGenerator.generate());
        // The emptiness check only skips the loop; each scope is passed to stopServiceToken in
        // iteration order.
        if (!clientSettings.getAllScopes().isEmpty()) {
            for (Scope scope : clientSettings.getAllScopes()) {
                builder.stopServiceToken(scope);
            }
        }
        build = builder.build();
        this.signInOptions = build;
    }

    public final GoogleSignInOptions getSignInOptions() {
        return this.signInOptions;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // A binder in the same process returns its local SignInServiceProxy directly; otherwise a
        // new proxy wraps the remote binder.
        if (queryLocalInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) queryLocalInterface;
        }
        return new SignInServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        // Same value that SignInClient passes to isGooglePlayServicesAvailable.
        return 12451000;
    }
}
