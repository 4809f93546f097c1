/*
 * Server-side binder base that attaches itself under the given descriptor. onTransact checks the
 * interface token on user codes and offers higher system codes to Binder first; every code Binder
 * did not handle then goes to dispatchTransact.
 */
package app.di;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DefaultServiceStub extends Binder implements IInterface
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
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransact(code, parcel, reply, flags);
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    /**
     * Returning false tells the binder framework the code was not handled.
     */
    protected boolean dispatchTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
        return false;
    }
    
    public DefaultServiceStub(final String s) {
        this.attachInterface(this, s);
    }
}
