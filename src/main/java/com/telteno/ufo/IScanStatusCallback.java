/*
 * Reports scan progress over Binder: job start, file enumeration, per-file start and finish,
 * detections, errors and job completion. Every call also carries an offset and an optional extras
 * Bundle. A sender gets an IScanStatusCallback from Stub.asInterface. For a remote binder that
 * returns a Proxy, which packs the arguments into a Parcel and sends a one-way transaction. On the
 * receiving side, Stub.onTransact unpacks them in the same order and calls the matching abstract
 * method. Proxy and Stub must agree on each transaction code and on the exact field order,
 * including the presence flag written before each nullable Parcelable.
 */
package com.telteno.ufo;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScanStatusCallback extends IInterface {
  void onFileScanStarted(String file, long offset, Bundle extras) throws RemoteException;
  
  void onFileScanned(String file, int size, long offset, Bundle extras) throws RemoteException;
  
  void onFilesEnumerated(int total_size, long offset, Bundle extras) throws RemoteException;
  
  void onInfectionFound(Infection i, long offset, Bundle extras) throws RemoteException;
  
  void onJobCompleted(int scan_statuscode, int threats, long offset, Bundle extras) throws RemoteException;
  
  void onJobStarted(int total_size, long offset, Bundle extras) throws RemoteException;
  
  void onScanError(String file, int code, long offset, Bundle extras) throws RemoteException;
  
  /**
   * Receiving side: a subclass implements the seven callbacks and is handed out as a binder.
   * Incoming transactions are decoded in onTransact and dispatched to those methods.
   */
  abstract class Stub extends Binder implements IScanStatusCallback {
    /**
     * The same numbers appear as literals in each Proxy transact call and in the onTransact cases,
     * so changing one code means changing the constant, the Proxy literal and the case together.
     */
    static final int TRANSACTION_onFileScanStarted = 4;
    
    static final int TRANSACTION_onFileScanned = 3;
    
    static final int TRANSACTION_onFilesEnumerated = 2;
    
    static final int TRANSACTION_onInfectionFound = 5;
    
    static final int TRANSACTION_onJobCompleted = 7;
    
    static final int TRANSACTION_onJobStarted = 1;
    
    static final int TRANSACTION_onScanError = 6;
    
    private static final String DESCRIPTOR = "com.telteno.ufo.IScanStatusCallback";
    
    /**
     * Registers this object under the descriptor. queryLocalInterface on this binder in the same
     * process then returns it, which lets asInterface skip the Proxy.
     */
    public Stub() {
      attachInterface(this, "com.telteno.ufo.IScanStatusCallback");
    }
    
    /**
     * Returns null for a null binder. If the binder lives in this process, it returns the local
     * object itself, so calls run directly with no parceling. Otherwise it wraps the binder in a
     * Proxy that marshals each call.
     */
    public static IScanStatusCallback asInterface(IBinder obj) {
      if (obj == null)
        return null; 
      IInterface iInterface = obj.queryLocalInterface("com.telteno.ufo.IScanStatusCallback");
      if (iInterface != null && iInterface instanceof IScanStatusCallback)
        return (IScanStatusCallback)iInterface; 
      return new Proxy(obj);
    }
    
    public static IScanStatusCallback getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Installs a process-wide fallback that Proxy uses when transact returns false. It can be set
     * only once: a call after a non-null impl is stored throws IllegalStateException, and passing
     * null leaves it unset and returns false.
     */
    public static boolean setDefaultImpl(IScanStatusCallback impl) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice"); 
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      } 
      return false;
    }
    
    @Override
    public IBinder asBinder() {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        // interface descriptor query
        case 1598968902:
          reply.writeString("com.telteno.ufo.IScanStatusCallback");
          return true;
        case 1:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          // An int flag precedes the Bundle: a nonzero flag means a Bundle follows, and zero means
          // extras arrives as null.
          onJobStarted(data.readInt(), data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        case 2:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          onFilesEnumerated(data.readInt(), data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        case 3:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          onFileScanned(data.readString(), data.readInt(), data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        case 4:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          onFileScanStarted(data.readString(), data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        case 5:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          // There are two presence flags here, so the sequence is: flag, Infection fields, long
          // offset, flag, Bundle. For example, a null Infection with a non-null Bundle is read as
          // int 0, long, int 1, then the Bundle contents.
          onInfectionFound((data.readInt() != 0) ? Infection.CREATOR.createFromParcel(data) : null, data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        case 6:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          onScanError(data.readString(), data.readInt(), data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        case 7:
          data.enforceInterface("com.telteno.ufo.IScanStatusCallback");
          // Two ints are read in turn, scan_statuscode first and then threats, matching Proxy's
          // write order.
          onJobCompleted(data.readInt(), data.readInt(), data.readLong(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      } 
    }
    
    @Override
    public abstract void onFileScanStarted(String file, long offset, Bundle extras);
    
    @Override
    public abstract void onFileScanned(String file, int size, long offset, Bundle extras);
    
    @Override
    public abstract void onFilesEnumerated(int total_size, long offset, Bundle extras);
    
    @Override
    public abstract void onInfectionFound(Infection i, long offset, Bundle extras);
    
    @Override
    public abstract void onJobCompleted(int scan_statuscode, int threats, long offset, Bundle extras);
    
    @Override
    public abstract void onJobStarted(int total_size, long offset, Bundle extras);
    
    @Override
    public abstract void onScanError(String file, int code, long offset, Bundle extras);
    
    /**
     * Sender side: each call becomes a transaction on mRemote. Flag 1 (one-way) and a null reply
     * Parcel mean the caller does not wait for the receiver to run the callback.
     */
    static class Proxy implements IScanStatusCallback {
      /**
       * Static, so one fallback is shared by every Proxy in the process; it is assigned only
       * through Stub.setDefaultImpl.
       */
      public static IScanStatusCallback sDefaultImpl;
      
      private IBinder mRemote;
      
      Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor() {
        return "com.telteno.ufo.IScanStatusCallback";
      }
      
      public void onJobStarted(int total_size, long offset, Bundle extras) throws RemoteException {
        // The Parcel comes from the pool and is handed back by recycle in the finally block, even
        // when transact throws.
        Parcel _data = Parcel.obtain();
        try {
          // The token must be written first because onTransact calls enforceInterface before
          // reading any argument.
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          _data.writeInt(total_size);
          _data.writeLong(offset);
          // Writes 1 followed by the Bundle, or only 0 when extras is null; onTransact reads this
          // flag to decide whether to rebuild a Bundle.
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          // If transact returns false and a default implementation is installed, the same
          // arguments are passed to it instead. Otherwise the call simply returns, with no result.
          boolean _status = this.mRemote.transact(1, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onJobStarted(total_size, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
      
      public void onFilesEnumerated(int total_size, long offset, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          _data.writeInt(total_size);
          _data.writeLong(offset);
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          // Code 2 here must stay equal to case 2 in onTransact, or the receiver would decode
          // these fields as another callback.
          boolean _status = this.mRemote.transact(2, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onFilesEnumerated(total_size, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
      
      public void onFileScanned(String file, int size, long offset, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          // The file path may be null; Parcel's writeString and readString carry null through
          // unchanged.
          _data.writeString(file);
          _data.writeInt(size);
          _data.writeLong(offset);
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          boolean _status = this.mRemote.transact(3, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onFileScanned(file, size, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
      
      public void onFileScanStarted(String file, long offset, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          _data.writeString(file);
          _data.writeLong(offset);
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          boolean _status = this.mRemote.transact(4, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onFileScanStarted(file, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
      
      public void onInfectionFound(Infection i, long offset, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          // The Infection gets its own presence flag, followed by the fields that
          // Infection.writeToParcel writes.
          if (i != null) {
            _data.writeInt(1);
            i.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          _data.writeLong(offset);
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          boolean _status = this.mRemote.transact(5, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onInfectionFound(i, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
      
      public void onScanError(String file, int code, long offset, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          _data.writeString(file);
          _data.writeInt(code);
          _data.writeLong(offset);
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          boolean _status = this.mRemote.transact(6, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onScanError(file, code, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
      
      public void onJobCompleted(int scan_statuscode, int threats, long offset, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.telteno.ufo.IScanStatusCallback");
          _data.writeInt(scan_statuscode);
          _data.writeInt(threats);
          _data.writeLong(offset);
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          // Code 7, using the same one-way send and default-implementation fallback as the other
          // callbacks.
          boolean _status = this.mRemote.transact(7, _data, null, 1);
          if (!_status && IScanStatusCallback.Stub.getDefaultImpl() != null) {
            IScanStatusCallback.Stub.getDefaultImpl().onJobCompleted(scan_statuscode, threats, offset, extras);
            return;
          } 
          return;
        } finally {
          _data.recycle();
        } 
      }
    }
  }
}
