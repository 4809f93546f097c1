/*
 * Base for scan jobs: run prepares the work, and nextResult yields results one at a time,
 * returning null when nothing is left. The result count is read and written under the instance
 * lock, so another thread can read it while a job runs. filePath starts null and is what the
 * notifier reports and stores per file.
 */
package app.di;

import android.os.Bundle;

import com.telteno.browser.R;

import java.util.List;

public abstract class ScanJob extends Task {
    String filePath;
    final boolean readOnly;
    List<R.Envelope> filters;
    public List<String> defectIds;
    /** Extras passed on to the status callbacks */
    public Bundle extras = null;
    /** Count of onFileScanned dispatches for this job */
    public int notifyCount = 0;
    /** Count of infections found during this job */
    public int infectionCount = 0;

    private final String path;
    private long resultCount;

    public ScanJob(long jobId, String path, boolean isCloud, boolean readOnly, List<R.Envelope> filters) {
        super(jobId, isCloud);

        this.path = path;
        filePath = null;
        this.readOnly = readOnly;
        this.filters = filters;
    }

    public String getPath() {
        return path;
    }

    public long getResultCount() {
        synchronized (this) {
            return resultCount;
        }
    }

    public final void setResultCount(long count) {
        synchronized (this) {
            resultCount = count;
        }
    }

    public abstract boolean run();

    public abstract ScanResult nextResult();

    /**
     * A mutable holder whose path, name and flag start as null, null and false; each job fills
     * only the fields it needs.
     */
    public static final class ScanResult {
        public String path;
        String name;
        boolean flag;

        public ScanResult() {
            path = null;
            name = null;
            flag = false;
        }
    }
}
