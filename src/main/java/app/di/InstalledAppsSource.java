/*
 * Lists installed packages and hands them out one at a time as scan results that point at each
 * package's public source directory. run builds the list once under the object's lock and records
 * the count. getPackageNames and nextResult both call run lazily when no list exists yet.
 * nextResult advances a shared index and asks the package manager again for each name. onCancel
 * sets a flag that stops the listing loop and makes later calls return null.
 */
package app.di;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppsSource extends ScanJob {
    public InstalledAppsSource(long id, boolean hint) {
        super(id, null, false, hint, null);
    }
    /**
     * Null until run first executes; after that it is a list, possibly empty, that a subclass may
     * reorder.
     */
    protected List<String> packageNames = null;
    /**
     * Position of the next package nextResult will try; reset to 0 each time run builds the list.
     */
    private int index = 0;
    private boolean cancelled = false;
    private final PackageManager packageManager = ScanManager.getContext().getPackageManager();
    public final List<String> getPackageNames() {
        synchronized (this) {
            if (cancelled) {
                return null;
            }
            if (packageNames == null) {
                run();
            }
            // An empty list is also reported as null, just like the cancelled case.
            if (packageNames.size() == 0) {
                return null;
            }
            return this.packageNames;
        }
    }
    @Override
    public boolean run() {
        synchronized (this) {
            // Later calls return at once, keeping the list and index from the first run.
            if (packageNames != null) {
                return true;
            }
            packageNames = new ArrayList<String>();
            List<PackageInfo> pis = packageManager.getInstalledPackages(0);
            pis.size();
            for (PackageInfo pi : pis) {
                if (cancelled) {
                    break;
                }
                boolean errorCond1 = false;
                // Packages with no application info or no public source dir are left out.
                if (pi == null) {
                    errorCond1 = true;
                } else if (pi.applicationInfo == null) {
                    errorCond1 = true;
                } else if (pi.applicationInfo.publicSourceDir == null) {
                    errorCond1 = true;
                }
                if (!errorCond1) {
                    packageNames.add(pi.packageName);
                }
            }
            // The count reported is the number of packages kept, not the number installed.
            setResultCount(packageNames.size());
            packageNames.size();
            index = 0;
        }
        return true;
    }
    @Override
    public final ScanResult nextResult() {
        synchronized (this) {
            if (cancelled) {
                return null;
            }
            if (packageNames == null) {
                run();
            }
            if (packageNames.size() == 0) {
                return null;
            }
            ScanResult res = null;
            while (res == null && index < packageNames.size() && !cancelled) {
                String packageName = packageNames.get(index);
                try {
                    // Looked up again so a package removed since run throws NameNotFoundException
                    // and is skipped; a null source dir is skipped too.
                    String sourceDir = packageManager.getPackageInfo(packageName, 0).applicationInfo.publicSourceDir;
                    if (sourceDir != null) {
                        res = new ScanResult();
                        res.path = sourceDir;
                        res.name = packageName;
                        res.flag = true;
                        break;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // ignore
                } finally {
                    // Advancing in finally moves past the entry whatever happened; for example, at
                    // index 2 of 3 with the last package gone, index becomes 3 and null is
                    // returned.
                    index += 1;
                }
            }
            return res;
        }
    }
    @Override
    public final void onCancel() {
        // Not synchronized on this, so it can be called while run or nextResult holds the lock;
        // both loops check cancelled on each pass.
        this.state = TaskState.CANCELLED;
        cancelled = true;
    }

    @Override
    public int getType() {
        return 3;
    }
}
