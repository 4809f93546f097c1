/*
 * Job for a single file: run reports whether it exists, and nextResult returns its absolute path
 * once, then null. The result count ignores setResultCount and depends only on whether the File
 * object is set, not on the file being present on disk.
 */
package app.di;

import com.telteno.browser.R;

import java.io.File;
import java.util.List;

public final class SingleFileScanJob extends ScanJob {
    private File file;
    private boolean consumed = false;

    public SingleFileScanJob(long jobId, String filePath, boolean isCloud, boolean onlyApks, List<R.Envelope> filters) {
        super(jobId, filePath, isCloud, onlyApks, filters);

        file = new File(filePath);
    }

    @Override
    public final int getType() {
        return 9;
    }

    @Override
    public final long getResultCount() {
        synchronized (this) {
            // new File throws on a null path, so file is set once the constructor returns and this
            // yields 1.
            return file == null ? 0 : 1;
        }
    }

    @Override
    public final void onCancel() {
        state = TaskState.CANCELLED;
    }

    @Override
    public final boolean run() {
        return file != null && file.exists();
    }

    @Override
    public final ScanJob.ScanResult nextResult() {
        // consumed makes this single-shot. A file missing on disk returns null without being
        // marked consumed.
        if (file == null || !file.exists() || consumed) {
            return null;
        }

        ScanJob.ScanResult result = new ScanResult();
        result.path = file.getAbsolutePath();

        consumed = true;
        return result;
    }
}
