/*
 * Server-side binder base. The constructor attaches this object under the given descriptor, so a
 * same-process queryLocalInterface returns it directly. onTransact checks the caller's interface
 * token and then hands the call to the overridable dispatchTransact.
 */
package app.di;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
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
            // enforceInterface throws SecurityException when the parcel's token is not this
            // binder's descriptor.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // Reached by checked user codes, and by system codes Binder left unhandled, which skip the
        // token check.
        return this.dispatchTransact(code, parcel, reply, flags);
    }
    
    protected boolean dispatchTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) {
        throw null;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    public BinderStub(final String s) {
        this.attachInterface(this, s);
    }
}
