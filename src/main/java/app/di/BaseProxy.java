/*
 * Shared plumbing for binder proxies. obtainParcel starts a request with the interface token, and
 * transact sends that request and returns the reply for the caller to read and recycle.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is recycled in every case. The reply is returned and the caller must
     * recycle it, except when a runtime exception occurs, in which case it is recycled here before
     * rethrowing.
     */
    protected final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, obtain, 0);
            // Raises any exception the remote side wrote into the reply before the caller reads
            // any results.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // The descriptor is always the advertising id service, whatever is passed in.
    protected BaseProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
