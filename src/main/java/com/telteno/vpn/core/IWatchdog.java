/*
 * Defines a four-call Binder interface for a watchdog service, together with the marshalling for
 * both sides. Stub receives transactions in the serving process, checks the interface token,
 * unpacks the arguments and dispatches to its own implementation. Proxy does the reverse on the
 * calling side, packing arguments into a Parcel and sending them through the remote IBinder.
 * asInterface picks between the two. A process-wide default implementation, set once through
 * setDefaultImpl, handles calls when transact returns false. The argument order Proxy writes must
 * match what onTransact reads for each code.
 */
package com.telteno.vpn.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWatchdog extends IInterface {
    String DESCRIPTOR = "com.telteno.vpn.core.IWatchdog";

    void enableForeground(int i, Notification notification) throws RemoteException;

    void setRestartNotification(Notification notification) throws RemoteException;

    void start(IWatchdogCallback iWatchdogCallback) throws RemoteException;

    void stop(IWatchdogCallback iWatchdogCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements IWatchdog {
        /**
         * These must match the codes the Proxy passes to transact: start 1, stop 2,
         * enableForeground 3, setRestartNotification 4.
         */
        static final int TRANSACTION_enableForeground = 3;
        static final int TRANSACTION_setRestartNotification = 4;
        static final int TRANSACTION_start = 1;
        static final int TRANSACTION_stop = 2;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Once a default is set, any further call throws, even with null. A null argument returns
         * false and leaves it unset, so a later call may still install one.
         */
        public static boolean setDefaultImpl(IWatchdog iWatchdog) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iWatchdog == null) {
                return false;
            }
            Proxy.sDefaultImpl = iWatchdog;
            return true;
        }

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface finds it in the
            // same process.
            attachInterface(this, IWatchdog.DESCRIPTOR);
        }

        /**
         * In the same process the Stub itself is returned and calls are direct; otherwise a Proxy
         * wraps the binder. A null binder gives null.
         */
        public static IWatchdog asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IWatchdog.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IWatchdog)) {
                return (IWatchdog) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static IWatchdog getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // This code asks for the interface name, and the reply carries only the descriptor.
            if (i != 1598968902) {
                Notification notification = null;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                return super.onTransact(i, parcel, parcel2, i2);
                            }
                            // The Notification follows a presence int: 0 means null, and any other
                            // value means a parcelled Notification comes next.
                            parcel.enforceInterface(IWatchdog.DESCRIPTOR);
                            if (parcel.readInt() != 0) {
                                notification = Notification.CREATOR.createFromParcel(parcel);
                            }
                            setRestartNotification(notification);
                            parcel2.writeNoException();
                            return true;
                        }
                        parcel.enforceInterface(IWatchdog.DESCRIPTOR);
                        // The int comes before the presence flag, matching the write order in
                        // Proxy.enableForeground.
                        int readInt = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            notification = Notification.CREATOR.createFromParcel(parcel);
                        }
                        enableForeground(readInt, notification);
                        parcel2.writeNoException();
                        return true;
                    }
                    parcel.enforceInterface(IWatchdog.DESCRIPTOR);
                    // No reply is written for start and stop, since their callers pass no reply
                    // parcel.
                    stop(IWatchdogCallback.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                }
                parcel.enforceInterface(IWatchdog.DESCRIPTOR);
                start(IWatchdogCallback.Stub.asInterface(parcel.readStrongBinder()));
                return true;
            }
            parcel2.writeString(IWatchdog.DESCRIPTOR);
            return true;
        }

        static class Proxy implements IWatchdog {
            private IBinder mRemote;
            /**
             * The fallback used when transact returns false, shared by all proxies.
             */
            public static IWatchdog sDefaultImpl;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IWatchdog.DESCRIPTOR;
            }

            @Override // com.telteno.vpn.core.IWatchdog
            public void start(IWatchdogCallback iWatchdogCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IWatchdog.DESCRIPTOR);
                    obtain.writeStrongBinder(iWatchdogCallback != null ? iWatchdogCallback.asBinder() : null);
                    // Flag 1 with a null reply makes the call return without waiting for the
                    // service. The default implementation runs only when transact returns false.
                    if (this.mRemote.transact(1, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().start(iWatchdogCallback);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // com.telteno.vpn.core.IWatchdog
            public void stop(IWatchdogCallback iWatchdogCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IWatchdog.DESCRIPTOR);
                    obtain.writeStrongBinder(iWatchdogCallback != null ? iWatchdogCallback.asBinder() : null);
                    if (this.mRemote.transact(2, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().stop(iWatchdogCallback);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // com.telteno.vpn.core.IWatchdog
            public void enableForeground(int i, Notification notification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IWatchdog.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (notification != null) {
                        obtain.writeInt(1);
                        notification.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flag 0 with a reply parcel waits for the service. readException rethrows any
                    // exception the service side reported.
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().enableForeground(i, notification);
                    }
                } finally {
                    // Both parcels are recycled even when an exception escapes, reply first.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.telteno.vpn.core.IWatchdog
            public void setRestartNotification(Notification notification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IWatchdog.DESCRIPTOR);
                    if (notification != null) {
                        obtain.writeInt(1);
                        notification.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setRestartNotification(notification);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
