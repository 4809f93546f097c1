/*
 * Client proxy for the second dynamite loader interface. Both methods send the same request
 * layout: a wrapper, a name, an int and a second wrapper. Both wrap the reply's strong binder as
 * an IObjectWrapper, and they differ only in transaction code.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class IDynamiteLoaderV2Proxy extends RemoteServiceProxy implements IInterface {

    public IDynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Code 2. The binder is read before the reply is recycled, because the reply's contents can't
     * be used after recycling.
     */
    public final IObjectWrapper loadModuleV2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelWriter.writeObjectWrapper(obtainParcel, extraWrapper);
        Parcel transact = transact(2, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Code 3, otherwise identical to loadModuleV2, so the two methods must keep the same argument
     * order.
     */
    public final IObjectWrapper loadModuleV2Remote(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelWriter.writeObjectWrapper(obtainParcel, extraWrapper);
        Parcel transact = transact(3, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
