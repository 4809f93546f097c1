/*
 * Client proxy for the dynamite loader binder interface, built on RemoteServiceProxy. Each method
 * writes its arguments into a request parcel in a fixed order, sends it under its own transaction
 * code and reads a single int or strong binder from the reply. Returned binders are wrapped as
 * IObjectWrapper, and the reply is recycled before returning. The remote side reads fields in the
 * order they were written, so reordering any write changes what the call means.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class IDynamiteLoaderProxy extends RemoteServiceProxy implements IInterface {

    public IDynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 8 sends a wrapper, a name, an int, then a second wrapper; the reply's strong binder is
     * converted through IObjectWrapper.Stub.asInterface.
     */
    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelWriter.writeObjectWrapper(obtainParcel, extraWrapper);
        Parcel transact = transact(8, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Code 6 carries only the interface token, and the method returns the reply's int.
     */
    public final int getVersion() throws RemoteException {
        Parcel transact = transact(6, obtainParcel());
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    /**
     * Code 3 sends a wrapper, a name, then the flag through ParcelWriter.writeBoolean, and returns
     * the reply's int.
     */
    public final int getModuleVersion(IObjectWrapper iObjectWrapper, String str, boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        ParcelWriter.writeBoolean(obtainParcel, flag);
        Parcel transact = transact(3, obtainParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    /**
     * Code 4 sends a wrapper, a name and an int, and returns the reply's binder as an
     * IObjectWrapper.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        Parcel transact = transact(4, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Uses the same request layout as getModuleVersion, but sends it under code 5.
     */
    public final int getModuleVersionRemote(IObjectWrapper iObjectWrapper, String str, boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        ParcelWriter.writeBoolean(obtainParcel, flag);
        Parcel transact = transact(5, obtainParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    /**
     * Uses the same request layout as createModuleContext, but sends it under code 2.
     */
    public final IObjectWrapper loadModuleVersioned(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        Parcel transact = transact(2, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Code 7 sends a wrapper, a name and a flag, with a long as the last field; it returns the
     * reply's binder wrapped.
     */
    public final IObjectWrapper loadModuleTimed(IObjectWrapper iObjectWrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeObjectWrapper(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        ParcelWriter.writeBoolean(obtainParcel, flag);
        obtainParcel.writeLong(value);
        Parcel transact = transact(7, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
