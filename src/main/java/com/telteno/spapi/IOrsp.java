package com.telteno.spapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The URL reputation (NRS) interface that SpApiService serves to the app's safe-browsing client:
 * a handle registered for a set of categories, and queries under it whose answers come back to an
 * IOrspNrsCallback. The service runs in the app's own process, so a client gets the binder itself.
 */
public interface IOrsp extends IInterface {

    long queryHandle(String categories) throws RemoteException;

    void release(long handle) throws RemoteException;

    /** 0 when the answer will come to the callback; otherwise the request's final status. */
    int submit(long handle, String url, IOrspNrsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IOrsp {

        public Stub() {
            attachInterface(this, IOrsp.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IOrsp asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return (IOrsp) binder.queryLocalInterface(IOrsp.class.getName());
        }
    }
}
