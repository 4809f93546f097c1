/*
 * Hosts a ScanManager inside an Android service that clients both start and bind, and turns
 * setting changes and start commands into scans, deletions, job scheduling and lock and receiver
 * management. onCreate builds or reuses the scan manager, subscribes to five settings, and takes
 * Wi-Fi and wake locks and registers broadcast receivers when scanning or ULSETT_a5 is on;
 * onSettingChanged recomputes those flags and adds or removes the same resources. onStartCommand
 * dispatches on the integer extra "extra_data_starttype", and it and onUnbind use stopIfIdle,
 * which stops only when the service is not foreground, not bound and has no idle check pending.
 * The flags, locks and receivers are shared state, and the lock and receiver helpers guard them
 * with synchronized(this). onDestroy hands the scan manager to a shutdown thread and releases
 * everything.
 */
package com.telteno.ufo;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.telteno.billing.IabManager;

import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;

import androidx.core.content.ContextCompat;
import app.di.ErrorLogger;
import app.di.Diagnostics;
import app.di.Logger;
import app.di.LoggerRegistry;
import app.di.Logger3;
import app.di.NetworkStatusMonitor;
import app.di.ScanManager;
import app.di.ScanShutdownThread;
import app.di.SettingsManager2;
import app.di.StorageEventReceiver;
import app.di.UploadRetryReceiver;
import app.di.ServiceConfig;
import app.di.AuthManager;
import app.di.ReputationCache;
import app.di.WatcherManager;

/**
 * Background service that hosts the scan manager and reacts to settings changes.
 */
public class UltralightService extends UltraLightServiceBase implements SettingsManager2.SettingListener {
    /**
     * Assigned in onCreate; every other method reads it, so none may run before onCreate.
     */
    private SettingsManager2 settings;
    /**
     * True when any of ULSETT_a1, ULSETT_a19 or ULSETT_a23 is set, as computed by isScanEnabled.
     */
    private boolean enabled;
    /**
     * Mirrors ULSETT_a5; with enabled it decides whether locks and receivers are held.
     */
    private boolean a5Enabled;
    /**
     * Set only after stopIfIdle calls stopSelf; onStartCommand reads it to choose
     * START_NOT_STICKY, and this class never clears it.
     */
    private boolean stopRequested = false;
    /**
     * While true, stopIfIdle will not stop the service; onTimeout and onBind clear it.
     */
    private boolean idleCheckPending = false;
    /**
     * True between onBind and onUnbind; it also blocks stopIfIdle.
     */
    private boolean bound;
    /**
     * Created by restartWatcher only when ULSETT_a19 is on; null means no watchers are active.
     */
    private WatcherManager watcherManager = null;

    /**
     * This service always builds it with a null setting name, so run measures from time 0, the
     * check always passes and onTimeout runs as soon as the handler delivers the task.
     */
    final class IdleTimeoutTask extends DelayedTask {

        private UltralightService service;

        IdleTimeoutTask(String settingName, int delayTime) {
            super(settingName, delayTime);
            service = UltralightService.this;
        }

        @Override
        final void onTimeout() {
            // Stores the fire time under ULSETT_z31; start type 1 compares it with ULSETT_z30 to
            // see whether a scheduled idle scan never fired.
            service.settings.putLong("ULSETT_z31", new Date().getTime());
            ScanManager manager = service.scanManager;
            // Queues a scan with code 7 on the main worker, passing the manager's unfinished
            // items.
            manager.mainWorker.enqueueScan(7, false, false, manager.unfinishedItems, null);
            // Clearing both fields lets scheduleIdleTimeout post a new task and lets stopIfIdle
            // stop the service again.
            service.idleTimeoutTask = null;
            service.idleCheckPending = false;
        }
    }

    /**
     * A Runnable for the handler that calls onTimeout only once the stored timestamp is at least
     * delayTime old; it does not repost itself when the check fails.
     */
    abstract class DelayedTask implements Runnable {
        private UltralightService service = UltralightService.this;
        private final String settingName;
        private final int delayTime;

        DelayedTask(String settingName, int delayTime) {
            this.settingName = settingName;
            this.delayTime = delayTime;
        }

        @Override
        public final void run() {
            // Runs only when the delay has passed since the time stored under the setting
            if (System.currentTimeMillis() - (settingName != null
                    ? service.settings.getLong(settingName) : 0L)
                    >= delayTime) {
                // For example, with delayTime 60000 and a timestamp stored 1000 ms earlier, 1000 <
                // 60000, so nothing runs.
                onTimeout();
            }
        }

        abstract void onTimeout();
    }
    private IdleTimeoutTask idleTimeoutTask;
    /**
     * Static; when it is set, onCreate reinitializes and reuses it instead of creating a new
     * manager.
     */
    private static ScanManager sharedScanManager;
    private ScanManager scanManager;
    /**
     * Mount points already scanned through start type 3, so repeated mount events are skipped;
     * start type -4 removes entries.
     */
    private ArrayList<String> scannedMountPoints = new ArrayList<String>();
    /**
     * Created in onCreate with the looper of the thread that runs it; it delivers the idle timeout
     * task.
     */
    private Handler handler;
    private BroadcastReceiver storageReceiver;
    private BroadcastReceiver connectivityReceiver;
    private WifiManager.WifiLock wifiLock;
    private NetworkStatusMonitor networkMonitor;
    private PowerManager.WakeLock wakeLock;

    /**
     * Brings the WorkManager jobs in line with the current flags and does nothing in test mode.
     * ULSETT_a23 publishes the scan manager through LoggerRegistry and schedules the idle worker,
     * or else cancels that worker and clears the reference; a5Enabled does the same for the
     * telemetry worker.
     */
    private void refreshBillingWorkers() {
        if (ScanManager.testMode) {
            return;
        }

        IabManager.WorkerScheduler billingHelper = new IabManager.WorkerScheduler(getBaseContext());

        if (settings.getBoolean("ULSETT_a23")) {
            // Both branches create the registry on demand before they touch its static scanManager
            // field.
            if (LoggerRegistry.instance == null) {
                LoggerRegistry.instance = new LoggerRegistry();
            }
            LoggerRegistry.scanManager = scanManager;
            billingHelper.scheduleIdleWorker();
        } else {
            if (billingHelper.isScheduled("ULSDK_IDLE_WORKER")) {
                billingHelper.scheduler.cancelAllWorkByTag("ULSDK_IDLE_WORKER");
            }
            if (LoggerRegistry.instance == null) {
                LoggerRegistry.instance = new LoggerRegistry();
            }
            LoggerRegistry.scanManager = null;
        }

        if (a5Enabled) {
            billingHelper.scheduleTelemetryWorker();
        } else {
            if (billingHelper.isScheduled("ULSDK_TELEMETRY_SENDER_WORKER")) {
                billingHelper.scheduler.cancelAllWorkByTag("ULSDK_TELEMETRY_SENDER_WORKER");
            }
        }
    }

    /**
     * Creates the Wi-Fi lock and the wake lock once and then holds both. Neither is taken when the
     * Wi-Fi system service is null, because the wake-lock code sits inside that check.
     */
    private void acquireLocks() {
        synchronized (this) {
            WifiManager wifi = (WifiManager) getBaseContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                if (wifiLock == null) {
                    wifiLock = wifi
                            .createWifiLock(WifiManager.WIFI_MODE_FULL, "FS_UL_wifilock");
                }

                setWifiLockHeld(true);

                if (wakeLock == null) {
                    PowerManager powerManager = (PowerManager) getBaseContext()
                            .getSystemService(Context.POWER_SERVICE);
                    wakeLock = powerManager
                            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                    ":FS_UL_wakelock");
                }
                // Wake locks count references by default, so acquiring twice would need two
                // releases while each release site here releases once.
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
            }
        }
    }

    /**
     * The isHeld checks make both directions idempotent, so repeated calls neither stack
     * acquisitions nor release a lock that is not held.
     */
    private void setWifiLockHeld(boolean held) {
        synchronized (this) { // Lock to prevent duplicate operation of lock & unlock in parallel
            if (held) {
                if (wifiLock != null && !wifiLock.isHeld()) {
                    wifiLock.acquire();
                }
            } else {
                if (wifiLock != null && wifiLock.isHeld()) {
                    wifiLock.release();
                }
            }
        }
    }

    /**
     * Each unregister is caught separately so that a failure on the first does not skip the
     * second. Nulling the fields lets registerReceivers create fresh instances.
     */
    private void unregisterReceivers() {
        synchronized (this) {
            BroadcastReceiver cnReceiver = this.connectivityReceiver;
            try {
                unregisterReceiver(cnReceiver);
            } catch (IllegalArgumentException e) {
                // Catches the "receiver not registered" exception
            }
            BroadcastReceiver strReceiver = this.storageReceiver;
            try {
                unregisterReceiver(strReceiver);
            } catch (IllegalArgumentException e) {
                // Catches the "receiver not registered" exception
            }

            this.connectivityReceiver = null;
            this.storageReceiver = null;
        }
    }

    /**
     * The null checks keep a receiver from being registered twice; the method always ends by
     * restarting the watchers.
     */
    private void registerReceivers() {
        synchronized (this) {
            if (storageReceiver == null) {
                storageReceiver = new StorageEventReceiver();
                if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
                    IntentFilter packageAdded = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                    packageAdded.addAction(Intent.ACTION_PACKAGE_REMOVED);
                    // Package add and remove broadcasts carry package: URIs, so the filter matches
                    // only with this data scheme.
                    packageAdded.addDataScheme("package");
                    registerReceiver(storageReceiver, packageAdded);
                }

                // The same storage receiver also gets USB attach events and the USB permission
                // action.
                IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                filter.addAction("com.android.usb.USB_PERMISSION");
                registerReceiver(storageReceiver, filter);
            }

            // Initialize connectivity receiver if needed
            if (connectivityReceiver == null) {
                BroadcastReceiver conReceiver = new UploadRetryReceiver();
                connectivityReceiver = conReceiver;
                registerReceiver(conReceiver, new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION));
            }
            restartWatcher();
        }
    }

    /**
     * Posts an idle timeout only when ULSETT_a11 is on and no task is pending, and records the
     * scheduling time under ULSETT_z30.
     */
    private void scheduleIdleTimeout() {
        // Schedule idle scan
        if (settings.getBoolean("ULSETT_a11")
                && idleTimeoutTask == null) {
            idleCheckPending = true;

            // Waits out the first minute after boot. For example, elapsedRealtime 20000 gives
            // 40000 ms, and anything past 60000 gives 0, which runs at once. The value stays
            // within 0 to 60000, so the int cast cannot overflow.
            int delay = (int) Math.max(0L, 60000L - SystemClock.elapsedRealtime());
            idleTimeoutTask = new IdleTimeoutTask(null, delay);
            handler.postDelayed(idleTimeoutTask, delay);
            settings.putLong("ULSETT_z30", new Date().getTime());
        }
    }

    @Override
    protected final void stopIfIdle() {
        isForeground();
        if (!isForeground() && !bound && !idleCheckPending) {
            try {
                setWifiLockHeld(false);
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

            stopSelf();
            stopRequested = true;
        }
    }

    @Override
    public final void cancel() {
        unregisterReceivers();
        if (watcherManager != null) {
            watcherManager.unwatchAll();
            watcherManager = null;
        }
        stopSelf();
        stopForeground(true);
    }

    @Override
    public final void onSettingChanged(String settingName, Object newValue) {
        boolean wasEnabled = enabled || a5Enabled;
        boolean wasUlScanEnabled = enabled;

        switch (settingName) {
            case "ULSETT_a13":
                // Turning ULSETT_a13 off stops records immediately.
                if (!(Boolean) newValue) {
                    ScanManager.stopRecordsNow();
                }
                break;
            case "ULSETT_a19":
                enabled = isScanEnabled();
                // Jobs are scheduled only on API levels above N_MR1.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    if (enabled) {
                        scanManager.jobScheduler.schedule();
                    } else {
                        scanManager.jobScheduler.unschedule();
                    }
                }
                // Turning ULSETT_a19 on starts the watchers. Turning it off leaves foreground only
                // when no other scan setting keeps enabled true, and drops the watchers.
                if ((Boolean) newValue) {
                    restartWatcher();
                } else {
                    if (isForeground() && !enabled) {
                        scanManager.stopForeground();
                    }
                    if (watcherManager != null) {
                        watcherManager.unwatchAll();
                        watcherManager = null;
                    }
                }
                break;
            case "ULSETT_a20":
                // Each worker is cancelled by tag if it is scheduled, then scheduled again.
                ErrorLogger.reportingEnabled = (Boolean) newValue;
                IabManager.WorkerScheduler billingHelper = new IabManager.WorkerScheduler(this);
                if (billingHelper.isScheduled("ULSDK_TELEMETRY_SENDER_WORKER")) {
                    billingHelper.scheduler.cancelAllWorkByTag("ULSDK_TELEMETRY_SENDER_WORKER");
                }
                billingHelper.scheduleTelemetryWorker();
                if (billingHelper.isScheduled("ULSDK_IDLE_WORKER")) {
                    billingHelper.scheduler.cancelAllWorkByTag("ULSDK_IDLE_WORKER");
                }
                billingHelper.scheduleIdleWorker();
                break;
            case "ULSETT_a23":
            case "ULSETT_a1":
                // These two settings only recompute enabled and the job schedule.
                enabled = isScanEnabled();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    if (enabled) {
                        scanManager.jobScheduler.schedule();
                    } else {
                        scanManager.jobScheduler.unschedule();
                    }
                }
                break;
            case "ULSETT_a5":
                // The lock, receiver and telemetry effects of this flag are handled after the
                // switch.
                a5Enabled = (Boolean) newValue;
                break;
            default:
                break;
        }

        // Runs only when enabled goes from false to true.
        if (!wasUlScanEnabled && enabled) {
            // Restart Service
            Intent startIntent = new Intent(this, UltralightService.class);
            Context context = getApplicationContext();
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                ContextCompat.startForegroundService(context, startIntent);
            } else {
                // On API levels above R, starting a foreground service from the background can
                // throw IllegalStateException; it is reported and handed to Diagnostics instead of
                // crashing.
                try {
                    ContextCompat.startForegroundService(context, startIntent);
                } catch (IllegalStateException e) {
                    ErrorLogger.report(e);
                    Diagnostics.handleStartFailure(context);
                }
            }
        }

        // For example, if both flags were false and ULSETT_a5 turns on, locks and receivers are
        // taken. If both end up false, the locks are released and only the storage receiver is
        // removed, so the connectivity receiver stays registered. If one flag changes while the
        // other stays true, neither branch runs.
        if (!wasEnabled && (enabled || a5Enabled)) {
            acquireLocks();
            registerReceivers();
        } else if (!(enabled || a5Enabled)) {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            setWifiLockHeld(false);
            BroadcastReceiver strReceiver = this.storageReceiver;
            try {
                unregisterReceiver(strReceiver);
            } catch (IllegalArgumentException e) {
                // Catches the "receiver not registered" exception
            }
            storageReceiver = null;
        }
        // Runs last so the worker scheduling follows the updated flags.
        refreshBillingWorkers();
    }

    private boolean isScanEnabled(){
      return settings.getBoolean("ULSETT_a1")
              || settings.getBoolean("ULSETT_a19")
              || settings.getBoolean("ULSETT_a23");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // Create a new ScanManager or reuse the shared one
            if (sharedScanManager == null) {
                scanManager = new ScanManager(getBaseContext(), this);
            } else {
                sharedScanManager.initialize();
                scanManager = sharedScanManager;
            }
        } catch (CertificateException e) {
            stopSelf();
            throw new UltralightFatalInitializationException(
                    "Certificate configuration error.", e);
        }

        // Register settings listener
        settings = SettingsManager2.getInstance();
        // Listeners are added before the initial values are read, so later changes reach
        // onSettingChanged.
        settings.addListener("ULSETT_a1", this);
        settings.addListener("ULSETT_a19", this);
        settings.addListener("ULSETT_a20", this);
        settings.addListener("ULSETT_a5", this);
        settings.addListener("ULSETT_a23", this);

        enabled = isScanEnabled();
        a5Enabled = settings.getBoolean("ULSETT_a5");
        ErrorLogger.reportingEnabled = settings.getBoolean("ULSETT_a20");
        if (enabled) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                scanManager.jobScheduler.schedule();
            }
        }
        Logger3.debug("Ultralight", "Starting service.");

        // Verify that we have some configuration to work with
        final boolean hasServerConfig = !TextUtils.isEmpty("https://auth.service.example/doorman/v1/tokens");
        final boolean hasTokenConfig = !TextUtils.isEmpty(ServiceConfig.clientId);
        final boolean hasSecretConfig = !TextUtils.isEmpty(ServiceConfig.clientSecret);
        if (hasServerConfig ? hasTokenConfig || hasSecretConfig : !hasTokenConfig || !hasSecretConfig) {
            throw new UltralightFatalInitializationException("Configuration error.", null);
        }

        // Register on network status monitor
        synchronized (networkMonitor = NetworkStatusMonitor.getInstance()) {
            networkMonitor.active = true;
            networkMonitor.updateStatus(this);
            if (networkMonitor.status == NetworkStatusMonitor.ConnectivityState.PERMISSION_DENIED) {
                networkMonitor.active = false;
            }
        }

        handler = new Handler();

        refreshBillingWorkers();

        // Same resource rule as onSettingChanged: locks and receivers only when scanning or
        // ULSETT_a5 is on.
        if (enabled || a5Enabled) {
            acquireLocks();
            registerReceivers();
        }
    }

    /**
     * Does nothing unless ULSETT_a19 is on. It starts this service as a foreground service,
     * cancels the scan job, and creates and starts the watchers only if none exist.
     */
    private void restartWatcher() {
        // Handle file watchers restarts for SD card
        if (!settings.getBoolean("ULSETT_a19")) {
            return;
        }
        ContextCompat.startForegroundService(this, new Intent(this, UltralightService.class));
        scanManager.jobScheduler.cancel();
        if (watcherManager == null) {
            watcherManager = new WatcherManager(scanManager, getApplicationContext());
            watcherManager.watchAll();
        }
    }

    @Override
    public void onDestroy() {
        // Returns early while foreground with workers still busy, which skips super.onDestroy and
        // all the cleanup below.
        if(isForeground() && !scanManager.allWorkersReady()) {
            return;
        }
        super.onDestroy();

        if (LoggerRegistry.instance == null) {
            LoggerRegistry.instance = new LoggerRegistry();
        }
        LoggerRegistry.scanManager = null;
        Logger3.debug("Ultralight", "Stopping service.");
        // Deactivates the monitor and unregisters its callback under the monitor's lock, the same
        // lock onCreate used.
        synchronized (networkMonitor) {
            networkMonitor.active = false;
            NetworkStatusMonitor.provider.unregisterCallback();
        }

        // Tell scanner to initiate shutdown sequence
        ScanManager manager = scanManager;
        ScanManager.shutdownExecutor();
        AuthManager.getClient().close();
        ReputationCache.getInstance(this).close();
        new ScanShutdownThread(manager).start();
        if (watcherManager != null) {
            watcherManager.unwatchAll();
            watcherManager = null;
        }
        unregisterReceivers();
        setWifiLockHeld(false);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * This method is called when remote client is binded. This will clear the pending idle
     * check flag and register the receivers if scanning is enabled.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null) {
            // testMode is static, so this extra also switches off refreshBillingWorkers for later
            // calls.
            ScanManager.testMode = intent.getBooleanExtra("extra_junit_test", false);
        }

        bound = true;
        idleCheckPending = false;
        if (enabled || a5Enabled) {
            acquireLocks();
            registerReceivers();
        }

        refreshBillingWorkers();

        // Leaves shutdown mode so the manager takes new work; clients then talk to the manager's
        // binder directly.
        scanManager.setShutdownMode(false);

        return scanManager.asBinder();
    }

    /**
     * This method is called when remote client is unbinded. This will unregister the receivers
     * when the scan manager is idle and stop the service if no work is left.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false below means onRebind is not called, so the next client goes through
        // onBind again.
        bound = false;

        if (scanManager.allWorkersReady()) {
            unregisterReceivers();
        }

        // While the wake lock is held, which acquireLocks does whenever scanning or ULSETT_a5 is
        // on, unbinding does not stop the service.
        if (wakeLock == null || !wakeLock.isHeld()) {
            stopIfIdle();
        }
        return false;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean internetConnected;
        int valueStartType;
        boolean updateMask = true;
        boolean cancelledTrigger = true;

        // A missing extra gives -1, which falls to default; a null intent gives -2.
        if (intent != null) {
            valueStartType = intent.getIntExtra("extra_data_starttype", -1);
        } else {
            valueStartType = -2;
        }

        // Checked once and shared by every case that needs network access.
        internetConnected = networkMonitor.isUnrestricted(this);

        // Start service command passed in by ultralight sdk. Can also be triggered
        // automatically by the android system.
        switch (valueStartType) {
            case 3:
                String mountPoint = intent.getStringExtra("extra_data_mountpoint");
                boolean enableSDCardScanner = settings.getBoolean("ULSETT_a2");
                scannedMountPoints.contains(mountPoint);

                // Skips when the mount point is null or already scanned, when there is no
                // unrestricted network, or when ULSETT_a2 is off. For example, a second event for
                // the same mount point finds it in the list, gets logged, and leaves
                // cancelledTrigger true.
                if (mountPoint == null || scannedMountPoints.contains(mountPoint) || !internetConnected || !enableSDCardScanner) {
                    cancelledTrigger = true;
                    String logMessage = "Mount point not scanned, mount point: " +
                        mountPoint + ", already scanned: " + scannedMountPoints.contains(mountPoint) +
                        ", network available: " + internetConnected;
                    if (logMessage != null) {
                        Logger3.debug("Ultralight", logMessage);
                    }
                } else {
                    cancelledTrigger = false;
                    scanManager.scanFilePathInternal(mountPoint, false, true);
                    // Added after the scan is queued, so the point stays skipped until start type
                    // -4 removes it.
                    scannedMountPoints.add(mountPoint);
                }
                break;

            case 2:
                String packageName = intent.getStringExtra("extra_data_pkgname");
                // Package scans need a package name, ULSETT_a1 and network; the update flag is
                // passed through.
                if (packageName != null && settings.getBoolean("ULSETT_a1") && internetConnected) {
                    boolean isUpgrade = intent.getBooleanExtra("extra_data_is_update", false);
                    cancelledTrigger = false;
                    scanManager.scanPackage(packageName, true, isUpgrade);
                }
                break;

            case -3:
                String removedPackageName = intent.getStringExtra("extra_data_pkgname");
                if (removedPackageName != null) {
                    cancelledTrigger = false;
                    // Removal cleanup runs whatever the settings or network state.
                    scanManager.deletePath(removedPackageName, true, false);
                }
                break;

            case -4:
                String removedMountPoint = intent.getStringExtra("extra_data_mountpoint");
                if (removedMountPoint != null) {
                    cancelledTrigger = false;
                    scanManager.deletePath(removedMountPoint, false, true);
                    scannedMountPoints.remove(removedMountPoint);
                }
                break;

            case -2:
                // A null intent means the system restarted the service
                cancelledTrigger = intent != null;
                break;

            case 4:
                String usbPath = intent.getStringExtra("extra_usb_folder");
                String usbLogMessage = "USB storage detected scan will start on " + usbPath;
                if (usbLogMessage != null) {
                    Logger3.debug("Ultralight", usbLogMessage);
                }
                cancelledTrigger = false;
                // USB scans are queued without checking settings or network.
                scanManager.scanFilePathInternal(usbPath, true, true);
                break;

            case -11:
                // Queues a scan with code 10 only when ULSETT_a21 is on; cancelledTrigger stays
                // true, so the service may still stop below.
                if (scanManager != null && settings.getBoolean("ULSETT_a21")) {
                    scanManager.mainWorker.enqueueScan(10, false, true,
                            scanManager.unfinishedItems, null);
                }
                break;

            case 1:
                idleCheckPending = true;
                long lastIdleScan = settings.getLong("ULSETT_z31");
                long lastIdleTrigger = settings.getLong("ULSETT_z30");
                // Reschedules when the last fire time is older than the last scheduling time, for
                // example ULSETT_z31 3000 against ULSETT_z30 5000, or when boot was less than a
                // minute ago, and only with network.
                if ((lastIdleScan < lastIdleTrigger
                        || SystemClock.elapsedRealtime() < 60000L) && internetConnected) {
                    scheduleIdleTimeout();
                }

                scanManager.setShutdownMode(false);
                cancelledTrigger = false;
                break;
            case -10:
                // cancelledTrigger stays true here, but the pending idle check set by
                // scheduleIdleTimeout still blocks stopIfIdle.
                if (internetConnected) {
                    scheduleIdleTimeout();
                }
                break;
            default:
                updateMask = false;
                cancelledTrigger = true;
                break;
        }

        // For known start types on API O and above, all jobs are cancelled, and foreground is
        // hidden when no scan setting is on and all workers are ready.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && updateMask) {
            scanManager.jobScheduler.cancelAll();
            if (!isScanEnabled() && scanManager.allWorkersReady()) {
                hideForeground();
            }
        }

        // Queued work keeps the service sticky.
        if (!cancelledTrigger) {
            return Service.START_STICKY;
        }

        // Stopping is tried only when all workers are ready; NOT_STICKY is returned only once
        // stopRequested has been set.
        if (scanManager.allWorkersReady()) {
            stopIfIdle();
            if (stopRequested) {
                return Service.START_NOT_STICKY;
            }
        }

        return Service.START_STICKY;
    }
}
