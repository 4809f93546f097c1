/*
 * Storage contract used by the scanning code for scan jobs, defects, infections, package records
 * and whitelist lookups. The defect queries hand back an Android Cursor, which the caller owns and
 * must close.
 */
package app.di;

import android.content.pm.PackageInfo;
import android.database.Cursor;

import com.telteno.ufo.Infection;

import java.util.List;

public interface ScanStore {

    long addJob(int type, String target, boolean recursive, boolean manual);
    boolean isWhitelisted(String target);

    int cancelAllDefects(String target);

    Cursor selectAllDefects();

    /**
     * Same query as the no-argument form, limited to the given targets.
     */
    Cursor selectAllDefects(List<String> targets);

    void updateJob(Task task);

    long addInfection(Infection infection, long scanTaskId);

    Cursor queryActiveDefects(String target);

    void setScanStatus(String target, int threatCode);

    boolean isDismissed(long taskId);

    int markPackageRemoved(String target);

    int removeUnderPath(String target);

    List<String> getActiveIds();

    void updatePackageInfo(String normalized, String label, String description, long time, boolean enabled, boolean approved, boolean manual, boolean syncToServer);

    void saveJob(ScanJob job);

    int setDismissed(long taskId, boolean keepRetention);

    int removeByPath(String target);

    long addDefect(String target, String key);

    /**
     * Builds its result from an installed package's PackageInfo and returns it as a
     * ScanManager.ScanResult.
     */
    ScanManager.ScanResult registerPackage(PackageInfo info);

    void deleteOlderThan(long beforeDateMillis);
}
