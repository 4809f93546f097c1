package com.telteno.ucf.services.browser.connection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The web reputation interface the safe browser checks its URLs through (WebReputationService):
 * the answer comes back to the request's IRequestCallback.
 */
public interface IWebReputation extends IInterface {

    void processUrl(IRequestCallback callback, String url, boolean isRegisterTab) throws RemoteException;

    abstract class Stub extends Binder implements IWebReputation {

        public Stub() {
            attachInterface(this, IWebReputation.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
