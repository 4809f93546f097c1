/*
 * Client-side Binder proxy for ICertData: each call builds its request with obtainData, transacts
 * with a fixed code through the base class, and reads a single value from the reply.
 */
package app.di;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends RemoteServiceProxy implements ICertData {
    CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getFlags() throws RemoteException {
        // Code 2 must match the getFlags branch in CertDataStub.dispatchTransact; the reply is
        // recycled only after its int has been read.
        Parcel reply = transact(2, obtainData());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel reply = transact(1, obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
