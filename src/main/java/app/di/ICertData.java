/*
 * Binder interface with two calls, dispatched by CertDataStub as code 1 (getWrapper) and code 2
 * (getFlags).
 */
package app.di;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ICertData extends IInterface {

    int getFlags() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;
}
