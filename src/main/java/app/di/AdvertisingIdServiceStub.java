/*
 * Turns a raw IBinder into a ReadyTokenService, preferring an in-process implementation and
 * otherwise wrapping the binder in AdvertisingIdServiceProxy.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderStub implements ReadyTokenService {
    public static ReadyTokenService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // A local object registered under the descriptor is returned directly, so no parcels are
        // marshalled for in-process calls.
        if (queryLocalInterface instanceof ReadyTokenService) {
            return (ReadyTokenService) queryLocalInterface;
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }
}
