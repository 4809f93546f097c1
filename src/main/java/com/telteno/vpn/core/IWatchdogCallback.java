package com.telteno.vpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Callback the watchdog service uses to ask the VPN process to go to the foreground. */
public interface IWatchdogCallback extends IInterface {
    String DESCRIPTOR = "com.telteno.vpn.core.IWatchdogCallback";

    void requestForeground() throws RemoteException;

    public static abstract class Stub extends Binder implements IWatchdogCallback {
        static final int TRANSACTION_requestForeground = 1;

        public Stub() {
            attachInterface(this, IWatchdogCallback.DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static IWatchdogCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IWatchdogCallback.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IWatchdogCallback)) {
                return (IWatchdogCallback) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1598968902) {
                parcel2.writeString(IWatchdogCallback.DESCRIPTOR);
                return true;
            }
            if (i != TRANSACTION_requestForeground) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // One-way, like IWatchdog's start and stop: no reply is written.
            parcel.enforceInterface(IWatchdogCallback.DESCRIPTOR);
            requestForeground();
            return true;
        }

        static class Proxy implements IWatchdogCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.telteno.vpn.core.IWatchdogCallback
            public void requestForeground() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IWatchdogCallback.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_requestForeground, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
