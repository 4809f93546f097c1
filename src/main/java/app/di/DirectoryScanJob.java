/*
 * Scans a directory tree through a FileQueue. run clears the cancel flag, enumerates the directory
 * and records the file count. nextResult pulls files from the queue, skipping any that FileQueue
 * does not accept as scannable. Cancelling sets the queue's flag, which nextResult also checks.
 */
package app.di;

import com.telteno.browser.R;

import java.io.File;
import java.util.List;

public final class DirectoryScanJob extends ScanJob {
    private final String path;
    private final FileQueue queue;

    public DirectoryScanJob(long jobId, String dirPath, boolean onlyApks, boolean isCloud, FileQueue fq, List<R.Envelope> filters) {
        super(jobId, dirPath, onlyApks, isCloud, filters);

        path = dirPath;
        // A shared queue may be passed in; without one the job creates its own.
        queue = (fq != null) ? fq : new FileQueue();
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void onCancel() {
        queue.cancelled = true;
        state = TaskState.CANCELLED;
    }

    @Override
    public final boolean run() {
        queue.cancelled = false;
        if (queue.enumerate(new File(path))) {
            queue.countFiles();
            setResultCount((int) queue.fileCount);
        } else {
            // A failed enumeration sets status 101, which ScanStatusNotifier.onScanError logs as
            // "File not found".
            statusCode = 101;
            return false;
        }

        return true;
    }

    @Override
    public final ScanJob.ScanResult nextResult() {
        File file = queue.nextFile(queue.pending);

        while (file != null) {
            // Once cancelled, the loop stops on the current file even if it is not scannable, so
            // that file is still returned.
            if (FileQueue.isScannable(file) || queue.cancelled) {
                break;
            }

            file = queue.nextFile(queue.pending);
        }

        if (file != null) {
            ScanJob.ScanResult result = new ScanJob.ScanResult();
            result.path = file.getAbsolutePath();
            return result;
        }

        return null;
    }
}
