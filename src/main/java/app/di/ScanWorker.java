package app.di;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import com.telteno.browser.R;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;

import java.io.File;
import java.util.List;

/**
 * Worker thread of the scan service: turns scan requests into jobs (stored in t1 through
 * ScanRecordStore.addJob, whose row id is the job id), runs them one at a time and reports each
 * step through ScanStatusNotifier. Every file a job yields is looked up in the cloud (the KARMA
 * reputation scanner, or the older ORSP one when setting ULSETT_z29 is 1).
 */
public final class ScanWorker extends TaskWorker {
    private final ScanStatusNotifier statusNotifier;
    private final ScanRecordStore records;
    private R.CloudScanner cloudScanner;
    private R.ConfigScanner configScanner;

    public ScanWorker(RemoteCallbackList<IScanStatusCallback> callbacks, R.ScanNotifier notifier, ScanRecordStore store) {
        super(notifier, "ScanWorker", store);
        this.records = store;
        this.statusNotifier = new ScanStatusNotifier(callbacks, store);
    }

    /** Queues a scan of the given job type (3 installed apps, 4 all files, 5 full, 6-8 idle and boot, 10 retry). */
    public final long enqueueScan(int type, boolean isSync, boolean isMem, List<R.Envelope> filters, Bundle extras) {
        long jobId = records.addJob(type, null, isSync, isMem);
        if (jobId <= 0) {
            return 0;
        }
        ScanJob job;
        switch (type) {
            case 3:
                job = new InstalledAppsSource(jobId, false);
                break;
            case 4:
                job = new StorageScanTask(jobId, true, filters);
                break;
            case 6:
                job = new InstalledAppsSource(jobId, true);
                break;
            case 7:
                job = new FailedSyncRequest(jobId, true, filters);
                break;
            case 8:
                job = new CompositeSource(jobId, true, filters);
                break;
            case 10:
                job = new DatabaseScanJob(jobId, records);
                break;
            default:
                job = new CompositeScanJob(jobId, true, filters);
                break;
        }
        return queue(job, extras);
    }

    /** Queues a scan of one file or of a folder (type 2, or 9 for a single file). */
    public final long enqueuePathScan(int type, String path, boolean isSync, boolean isMem, List<R.Envelope> filters, Bundle extras) {
        long jobId = records.addJob(type, path, isSync, isMem);
        if (jobId <= 0) {
            return 0;
        }
        ScanJob job = new File(path).isDirectory()
                ? new DirectoryScanJob(jobId, path, false, isMem, null, filters)
                : new SingleFileScanJob(jobId, path, isMem, false, filters);
        return queue(job, extras);
    }

    /** Queues a scan of one installed package. */
    public final long enqueuePackageScan(String packageName, boolean isSync, boolean isMem, List<R.Envelope> filters, Bundle extras) {
        long jobId = records.addJob(1, packageName, isSync, isMem);
        if (jobId <= 0) {
            return 0;
        }
        return queue(new PackageScanJob(jobId, packageName, isMem), extras);
    }

    private long queue(ScanJob job, Bundle extras) {
        job.extras = extras;
        enqueue(job);
        return job.id;
    }

    @Override
    protected void onStart(Task task) {
        task.state = Task.TaskState.IN_PROGRESS;
        task.startedAt = System.currentTimeMillis();
        records.updateJob(task); // its start (and a package scan's package) readable while it runs
    }

    @Override
    protected void execute(Task task) {
        ScanJob job = (ScanJob) task;
        // Detections active before this job; those it does not find again are marked removed.
        List<String> activeBefore = records.getActiveIds();
        statusNotifier.dispatch(ScanStatusNotifier.StatusChange.STATUS_CHANGE_JOB_STARTED, job, 0);
        if (!job.run()) {
            statusNotifier.onScanError(job, job.statusCode != 0 ? job.statusCode : 100);
            return;
        }
        statusNotifier.onFilesEnumerated(job);
        ScanJob.ScanResult item;
        while (!isCancelled() && job.state != Task.TaskState.CANCELLED && (item = job.nextResult()) != null) {
            if (item.path == null) {
                continue;
            }
            job.filePath = item.path;
            statusNotifier.dispatch(ScanStatusNotifier.StatusChange.STATUS_CHANGE_FILE_SCAN_STARTED, job, 0);
            Infection infection = new Infection();
            infection.path = item.path;
            infection.isPackage = item.flag;
            infection.packageName = item.flag ? item.name : null;
            ScanManager.ScanResult result = scanItem(item, infection);
            if (result == ScanManager.ScanResult.INFECTED || result == ScanManager.ScanResult.INFECTED_PUA) {
                statusNotifier.onInfection(infection, job);
            } else if (result == ScanManager.ScanResult.EXPIRED || result == ScanManager.ScanResult.AUTHENTICATION_ERROR) {
                statusNotifier.onScanError(job, 102);
            } else if (result == ScanManager.ScanResult.ERROR_NO_NETWORK) {
                // Kept for the retry scan (job type 10) that starts when the network is back.
                records.addDefect(item.path, item.name);
                statusNotifier.onScanError(job, 104);
            } else if (result == ScanManager.ScanResult.CLEAN && job.getType() == 10) {
                records.cancelAllDefects(item.path);
            }
            statusNotifier.onFileScanned(result, job);
        }
        if (job.state != Task.TaskState.CANCELLED && job.statusCode == 0) {
            job.defectIds = activeBefore;
        }
    }

    @Override
    protected void onFinish(Task task) {
        ScanJob job = (ScanJob) task;
        if (job.state != Task.TaskState.CANCELLED) {
            job.state = Task.TaskState.COMPLETED;
        }
        job.finishedAt = System.currentTimeMillis();
        records.updateJob(job);
        statusNotifier.dispatch(ScanStatusNotifier.StatusChange.STATUS_CHANGE_JOB_COMPLETED, job, 0);
    }

    @Override
    protected void onAbort() {
        synchronized (this) {
            if (cloudScanner != null) {
                cloudScanner.cancelled = true;
            }
            if (configScanner != null) {
                configScanner.cancelled = true;
            }
        }
    }

    /**
     * The verdict for one file: whitelisted entries and packages known to be stable system apps
     * are not looked up; EICAR test files are reported at once; anything else the scanner can
     * read goes to the cloud.
     */
    private ScanManager.ScanResult scanItem(ScanJob.ScanResult item, Infection infection) {
        if (records.isWhitelisted(item.path) || (item.name != null && records.isWhitelisted(item.name))) {
            return ScanManager.ScanResult.WHITELISTED;
        }
        if (item.flag && item.name != null) {
            try {
                PackageManager pm = ScanManager.getContext().getPackageManager();
                PackageInfo info = pm.getPackageInfo(item.name, 0);
                if (records.registerPackage(info) == ScanManager.ScanResult.CLEAN_SYSTEM) {
                    return ScanManager.ScanResult.CLEAN_SYSTEM;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return ScanManager.ScanResult.UNKNOWN_SKIPPED;
            }
        }
        FileSubject subject = ScanHelper.createSubject(new File(item.path), !item.flag, null);
        if (subject == null || !subject.isReadable()) {
            return ScanManager.ScanResult.UNKNOWN_SKIPPED;
        }
        if (subject.getKind() == FileSubject.FileKind.EICAR) {
            infection.name = "EICAR-Test-File";
            infection.type = 1;
            return ScanManager.ScanResult.INFECTED;
        }
        ScanState2 state = new ScanState2(item.flag ? ScanState2.ScanTrigger.ON_INSTALL : ScanState2.ScanTrigger.API_CALL);
        BackoffTimer backoff = new BackoffTimer();
        if (SettingsManager2.getInstance().getLong("ULSETT_z29") == 1L) {
            R.ConfigScanner scanner;
            synchronized (this) {
                if (configScanner == null) {
                    configScanner = new R.ConfigScanner(new ConfigSync(AuthManager.getClient().authClient));
                }
                scanner = configScanner;
            }
            return scanner.scan(subject, infection, backoff, state);
        }
        R.CloudScanner scanner;
        synchronized (this) {
            if (cloudScanner == null) {
                cloudScanner = new R.CloudScanner(new CloudClient(AuthManager.getClient().authClient));
            }
            scanner = cloudScanner;
        }
        return scanner.scan(subject, infection, backoff, state);
    }
}
