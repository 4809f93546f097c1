package com.telteno.ufo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Log sink handed to the scanning service; println mirrors {@code Log.println()}. */
public interface ILogger extends IInterface {
    String DESCRIPTOR = "com.telteno.ufo.ILogger";

    void println(int priority, String tag, String msg) throws RemoteException;

    public static abstract class Stub extends Binder implements ILogger {
        static final int TRANSACTION_println = 1;

        public Stub() {
            attachInterface(this, ILogger.DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static ILogger asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(ILogger.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof ILogger)) {
                return (ILogger) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1598968902) {
                parcel2.writeString(ILogger.DESCRIPTOR);
                return true;
            }
            if (i != TRANSACTION_println) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            parcel.enforceInterface(ILogger.DESCRIPTOR);
            int priority = parcel.readInt();
            String tag = parcel.readString();
            println(priority, tag, parcel.readString());
            parcel2.writeNoException();
            return true;
        }

        static class Proxy implements ILogger {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.telteno.ufo.ILogger
            public void println(int priority, String tag, String msg) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(ILogger.DESCRIPTOR);
                    obtain.writeInt(priority);
                    obtain.writeString(tag);
                    obtain.writeString(msg);
                    this.mRemote.transact(TRANSACTION_println, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
