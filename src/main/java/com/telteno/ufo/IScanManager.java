package com.telteno.ufo;

import android.app.Notification;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the scan service (UltralightService): scans, whitelist and watched paths,
 * infected-file deletion, settings and the status callbacks. The service runs in the app's own
 * process, so clients get the local ScanManager through Stub.asInterface.
 */
public interface IScanManager extends IInterface {
  void abort(long jobId) throws RemoteException;
  
  void abortAll() throws RemoteException;
  
  void abortDNSCheck(long actionId) throws RemoteException;
  
  boolean addPackageToWhiteList(String packageName) throws RemoteException;
  
  boolean addPathToWatch(String path) throws RemoteException;
  
  boolean addPathToWhitelist(String path) throws RemoteException;
  
  long checkDNS() throws RemoteException;
  
  boolean deleteAllInfectedFiles(List<String> knownInfectedFiles) throws RemoteException;
  
  boolean deleteInfectedFiles(List<String> paths) throws RemoteException;
  
  void filterDetection(long jobId, boolean positive) throws RemoteException;
  
  List<String> getAllWatchDirectories() throws RemoteException;
  
  List<String> getAllWhiteListItems() throws RemoteException;
  
  String getLastScanInfo() throws RemoteException;
  
  ScannerModuleInfo getScannerModuleInfo() throws RemoteException;
  
  boolean getSetting(String setting) throws RemoteException;
  
  boolean registerDNSCheckStatusCallback(IDNSCheckStatusCallback callback) throws RemoteException;
  
  boolean registerDeletionStatusCallback(IDeleteStatusCallback statusUpdCallback) throws RemoteException;
  
  boolean registerScanStatusCallback(IScanStatusCallback statusUpdCallback) throws RemoteException;
  
  boolean removeItemFromWhiteList(String fileOrPackage) throws RemoteException;
  
  boolean removePathFromWatch(String path) throws RemoteException;
  
  long scanAll(boolean isSync) throws RemoteException;
  
  long scanAllFiles(boolean isSync) throws RemoteException;
  
  long scanAllFilesWithData(boolean isSync, String c13, String c14, String c15) throws RemoteException;
  
  long scanAllWithData(boolean isSync, String c13, String c14, String c15) throws RemoteException;
  
  long scanFilePath(String path, boolean isSync) throws RemoteException;
  
  long scanFilePathWithData(String path, boolean isSync, String c13, String c14, String c15) throws RemoteException;
  
  long scanInstalledPackage(String pkgName) throws RemoteException;
  
  long scanInstalledPackageWithData(String pkgName, String c13, String c14, String c15) throws RemoteException;
  
  long scanInstalledPackages() throws RemoteException;
  
  long scanInstalledPackagesWithData(String c13, String c14, String c15) throws RemoteException;
  
  boolean setAuthenticationType(int typeCode) throws RemoteException;
  
  boolean setCredentials(String user, String password) throws RemoteException;
  
  boolean setLogfileName(String logFileName) throws RemoteException;
  
  boolean setLogger(ILogger iLogger) throws RemoteException;
  
  void setNotificationIntent(Intent intent) throws RemoteException;
  
  boolean setOAuth2Bearer(String token) throws RemoteException;
  
  boolean setScanTechnology(long typeConstant) throws RemoteException;
  
  boolean setServiceDiscoveryAddress(String serviceDiscoveryAddress) throws RemoteException;
  
  boolean setSetting(String setting, boolean newVal) throws RemoteException;
  
  void setShutdownMode(boolean enabled) throws RemoteException;
  
  boolean startForeground(Notification notification, int id) throws RemoteException;
  
  void stopForeground() throws RemoteException;
  
  void unRegisterDNSCheckStatusCallback(IDNSCheckStatusCallback callback) throws RemoteException;
  
  void unRegisterDeletionStatusCallback(IDeleteStatusCallback statusUpdCallback) throws RemoteException;
  
  void unregisterScanStatusCallback(IScanStatusCallback statusUpdCallback) throws RemoteException;
  
  abstract class Stub extends Binder implements IScanManager {
    private static final String DESCRIPTOR = "com.telteno.ufo.IScanManager";
    
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * The local implementation behind the binder, or null when the binder is not this process's
     * scan service.
     */
    public static IScanManager asInterface(IBinder obj) {
      if (obj == null)
        return null; 
      IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
      if (iInterface instanceof IScanManager)
        return (IScanManager)iInterface; 
      return null;
    }
    
    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
