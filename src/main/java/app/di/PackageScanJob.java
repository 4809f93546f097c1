/*
 * Turns an installed package name into its public APK path through the PackageManager and yields
 * that path once as a scan result. run performs the lookup and sets a result count of one or zero.
 * nextResult calls run itself while the path is still unknown. After one result has been returned,
 * it always returns null.
 */
package app.di;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageScanJob extends ScanJob {
    public final String packageName;
    private String apkPath;
    private boolean done;

    public PackageScanJob(long jobId, String pkgName, boolean isCloud) {
        super(jobId, null, false, isCloud, null);

        packageName = pkgName;
        apkPath = null;
        done = false;
    }

    @Override
    public final int getType() {
        return 1;
    }

    /**
     * Replaces the base path with the resolved APK path, which stays null until a lookup succeeds.
     */
    @Override
    public final String getPath() {
        return apkPath;
    }

    @Override
    public final void onCancel() {
        state = TaskState.CANCELLED;
    }

    @Override
    public final boolean run() {
        PackageManager pm = ScanManager.getContext().getPackageManager();

        ApplicationInfo aInfo;
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            aInfo = info.applicationInfo;
            apkPath = aInfo.publicSourceDir;

            setResultCount(1);

        } catch (PackageManager.NameNotFoundException e) {
            new StringBuilder().append("package ").append(packageName).append(" not found!");

            // A missing package sets status 101 and a result count of zero.
            statusCode = 101;
            setResultCount(0);
            return false;
        }

        return true;
    }

    @Override
    public final ScanJob.ScanResult nextResult() {
        if (done)
            return null;

        if (apkPath == null) {
            // If this lookup fails, apkPath stays null and null is returned below. done stays
            // false, so a later call tries again.
            run();
        }

        final String localApkPath = apkPath;
        if (localApkPath != null) {
            // Setting filePath makes status dispatches and per-file store updates for this job
            // refer to the APK path.
            filePath = localApkPath;

            ScanJob.ScanResult result = new ScanJob.ScanResult();
            result.path = apkPath;
            result.name = packageName;
            result.flag = true;

            done = true;
            return result;
        }

        return null;
    }
}
