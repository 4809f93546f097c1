/*
 * Client-side binder helper. obtainParcel writes the interface token that a receiving stub's
 * enforceInterface compares; the caller then adds arguments and calls transact, a blocking call
 * with a reply.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface
{
    private final IBinder iBinder;
    private final String authServiceBinderDescriptor;
    

    public final void transact(final int code, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.iBinder.transact(code, parcel, obtain, 0);
            // Rethrows an exception written by the remote side; the finally block recycles both
            // parcels either way, so the request must not be reused.
            obtain.readException();
        }
        finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
    
    public final Parcel obtainParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.authServiceBinderDescriptor);
        return obtain;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }

    public ServiceProxy(final IBinder iBinder, final String authServiceBinderDescriptor) {
        this.authServiceBinderDescriptor = authServiceBinderDescriptor;
        this.iBinder = iBinder;
    }
}
