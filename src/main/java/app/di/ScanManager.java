/*
 * Implements the scan service's binder interface by handing each client request to background
 * workers: three package-scan workers, one main worker for whole-device and path scans, a DNS
 * checker, and a file deleter created on first use. Every constructor except the protected one
 * stores the application context in a static field and then calls initialize, which creates the
 * workers, callback lists and settings wrapper that the other methods rely on. Whitelist and
 * watch-directory entries are rows in tables of the ScanRecordStore database. Credentials, OAuth2
 * token and other options are kept through the settings manager, and checkCredentials guards most
 * scan entry points. Progress reaches clients through the three remote callback lists, which the
 * workers and the deleter receive at construction.
 */
package app.di;

import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.telteno.browser.R;
import com.telteno.ufo.IDNSCheckStatusCallback;
import com.telteno.ufo.IDeleteStatusCallback;
import com.telteno.ufo.ILogger;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.ScannerModuleInfo;
import com.telteno.ufo.SettingException;
import com.telteno.ufo.UltraLightServiceBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScanManager extends IScanManager.Stub {
    /**
     * Assigned only in the static initializer at the end of the class, and passed to
     * ViewUtils.parseRules when initialize builds the list of unfinished items.
     */
    private static final String pendingFilter;
    public static boolean stopRequested;
    /** Set by a test client (bind extra "extra_junit_test"): no background workers are scheduled. */
    public static boolean testMode;
    /** Keeps the service out of the platform foreground state; the base service still tracks it. */
    public static boolean skipForeground;
    /** Job fallback that wakes the scan service while file watching is off. */
    public ScanJobScheduler jobScheduler;
    /**
     * Shared by every instance: each constructor replaces it with a new two-thread pool, and
     * shutdownExecutor sets it to null so getExecutor builds a fresh one on the next call.
     */
    private static ExecutorService executor;
    /**
     * Passed to every worker, the DNS checker and the deleter; also holds the notification intent
     * and backs startForeground and stopForeground.
     */
    public final R.ScanNotifier notifier;
    /**
     * Given to all four scan workers at creation, so one registration receives status from
     * package, path and full scans.
     */
    public RemoteCallbackList<IScanStatusCallback> scanStatusCallbacks;
    public RemoteCallbackList<IDeleteStatusCallback> deleteCallbacks;
    public RemoteCallbackList<IDNSCheckStatusCallback> dnsCheckCallbacks;
    /**
     * Either null or a non-empty list; it is passed unchanged to every enqueueScan and
     * enqueuePathScan call on the main worker.
     */
    public List<R.Envelope> unfinishedItems;
    /**
     * Package scans only; scanWithWorker picks one of these, and abort, abortAll and
     * allWorkersReady visit all of them before the main worker.
     */
    ScanWorker[] workers;
    public ScanWorker mainWorker;
    DnsChecker dnsChecker;
    /**
     * Read and written only while holding lock, so a value set from one binder thread is seen by
     * another.
     */
    private boolean shutdownMode = false;
    private Object lock = new Object();
    private SettingsManager2 settings;
    /**
     * Stays null until the first delete, filter or deletePath call starts its thread; later calls
     * reuse the same instance.
     */
    private FileDeleter fileDeleter;
    /**
     * Static so that stopRecordsNow and getContext work without an instance; both return or use
     * null until a constructor has run.
     */
    private static Context appContext;

    /**
     * The context is stored before initialize runs because initialize reads the static field
     * rather than the parameter.
     */
    public ScanManager(Context context, NotificationHandler notificationHandler) {
        ScanManager.appContext = context;
        notifier = new R.ScanNotifier(context, notificationHandler);
        executor = Executors.newFixedThreadPool(2, runnable -> new Thread(runnable));
        this.initialize();
    }

    public ScanManager(Context context, UltraLightServiceBase service) throws java.security.cert.CertificateException {
        ScanManager.appContext = context;
        notifier = new R.ScanNotifier(context, service);
        executor = Executors.newFixedThreadPool(2, runnable -> new Thread(runnable));
        this.initialize();
    }

    /**
     * Deletes every stored record whose time is earlier than the current clock reading, using the
     * static context, so a constructor must have run first.
     */
    public static void stopRecordsNow() {
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        store.deleteOlderThan(System.currentTimeMillis());
    }

    public static void shutdownExecutor() {
        if (executor != null) {
            executor.shutdown();
            // shutdown alone would let queued tasks finish; shutdownNow then drops the queue and
            // interrupts running tasks before the field is cleared.
            executor.shutdownNow();
            executor = null;
        }
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Throws IllegalStateException if neither username and password nor an OAuth2 bearer
     * token have been set.
     */
    private void checkCredentials() {
        // The literal is never empty, so the settings check below always runs.
        String sdDefaultUrl = "https://auth.service.example/v1/tokens";

        if (!TextUtils.isEmpty(sdDefaultUrl)) {
            boolean noUser = settings.getString("ULSETT_z13").equals("");
            boolean noPass = settings.getString("ULSETT_z14").equals("");
            boolean noOAuth = settings.getString("ULSETT_z36").equals("");
            // A user name and password pair is enough, and so is a bearer token alone: the keys
            // match what setCredentials and setOAuth2Bearer write. Example: user set, password
            // empty, token set gives (false or true) and false, so no throw.
            if ((noUser || noPass) && noOAuth) {
                // Unchecked, so it propagates to the binder caller of any scan or setting method
                // that calls this.
                throw new IllegalStateException("Username or password for the service not set.", null);
            }
        }
    }

    public static ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2, runnable -> new Thread(runnable));
        }
        return executor;
    }

    /**
     * Initializes the settings, callbacks and workers, and starts the worker threads.
     */
    public final void initialize() {
        // Client Auth Manager singleton
        AuthManager.init(appContext,
                ServiceConfig.getDefault(),
                new BackoffTimer());

        // Wrap Client Settings Interface
        settings = SettingsManager2.getInstance();
        // Created here but not started or used elsewhere in this class.
        jobScheduler = new ScanJobScheduler(appContext);

        // Prepare the callbacks
        scanStatusCallbacks = new RemoteCallbackList<>();
        // All three lists must exist before the workers below are built, because the workers keep
        // the list references they are given.
        deleteCallbacks = new RemoteCallbackList<>();
        dnsCheckCallbacks = new RemoteCallbackList<>();

        // Create the Workers
        workers = new ScanWorker[3];
        // Fixed at three; scanWithWorker, abort and allWorkersReady iterate workers.length rather
        // than this constant.
        for (int i = 0; i < 3; i++) {
            workers[i] = new ScanWorker(scanStatusCallbacks, notifier, ScanRecordStore.getInstance(appContext));
        }
        mainWorker = new ScanWorker(scanStatusCallbacks, notifier, ScanRecordStore.getInstance(appContext));
        dnsChecker = new DnsChecker(notifier, ScanRecordStore.getInstance(appContext), dnsCheckCallbacks);

        // Update the jobs left with c2 = 1 or c2 = 0 by a previous session
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        ContentValues values = new ContentValues();
        values.put("c2", Integer.valueOf(3));
        values.put("c5", Integer.valueOf(100));
        // Rows left with c2 equal to 0 or 1 are rewritten to c2 = 3 and c5 = 100 in one update
        // before any worker starts, so workers never see those stale states.
        String where = "c2 = 1" + " OR c2 = 0";
        int interruptedJobs = store.jobDatabase.update("t1", values, where, null);
        if (interruptedJobs > 0) {
            // Passing -1 instead of a row id reports a change to the whole record set, since
            // several rows may have changed.
            store.notifyChange(store.recordUri, -1L);
            String message = String.format(Locale.US,
                    "%d jobs were not completed properly last time service was running.",
                    Integer.valueOf(interruptedJobs));
            if (message != null) {
                Logger3.debug("Ultralight", message);
            }
        }

        // Recover any interrupted/unfinished jobs
        List<R.Envelope> list = ViewUtils.parseRules(pendingFilter);

        // An empty list is stored as null, so callers never receive an empty list.
        if (list.size() > 0) {
            // Store the list so it will be added to new scans
            unfinishedItems = list;
        } else {
            unfinishedItems = null;
        }

        // There is no file Deleter running yet
        fileDeleter = null;

        // Start the Workers
        for (TaskWorker worker : workers) {
            // Each thread is started exactly once here; starting a Thread a second time throws
            // IllegalThreadStateException, so initialize must not run twice on the same workers.
            worker.thread.getId();
            worker.thread.start();
        }
        mainWorker.thread.getId();
        mainWorker.thread.start();
        dnsChecker.thread.getId();
        dnsChecker.thread.start();
    }

    /**
     * Cancel all the jobs matching the provided jobId
     */
    @Override
    public final void abort(long jobId) {
        // Zero and negative ids are ignored, unlike abortDNSCheck, which ignores only negatives.
        if (jobId <= 0) {
            return;
        }

        // Cancelling runs on its own thread so the binder call returns at once; the id is checked
        // in every package worker and then the main worker, because a job may be on any of them.
        Thread t = new Thread() {
            @Override
            public final void run() {
                for (ScanWorker w : workers) {
                    w.cancelById(jobId);
                }
                mainWorker.cancelById(jobId);
            }
        };

        t.start();
    }

    /**
     * Abort all current jobs and remove all queued but not started jobs.
     */
    @Override
    public final void abortAll() {
        // Queued and running jobs on all four scan workers are cancelled on a separate thread; the
        // DNS checker and the file deleter are left alone.
        Thread t = new Thread() {
            @Override
            public final void run() {
                for (ScanWorker w : workers) {
                    w.cancelAll();
                }
                mainWorker.cancelAll();
            }
        };
        t.start();
    }

    @Deprecated
    @Override
    public final void abortDNSCheck(long actionId) {
        // Zero passes this check and reaches the DNS checker.
        if (actionId < 0) {
            return;
        }

        final long id = actionId;
        Thread t = new Thread() {
            @Override
            public final void run() {
                dnsChecker.cancelById(id);
            }
        };

        t.start();
    }

    @Override
    public final boolean addPackageToWhiteList(String packageName) {
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        // Checked before inserting so a package already present produces no second row and returns
        // false.
        if (store.isWhitelisted(packageName)) {
            return false;  // no duplicate rows
        }
        ContentValues cv = new ContentValues();
        cv.put("wl12", packageName);
        // Packages go in column wl12 of t5, the same table that addPathToWhitelist fills through
        // wl1; insert returns -1 on failure.
        long rowId = store
                .jobDatabase
                .insert(
                        "t5", cv);

        return rowId > -1;
    }

    @Override
    public final boolean addPathToWatch(String path) {
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        ContentValues cv = new ContentValues();
        cv.put("wd1", path);
        // Watched paths are rows of t4 in column wd1; there is no duplicate check here, unlike the
        // whitelist methods.
        long rowId = store.jobDatabase.insert("t4", cv);

        if (rowId != -1) {
            // Observers of statusUri are told only when a row was actually inserted, with its new
            // row id.
            store.notifyChange(store.statusUri, rowId);
        }
        return rowId != -1;
    }

    /**
     * Adds a path to the whitelist unless it is already present.
     * <p>
     * Returns true if the row was inserted, false otherwise.
     */
    @Override
    public final boolean addPathToWhitelist(String path) {
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        if (store.isWhitelisted(path)) {
            return false;  // no duplicate rows
        }
        ContentValues cv = new ContentValues();
        cv.put("wl1", path);
        long rowId = store
                .jobDatabase
                .insert(
                        "t5", cv);

        return rowId > -1;
    }

    protected ScanManager() {
        // Leaves a single null worker slot and does not call initialize, so workers, callback
        // lists and settings are not set up by this constructor.
        workers = new ScanWorker[]{null};
        mainWorker = null;
        dnsChecker = null;
        notifier = null;
        settings = null;

        // Create the Thread Executor
        executor = Executors.newFixedThreadPool(2, runnable -> new Thread(runnable));
    }

    public final boolean isShutdownMode() {
        synchronized (lock) {
            return shutdownMode;
        }
    }

    @Deprecated
    @Override
    public final long checkDNS() {
        // Throws before any check starts if no credentials are stored; otherwise returns the id
        // from the DNS checker.
        checkCredentials();
        return dnsChecker.startCheck();
    }

    @Override
    public final boolean deleteAllInfectedFiles(List<String> knownInfectedFiles) {
        // Starts the deleter thread on first use; the same three-step pattern appears in
        // deleteInfectedFiles, filterDetection and deletePath.
        if (fileDeleter == null) {
            fileDeleter = new FileDeleter(notifier, ScanRecordStore.getInstance(appContext), deleteCallbacks);
            fileDeleter.thread.getId();
            fileDeleter.thread.start();
        }

        // Reports success when the deleter returns a count greater than zero for the list; true is
        // passed as the first argument here and false in deleteInfectedFiles.
        return fileDeleter
                .whitelistPaths(true, knownInfectedFiles) > 0;
    }

    /**
     * Request to delete the known Infected files with the provided paths
     */
    @Override
    public final boolean deleteInfectedFiles(List<String> paths) {
        // A null or empty list returns false before a deleter is created or started.
        if (paths == null || paths.isEmpty()) {
            return false;
        }

        if (fileDeleter == null) {
            fileDeleter = new FileDeleter(notifier, ScanRecordStore.getInstance(appContext), deleteCallbacks);
            fileDeleter.thread.getId();
            fileDeleter.thread.start();
        }

        return fileDeleter.whitelistPaths(false, paths) > 0;
    }

    @Override
    public final void filterDetection(long jobId, boolean positive) {
        if (fileDeleter == null) {
            fileDeleter = new FileDeleter(notifier, ScanRecordStore.getInstance(appContext), deleteCallbacks);
            fileDeleter.thread.getId();
            fileDeleter.thread.start();
        }

        // Hands the job id and the flag to the deleter's timed scheduling; nothing is returned to
        // the caller.
        fileDeleter.scheduleTimed(jobId, positive);
    }

    @Override
    public final List<String> getAllWatchDirectories() {
        return ScanRecordStore.getInstance(appContext).getWatchedPaths();
    }

    @Override
    public final List<String> getAllWhiteListItems() {
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        List<String> paths = new ArrayList<>();

        String sql = null;
        String[] selectionArgs = null;
        // No selection and no arguments, so every whitelist row is read.
        Cursor cursor = store.jobDatabase.query("t5",
                null,
                sql,
                selectionArgs,
                null);

        // A row can add two entries, the path first and then the package name; null or empty
        // columns are skipped, so the result mixes paths and packages in row order.
        while (cursor.moveToNext()) {
            String pkg = cursor.getString(cursor.getColumnIndexOrThrow("wl12"));
            String lwd = cursor.getString(cursor.getColumnIndexOrThrow("wl1"));
            if (lwd != null && !lwd.isEmpty()) {
                paths.add(lwd);
            }
            if (pkg != null && !pkg.isEmpty()) {
                paths.add(pkg);
            }
        }
        // The cursor is closed only after the loop completes.
        cursor.close();
        return paths;
    }

    @Override
    public final String getLastScanInfo() {
        return ScanRecordStore.getInstance(appContext).getStatsJson();
    }

    @Override
    public final ScannerModuleInfo getScannerModuleInfo() {
        // The reported module version is built by joining the two literals.
        return new ScannerModuleInfo("1.6." + "283700");
    }

    @Override
    public final boolean getSetting(String setting) {
        try {
            // Any SettingException, for example on a key that cannot be read, is reported as
            // false, so callers cannot tell failure from a stored false.
            return settings.getBoolean(setting);
        } catch (SettingException settingException) {
            return false;
        }
    }

    @Override
    public final boolean registerDNSCheckStatusCallback(IDNSCheckStatusCallback callback) {
        // A null callback is rejected before touching the list; otherwise register's own result is
        // returned.
        return callback != null && dnsCheckCallbacks.register(callback);
    }

    @Override
    public final boolean registerDeletionStatusCallback(IDeleteStatusCallback statusUpdCallback) {
        if (statusUpdCallback != null) {
            boolean registered = deleteCallbacks.register(statusUpdCallback);
            // A client that registers while a deleter already exists is told of the running
            // deletion at once instead of waiting for the next update.
            if (registered && fileDeleter != null) {
                fileDeleter.notifyStarted(statusUpdCallback);
            }
            return registered;
        }
        return false;
    }

    @Override
    public final boolean registerScanStatusCallback(IScanStatusCallback statusUpdCallback) {
        return statusUpdCallback != null && scanStatusCallbacks.register(statusUpdCallback);
    }

    @Override
    public final boolean removeItemFromWhiteList(String fileOrPackage) {

        ScanRecordStore store = ScanRecordStore.getInstance(appContext);
        // One value is bound to both placeholders, so a row is removed whether the string matches
        // its path column or its package column.
        String where = "wl1 = ? OR wl12 = ? ";
        String[] newVal = new String[]{fileOrPackage, fileOrPackage};

        return store.jobDatabase.delete("t5", where, newVal) > 0;
    }

    @Override
    public final boolean removePathFromWatch(String path) {
        ScanRecordStore store = ScanRecordStore.getInstance(appContext);

        String where = "wd1 = ?";
        String[] newVal = new String[]{path};

        int rows = store.jobDatabase.delete("t4", where, newVal);
        // Observers are notified even when no row matched, with -1 rather than a row id.
        store.notifyChange(store.statusUri, -1L);
        return rows > 0;
    }

    @Override
    public final long scanAll(boolean isSync) {
        checkCredentials();
        // Uses the main worker with type 5 and no extra data; the return value is the job id from
        // the worker.
        return mainWorker.enqueueScan(5, isSync, false, unfinishedItems, null);
    }

    @Override
    public final long scanAllFiles(boolean isSync) {
        checkCredentials();
        return mainWorker.enqueueScan(4, isSync, false, unfinishedItems, null);
    }

    @Override
    public final long scanAllFilesWithData(boolean isSync, String c13, String c14, String c15) {
        checkCredentials();
        Bundle bundle;
        // The bundle is built only when at least one of the three values is non-null, and only
        // non-null values become keys; all three null gives a null bundle.
        if (c13 == null && c14 == null && c15 == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            if (c13 != null) {
                bundle.putString("c13", c13);
            }
            if (c14 != null) {
                bundle.putString("c14", c14);
            }
            if (c15 != null) {
                bundle.putString("c15", c15);
            }
        }
        return mainWorker.enqueueScan(4, isSync, false, unfinishedItems, bundle);
    }

    @Override
    public final long scanAllWithData(boolean isSync, String c13, String c14, String c15) {
        checkCredentials();
        Bundle bundle;
        if (c13 == null && c14 == null && c15 == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            if (c13 != null) {
                bundle.putString("c13", c13);
            }
            if (c14 != null) {
                bundle.putString("c14", c14);
            }
            if (c15 != null) {
                bundle.putString("c15", c15);
            }
        }
        return mainWorker.enqueueScan(5, isSync, false, unfinishedItems, bundle);
    }

    @Override
    public final long scanFilePath(String path, boolean isSync) {
        // Credentials are checked before the null test, so a null path with no credentials throws
        // instead of returning 0.
        checkCredentials();

        if (path == null) {
            return 0;
        }

        // 0 means no job was queued; otherwise the main worker's job id is returned.
        return mainWorker.enqueuePathScan(2, path, isSync, false, unfinishedItems, null);
    }

    @Override
    public final long scanFilePathWithData(String path, boolean isSync, String c13, String c14, String c15) {
        Bundle bundle;
        if (c13 == null && c14 == null && c15 == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            if (c13 != null) {
                bundle.putString("c13", c13);
            }
            if (c14 != null) {
                bundle.putString("c14", c14);
            }
            if (c15 != null) {
                bundle.putString("c15", c15);
            }
        }

        // The bundle is built before this test, so a null path still returns 0 and queues nothing.
        if (path == null) {
            return 0;
        }

        return mainWorker.enqueuePathScan(2, path, isSync, false, unfinishedItems, bundle);
    }

    @Override
    public final long scanInstalledPackages() {
        checkCredentials();

        // Package scans run on the main worker here, while scanInstalledPackage sends single
        // packages to the pooled workers.
        return mainWorker.enqueueScan(3, false, false, unfinishedItems, null);
    }

    @Override
    public final long scanInstalledPackagesWithData(String c13, String c14, String c15) {
        Bundle bundle;
        if (c13 == null && c14 == null && c15 == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            if (c13 != null) {
                bundle.putString("c13", c13);
            }
            if (c14 != null) {
                bundle.putString("c14", c14);
            }
            if (c15 != null) {
                bundle.putString("c15", c15);
            }
        }

        return mainWorker.enqueueScan(3, false, false, unfinishedItems, bundle);
    }

    @Override
    public final boolean setAuthenticationType(int typeCode) {
        // Only 0, 1 and 2 are stored under ULSETT_z27; setOAuth2Bearer writes 2 to the same key.
        if (typeCode == 0 || typeCode == 1 || typeCode == 2) {
            boolean cancel = settings.putLong("ULSETT_z27", typeCode);
            return cancel;
        }
        return false;
    }

    /**
     * Stores the username and password; both must be non-empty.
     */
    @Override
    public final boolean setCredentials(String user, String password) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
            return false;
        }

        try {
            // The password is written only if storing the user name succeeded, because the
            // operator short-circuits.
            return settings.putString("ULSETT_z13", user)
                    && settings.putString("ULSETT_z14", password);
        } catch (SettingException e) {
            return false;
        }
    }

    /**
     * Stores the log file name setting.
     *
     * @param logFileName the new desired log filename.
     * @return <code>true</code> if the setting was stored, else <code>false</code>.
     */
    @Override
    public final boolean setLogfileName(String logFileName) {
        return settings.putString("ULSETT_z19", logFileName);
    }

    @Override
    public final boolean setLogger(ILogger iLogger) {
        if (iLogger == null) {
            return false;
        }

        Logger3.setLogger(iLogger);
        return true;
    }

    @Override
    public final void setNotificationIntent(Intent intent) {
        notifier.intent = intent;
        // A null intent clears the stored value to an empty string; otherwise the intent is saved
        // in URI form made with flags 0.
        settings.putString("ULSETT_z16", intent == null ? "" : intent.toUri(0));
    }

    @Override
    public final boolean setOAuth2Bearer(String token) {
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        final boolean bearerType;
        // The authentication type is stored first, and the token is saved only if that write
        // succeeded.
        bearerType = settings.putLong("ULSETT_z27", 2L);

        return bearerType
                && settings.putString("ULSETT_z36", token);
    }

    @Override
    public final boolean setScanTechnology(long typeConstant) {
        // Any value other than 0 or 1 is refused without changing the setting.
        if (typeConstant == 0L
                || typeConstant == 1L) {
            return settings.putLong("ULSETT_z29", typeConstant);
        }
        return false;
    }

    @Override
    public final boolean setServiceDiscoveryAddress(String serviceDiscoveryAddress) {
        if (TextUtils.isEmpty(serviceDiscoveryAddress)) {
            return false;
        }

        return settings.putString("ULSETT_z37", serviceDiscoveryAddress);
    }

    public final boolean allWorkersReady() {
        boolean isReady = true;
        for (TaskWorker worker : workers) {
            // Once a worker is busy the expression short-circuits, so isIdle is not called on the
            // remaining workers, the main worker or the DNS checker.
            isReady = isReady && worker.isIdle();
        }
        isReady = isReady && mainWorker.isIdle();
        return isReady && dnsChecker.isIdle();
    }

    @Override
    public final boolean setSetting(String setting, boolean newVal) {
        if (setting == null) {
            return false;
        }

        // Every key except ULSETT_a4 requires stored credentials, so changing any other setting
        // without them throws IllegalStateException.
        if (!setting.equals("ULSETT_a4")) {
            checkCredentials();
        }

        return settings.putBoolean(setting, newVal);
    }

    @Override
    public final void setShutdownMode(boolean enabled) {
        synchronized (lock) {
            shutdownMode = enabled;
        }
    }

    /**
     * Unlike the public path scans, this skips the credential check and lets the caller request a
     * memory scan.
     */
    public final long scanFilePathInternal(String path, boolean isSync, boolean isMemoryScan) {

        if (path == null) {
            return 0;
        }
        // Add any unfinished items from the last session so they get retried now:
        return mainWorker.enqueuePathScan(2, path, isSync, isMemoryScan, unfinishedItems, null);
    }

    @Override
    public final boolean startForeground(Notification notification, int id) {
        // Delegates to the notifier, which decides whether to show the notification under the
        // given id.
        return notifier.showResult(notification, id);
    }

    public final void deletePath(String path, boolean isSync, boolean isMem) {
        if (fileDeleter == null) {
            fileDeleter = new FileDeleter(notifier, ScanRecordStore.getInstance(appContext), deleteCallbacks);
            fileDeleter.thread.getId();
            fileDeleter.thread.start();
        }
        // Creates and starts the deleter if needed, then queues the path with the sync and memory
        // flags unchanged.
        fileDeleter.scheduleDelete(path, isSync, isMem);
    }

    @Override
    public final void unRegisterDNSCheckStatusCallback(IDNSCheckStatusCallback callback) {
        if (callback != null) {
            dnsCheckCallbacks.unregister(callback);
        }
    }

    @Override
    public final void unRegisterDeletionStatusCallback(IDeleteStatusCallback statusUpdCallback) {
        if (statusUpdCallback != null) {
            deleteCallbacks.unregister(statusUpdCallback);
        }
    }

    @Override
    public final void unregisterScanStatusCallback(IScanStatusCallback statusUpdCallback) {
        if (statusUpdCallback != null) {
            scanStatusCallbacks.unregister(statusUpdCallback);
        }
    }

    @Override
    public final long scanInstalledPackage(String pkgName) {
        checkCredentials();
        checkCredentials();

        // A single package is sent to the pooled workers, not the main worker, with synchronous
        // and memory flags both false.
        return scanWithWorker(pkgName, false, false, null);
    }

    @Override
    public final void stopForeground() {
        // Each of these four writes goes through setSetting, which checks credentials, so these
        // steps come before the abort and the notifier reset.
        setSetting("ULSETT_a19", false);
        setSetting("ULSETT_a1", false);
        setSetting("ULSETT_a23", false);
        setSetting("ULSETT_a5", false);

        abortAll();
        notifier.restore();
    }

    @Override
    public final long scanInstalledPackageWithData(String pkgName, String c13, String c14, String c15) {
        checkCredentials();
        Bundle bundle;
        if (c13 == null && c14 == null && c15 == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            if (c13 != null) {
                bundle.putString("c13", c13);
            }
            if (c14 != null) {
                bundle.putString("c14", c14);
            }
            if (c15 != null) {
                bundle.putString("c15", c15);
            }
        }

        return scanWithWorker(pkgName, false, false, bundle);
    }

    public final long scanPackage(String pkgName, boolean isSync, boolean mem) {
        checkCredentials();
        // Always passes true as the synchronous flag to the chosen worker.
        return scanWithWorker(pkgName, true, mem, null);
    }

    /**
     * Queues the scan on the first idle worker, or else on the least loaded one.
     */
    private long scanWithWorker(String dataName, boolean isSync, boolean isMemScan, Bundle bundle) {
        // A null name returns 0 and queues nothing.
        if (dataName == null) {
            return 0;
        }

        // Default fallback is the less loaded
        int lessLoaded = Integer.MAX_VALUE;
        // Starts at worker 0, so that worker is chosen if no later one has a strictly smaller
        // queue.
        int loadedWorker = 0;

        for (int i = 0; i < workers.length; i++) {
            // Send a new job to any idle waiting worker
            if (workers[i].isIdle()) {
                // The first idle worker in array order receives the job at once, even if a later
                // worker has a shorter queue.
                return workers[i].enqueuePackageScan(dataName, isSync, isMemScan, null, bundle);
            }

            int queueSize = workers[i].pendingCount();
            // Strict comparison keeps the earliest of equally loaded workers. Example: pending
            // counts 4, 2 and 2 with none idle choose worker 1.
            if (queueSize < lessLoaded) {
                loadedWorker = i;
                lessLoaded = queueSize;
            }
        }

        // Fallback to the least loaded worker - if they're all busy
        return workers[loadedWorker].enqueuePackageScan(dataName, isSync, isMemScan, null, bundle);
    }


    /**
     * Each constant carries a fixed integer code from 1 to 15; the code rather than the ordinal is
     * the value to store or pass between processes.
     */
    public enum ScanResult {
        ERROR(1),
        UNKNOWN(2),
        CLEAN(3),
        INFECTED(4),
        INFECTED_PUA(5),
        CANCELLED(6),
        EXPIRED(7),
        UNKNOWN_PARTIAL(8),
        AUTHENTICATION_ERROR(9),
        USE_SKELETON(10),
        UNKNOWN_SKIPPED(11),
        IDLE_SCAN_SIZE_LIMIT_EXCEEDED(12),
        ERROR_NO_NETWORK(13),
        WHITELISTED(14),
        CLEAN_SYSTEM(15);

        public final int code;

        ScanResult(int code) {
            this.code = code;
        }
    }

    static {
        // With this value, the list of unfinished items in initialize is computed from a null
        // argument.
        pendingFilter = null;
    }
}
