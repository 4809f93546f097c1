package app.di;

import android.database.Cursor;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Reads every stored defect row from the scan store in one pass during run. Columns c2 and c1
 * become the name and path of queued results, which nextResult then hands out one at a time.
 */
public final class DatabaseScanJob extends ScanJob {
    private ScanStore store;
    private Queue<ScanJob.ScanResult> results;

    public DatabaseScanJob(long jobId, ScanStore st) {
        super(jobId, null, false, true, null);

        store = st;
    }

    @Override
    public final int getType() {
        return 10;
    }

    @Override
    public final void onCancel() {
        state = TaskState.CANCELLED;
    }

    @Override
    public final boolean run() {
        Cursor cursor = store.selectAllDefects();

        // The result count is the cursor's row count, set before any row is read.
        setResultCount(cursor.getCount());

        results = new LinkedList<ScanJob.ScanResult>();

        while (cursor.moveToNext()) {
            ScanJob.ScanResult result = new ScanJob.ScanResult();
            result.name = cursor.getString(cursor.getColumnIndex("c2"));
            result.path = cursor.getString(cursor.getColumnIndex("c1"));

            results.add(result);
        }

        cursor.close();

        return true;
    }

    @Override
    public final ScanJob.ScanResult nextResult() {
        // nextResult must follow run, since the queue is created there. poll returns null once
        // every result has been taken.
        return results.poll();
    }
}
