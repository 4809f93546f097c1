/*
 * Client for the IAuthService binder service, built on BaseClient with the constant 16 and the
 * given settings and callbacks. Its overrides supply the service descriptor, the start intent
 * action, the minimum version number, and an extras Bundle created empty in the constructor.
 * asInterface turns a connected binder into an interface object, and needsSignIn decides from the
 * fjh settings whether sign-in applies.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import app.di.fjh;
import app.di.ly;

public final class AuthClient2 extends BaseClient
{
    private final Bundle extras;

    @Override
    public final boolean needsSignIn() {
        final fjh settings = this.getSettings();
        // True only when settings.INotificationSideChannel() is neither null nor empty and the
        // value returned for ly.setServiceForeground is not empty; if either check fails the
        // result is false.
        return !TextUtils.isEmpty(settings.INotificationSideChannel()) && !settings.setServiceForeground(ly.setServiceForeground).isEmpty();
    }


    @Override
    public final Bundle getExtraArgs() {
        return this.extras;
    }

    @Override
    public final IInterface asInterface(final IBinder binder) {
        IInterface queryLocalInterface;
        if (binder == null) {
            queryLocalInterface = null;
        }
        else {
            // A same-process binder returns the object attached under this descriptor, which is
            // used as is when it is an AuthServiceInterface; any other binder is wrapped in a new
            // AuthServiceProxy, and a null binder yields null.
            final IInterface queryLocalInterface2 = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            if (queryLocalInterface2 instanceof AuthServiceInterface) {
                queryLocalInterface = (AuthServiceInterface)queryLocalInterface2;
            }
            else {
                queryLocalInterface = new AuthServiceProxy(binder);
            }
        }
        return queryLocalInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final int getMinimumVersion() {
        return 12451000;
    }

    public AuthClient2(final Context context, final Looper looper, final fjh clientSettings, final ResultDispatcher2 resultDispatcher2, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, connectionFailedListener);
        if (resultDispatcher2 != null) {
            throw new NoSuchMethodError();
        }
        this.extras = new Bundle();
    }
}
