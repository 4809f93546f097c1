/*
 * Server-side binder base. Its constructor attaches it under a descriptor so same-process lookups
 * return this object. onTransact verifies the interface token on user codes before calling the
 * overridable dispatchTransact.
 */
package app.di;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub2 extends Binder implements IInterface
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
            // A mismatched token makes enforceInterface throw SecurityException, so
            // dispatchTransact never sees that call.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // Also reached for system codes that Binder did not handle; those were not token-checked.
        return this.dispatchTransact(code, parcel, reply, flags);
    }


    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) {
        throw null;
    }

    public BinderStub2(final String s) {
        this.attachInterface(this, s);
    }
}
