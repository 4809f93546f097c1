/*
 * Combines an installed-apps source and a storage scan task into one job. run runs the apps part
 * first and the storage part only if that succeeded, then records the sum of both result counts.
 * nextResult drains the apps part before moving on to storage, and cancelling is passed to both
 * parts. Both public constructors build the parts with the negated job id. The byte overload gives
 * the apps source true, gives storage null filters, and passes true as the superclass flag.
 */
package app.di;

import com.telteno.browser.R;

import java.util.List;

public class CompositeScanJob extends ScanJob {
    final InstalledAppsSource installedApps;

    private final StorageScanTask storage;

    public CompositeScanJob(long jobId, boolean isCloud, List<R.Envelope> filters) {
        this(jobId, isCloud, new InstalledAppsSource(-1L * jobId, false), new StorageScanTask(-1L * jobId, isCloud, filters), filters);
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public final void onCancel() {
        installedApps.onCancel();
        storage.onCancel();
        state = TaskState.CANCELLED;
    }

    @Override
    public final boolean run() {
        boolean allOk = installedApps.run();
        // This short-circuits, so a failed apps run means storage.run is never called, yet its
        // result count is still added below.
        allOk = allOk && storage.run();

        setResultCount(installedApps.getResultCount() + storage.getResultCount());

        return allOk;
    }

    @Override
    public final ScanJob.ScanResult nextResult() {
        ScanJob.ScanResult result = installedApps.nextResult();
        if (result != null) {
            return result;
        }

        // Storage is consulted only when the apps part has nothing left to return.
        return storage.nextResult();
    }

    protected CompositeScanJob(long jobId, boolean isCloud, InstalledAppsSource apps,
                               StorageScanTask storage, List<R.Envelope> filters) {
        super(jobId, null, isCloud, false, filters);

        installedApps = apps;
        this.storage = storage;
    }

    private CompositeScanJob(long jobId, boolean isCloud, InstalledAppsSource apps,
                             StorageScanTask storage, boolean alt, List<R.Envelope> filters) {
        super(jobId, null, isCloud, true, filters);

        installedApps = apps;
        this.storage = storage;
    }

    // The byte parameter only tells this constructor apart from the first one
    public CompositeScanJob(long jobId, boolean isCloud, List<R.Envelope> filters, byte _filter) {
        this(jobId, isCloud, new InstalledAppsSource(-1L * jobId, true), new StorageScanTask(-1L * jobId, isCloud, null), true, filters);
    }
}
