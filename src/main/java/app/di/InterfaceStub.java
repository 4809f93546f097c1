/*
 * Android Binder stub that registers itself under the given descriptor and routes incoming
 * transactions. User-range codes must carry the matching interface token before reaching
 * handleTransact. Codes above that range are offered to Binder's built-in handling first.
 */
package app.di;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    public IBinder asBinder() {
        return this;
    }

    public InterfaceStub(String DESCRIPTOR) {
        attachInterface(this, DESCRIPTOR);
    }

    public boolean onTransact(int code, Parcel src, Parcel dst, int flags) throws RemoteException {
        // 16777215 is the top of the user transaction code range. Codes above it are system
        // transactions, which Binder may answer itself.
        if (code > 16777215) {
            if (super.onTransact(code, src, dst, flags)) {
                return true;
            }
        } else {
            // The caller must have written this stub's descriptor as the interface token, or the
            // call is rejected before handleTransact runs.
            src.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also end up here.
        return handleTransact(code, src, dst, flags);
    }
}
