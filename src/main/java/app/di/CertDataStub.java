/*
 * Server-side base for ICertData: subclasses supply getWrapper and getFlags, and dispatchTransact
 * maps incoming Binder codes to those methods and writes their results into the reply.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends DefaultServiceStub implements ICertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static ICertData asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // Returns the local object directly when the binder belongs to this process; otherwise it
        // wraps the binder in a CertDataProxy that marshals each call.
        return (local instanceof ICertData) ? (ICertData) local : new CertDataProxy(binder);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            final IObjectWrapper wrapper = getWrapper();
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, wrapper);
        } else {
            // Any code other than 1 or 2 returns false, so the transaction is reported as not
            // handled here.
            if (code != 2) {
                return false;
            }
            final int value = getFlags();
            reply.writeNoException();
            reply.writeInt(value);
        }
        return true;
    }
}
