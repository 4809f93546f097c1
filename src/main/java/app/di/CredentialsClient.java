/*
 * Client for the ICredentialsService binder service, built on BaseClient with the constant 68. The
 * constructor copies the caller's fdd.iF options, or the fdd.iF.IActivityManager default when none
 * are given, through a builder that also receives a fresh random token. Each client therefore
 * carries its own token, and getExtraArgs returns the Bundle taken from those rebuilt options.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.di.fdd;
import app.di.fjh;

public final class CredentialsClient extends BaseClient
{
    private final fdd.iF options;

    public CredentialsClient(final Context context, final Looper looper, final fjh clientSettings, fdd.iF options, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, connectionFailedListener);
        if (options == null) {
            options = fdd.iF.IActivityManager;
        }
        final fdd.iF.iF_2 builder = new fdd.iF.iF_2(options);
        // TokenGenerator yields 16 SecureRandom bytes as a 22-character URL-safe Base64 string,
        // new on every construction.
        builder.IActivityManager(TokenGenerator.generateToken());
        this.options = new fdd.iF(builder);
    }
    
    @Override
    public final Bundle getExtraArgs() {
        return this.options.INotificationSideChannel();
    }
    
    @Override
    public final IInterface asInterface(final IBinder binder) {
        CredentialsProxy credentialsProxy;
        if (binder == null) {
            credentialsProxy = null;
        }
        else {
            // A same-process binder's attached object is reused when it is a CredentialsProxy; any
            // other binder is wrapped in a new CredentialsProxy, and null stays null.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
            if (queryLocalInterface instanceof CredentialsProxy) {
                credentialsProxy = (CredentialsProxy)queryLocalInterface;
            }
            else {
                credentialsProxy = new CredentialsProxy(binder);
            }
        }
        return credentialsProxy;
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }
    
    @Override
    public final String getStartAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
    
    @Override
    public final int getMinimumVersion() {
        return 12800000;
    }
}
