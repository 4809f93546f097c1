/*
 * Client-side helper for calling a remote binder. obtainParcel starts a request with the interface
 * token, and transact or transactOneway then send that request and recycle it afterwards. transact
 * waits for a reply, rethrows any exception the remote side wrote, and recycles the reply as well.
 * transactOneway sends transaction code 1 with the one-way flag and no reply parcel.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AuthProxy implements IInterface
{
    private final IBinder iBinder;
    private final String authServiceBinderDescriptor;

    public final Parcel obtainParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.authServiceBinderDescriptor);
        return obtain;
    }
    
    public final void transactOneway(final int code, final Parcel parcel) {
        try {
            try {
                this.iBinder.transact(1, parcel, null, 1);
            }
            finally {
                parcel.recycle();
            }
        }
        catch (Throwable t) {
            // rethrow passes on RemoteException or any other throwable unchanged, so this method
            // needs no throws clause.
            throw rethrow(t);
        }
    }
    
    public final void transact(final int code, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.iBinder.transact(code, parcel, obtain, 0);
            obtain.readException();
        }
        finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }

    public AuthProxy(final IBinder iBinder, final String authServiceBinderDescriptor) {
        this.authServiceBinderDescriptor = authServiceBinderDescriptor;
        this.iBinder = iBinder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T 
    {
        throw (T)thrown;
    }
}
