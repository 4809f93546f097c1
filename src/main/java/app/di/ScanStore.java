package app.di;

import android.content.pm.PackageInfo;
import android.database.Cursor;

import com.telteno.ufo.Infection;

import java.util.List;

/**
 * Persistence for scan tasks, infections and watched paths. Paths passed as target are the keys
 * that containsPath, countByPath and the delete calls match on.
 */
public interface ScanStore {

    long insertScan(int type, String target, boolean recursive, boolean manual);
    boolean containsPath(String target);

    int countByPath(String target);

    Cursor queryAll();

    Cursor queryPaths(List<String> targets);

    void storeTask(Task task);

    long insertInfection(Infection infection, long scanTaskId);

    Cursor queryByPath(String target);

    void deleteByPath(String target, int threatCode);

    boolean deleteById(long taskId);

    int getCount(String target);

    int getStatus(String target);

    List<String> getAllPaths();

    void updateJob(String normalized, String label, String description, long time, boolean enabled, boolean approved, boolean manual, boolean syncToServer);

    void saveJob(ScanJob job);

    /**
     * Returns the number of rows removed; keepRetention controls whether retention data for the
     * task survives.
     */
    int removeById(long taskId, boolean keepRetention);

    int removeByPath(String target);

    long getTime(String target, String key);

    ScanManager.ScanResult getResult(PackageInfo info);

    /**
     * Takes epoch milliseconds; records older than this are cleared.
     */
    void clearBefore(long beforeDateMillis);
}
