/*
 * Client-side helper for a remote binder. obtainParcel starts a request with the interface token,
 * and one of three send methods consumes it. transact sends code 1 and waits for the reply,
 * transactOneway sends code 2 with the one-way flag, and transactAndRead sends the given code and
 * returns the reply. Each recycles the request parcel, so callers must not touch it after sending.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface
{
    private final IBinder iBinder;
    private final String authServiceBinderDescriptor;

    public final Parcel obtainParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.authServiceBinderDescriptor);
        return obtain;
    }
    
    public final void transact(final int code, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.iBinder.transact(1, parcel, obtain, 0);
            obtain.readException();
        }
        finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
    
    public final void transactOneway(final int code, final Parcel parcel) throws RemoteException {
        try {
            this.iBinder.transact(2, parcel, null, 1);
        }
        finally {
            parcel.recycle();
        }
    }
    
    // The returned reply parcel is left for the caller to recycle.
    public final Parcel transactAndRead(final int code, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.iBinder.transact(code, parcel, obtain, 0);
            // readException throws when the remote side wrote an exception; the RuntimeException
            // path recycles the reply before rethrowing, so no reply is returned.
            obtain.readException();
            return obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }

    public RemoteServiceProxy(final IBinder iBinder, final String authServiceBinderDescriptor) {
        this.authServiceBinderDescriptor = authServiceBinderDescriptor;
        this.iBinder = iBinder;
    }
}
