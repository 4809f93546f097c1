/*
 * Wraps a remote binder as an AuthServiceInterface under the IAuthService descriptor.
 */
package app.di;

import android.os.IBinder;

public final class AuthServiceProxy extends BaseProxy2 implements AuthServiceInterface
{

    AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }

}
