/*
 * Binder interface for a remote service answering isReady, checkReady(flag) and getToken, each
 * able to throw RemoteException.
 */
package app.di;

import android.os.IInterface;
import android.os.RemoteException;

public interface ReadyTokenService extends IInterface
{
    boolean isReady() throws RemoteException;
    
    boolean checkReady(boolean flag) throws RemoteException;
    
    String getToken() throws RemoteException;
}
