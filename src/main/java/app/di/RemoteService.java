/*
 * Declares a remote interface: a string is turned into a long handle, work is submitted against it
 * with a callback handler, and the handle is released.
 */
package app.di;

import android.os.RemoteException;

public interface RemoteService
{
    long queryHandle(String s) throws RemoteException;

    void release(long l) throws RemoteException;

    int submit(long l, String s, NrsCallbackHandler handler) throws RemoteException;
}
