package com.telteno.spapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Callback that receives the answer to a URL reputation (NRS) query. */
public interface IOrspNrsCallback extends IInterface {
    String DESCRIPTOR = "com.telteno.spapi.IOrspNrsCallback";

    void QueryNrsResponseReceived(OrspNrsTuple tuple, String[] response) throws RemoteException;

    public static abstract class Stub extends Binder implements IOrspNrsCallback {
        static final int TRANSACTION_QueryNrsResponseReceived = 1;

        public Stub() {
            attachInterface(this, IOrspNrsCallback.DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static IOrspNrsCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IOrspNrsCallback.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IOrspNrsCallback)) {
                return (IOrspNrsCallback) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1598968902) {
                parcel2.writeString(IOrspNrsCallback.DESCRIPTOR);
                return true;
            }
            if (i != TRANSACTION_QueryNrsResponseReceived) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            parcel.enforceInterface(IOrspNrsCallback.DESCRIPTOR);
            // A leading int flag tells whether a tuple follows; 0 means null.
            OrspNrsTuple tuple = parcel.readInt() != 0 ? OrspNrsTuple.CREATOR.createFromParcel(parcel) : null;
            QueryNrsResponseReceived(tuple, parcel.createStringArray());
            parcel2.writeNoException();
            return true;
        }

        static class Proxy implements IOrspNrsCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.telteno.spapi.IOrspNrsCallback
            public void QueryNrsResponseReceived(OrspNrsTuple tuple, String[] response) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IOrspNrsCallback.DESCRIPTOR);
                    if (tuple != null) {
                        obtain.writeInt(1);
                        tuple.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStringArray(response);
                    this.mRemote.transact(TRANSACTION_QueryNrsResponseReceived, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
