/*
 * Server-side binder base with a protected constructor that attaches it under the given
 * descriptor. onTransact checks the interface token on user codes and offers higher system codes
 * to Binder first, then calls dispatchTransact.
 */
package app.di;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface
{
    @Override
    public final boolean onTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
        // Codes above the user range are first offered to Binder's own handling.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        }
        else {
            // A token mismatch makes enforceInterface throw SecurityException before any dispatch.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransact(code, parcel, reply, flags);
    }
    
    protected boolean dispatchTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) {
        throw null;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    protected ServiceStub(final String s) {
        this.attachInterface(this, s);
    }
}
