package com.telteno.ufo;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback contract for a delete operation: its start with the number of files, each file's
 * result, and its end.
 */
public interface IDeleteStatusCallback extends IInterface {
  void deleteOperationStarted(int total) throws RemoteException;

  void fileDeletionCompleted(String path, int status) throws RemoteException;

  void deleteOperationCompleted() throws RemoteException;
}
