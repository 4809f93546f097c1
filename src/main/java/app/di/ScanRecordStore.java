/*
 * Stores scan jobs, defect rows, package-info rows, defect names, a whitelist and watched paths in
 * a JobDatabase, and announces each change through the ContentResolver on URIs taken from
 * ScanContentProvider. getInstance builds one shared instance, and its constructor first marks
 * package defects of uninstalled apps as removed. A job row is created by addJob and refreshed by
 * updateJob. addInfection writes t2 rows and links them to t3 package rows. saveJob then marks
 * rows that are not in the job's id list as removed. Most writes that change rows end by calling
 * notifyChange, with the row id appended when it is positive.
 */
package app.di;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.telteno.ufo.Infection;
import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In t2, c6 and c7 act as the removed and dismissed flags. Every removal path sets c6=1 and resets
 * c7 to 0, setDismissed writes c7, and isDismissed reads it back.
 */
public class ScanRecordStore
        implements ScanStore {

    /**
     * Shared by selectAllDefects(List) and queryActiveDefects. addInfection fills these columns as
     * c2 = path, c8 = package flag (1 or 0) and c3 = package name.
     */
    private static final String[] projection = new String[]{"c2", "c8", "c3"};

    public final JobDatabase jobDatabase;
    public final Uri recordUri;
    private final Uri jobUri;
    public final Uri statusUri;
    private final Uri packageUri;
    private final ContentResolver resolver;

    /**
     * Limit on t1 rows that addJob checks before each insert; when it is reached, one tenth (1000
     * with this value) of the oldest jobs is trimmed.
     */
    private long maxRecords = 10000;
    /**
     * The field is volatile, but getInstance always takes the class lock, so every call
     * synchronizes.
     */
    private static volatile ScanRecordStore instance;

    /**
     * Only the first call's context is used to build the database and URIs; later calls ignore
     * their argument and return the same instance.
     */
    public static ScanRecordStore getInstance(Context context) {
        synchronized (ScanRecordStore.class) {
            if (instance == null) {
                JobDatabase database = new JobDatabase(context);

                instance = new ScanRecordStore(context, database);
            }
            return instance;
        }
    }

    private ScanRecordStore(Context context, JobDatabase jobDatabase) {
        this.jobDatabase = jobDatabase;
        this.recordUri = ScanContentProvider.getRecordUri(context);
        this.jobUri = ScanContentProvider.getJobUri(context);
        this.packageUri = ScanContentProvider.getPackageUri(context);
        this.statusUri = ScanContentProvider.getStatusUri(context);
        this.resolver = context.getContentResolver();
        // Runs during construction, so inside getInstance's lock and before any caller receives
        // the instance.
        cleanupUninstalled(context);
    }

    private void cleanupUninstalled(Context context) {
        // Below API 26 no cleanup is attempted and rows of uninstalled packages stay active.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        StringBuilder where = new StringBuilder();
        where.append("c6 = 0 AND c8= 1");
        String[] projection = {"_id", "c3"};

        // Selects package rows (c8 = 1) that are still active (c6 = 0), reading _id at index 0 and
        // package name c3 at index 1.
        Cursor cursor = jobDatabase.query("t2", projection, where.toString(), null, null);

        if (cursor != null) {
            // One ContentValues is reused for every gone package: c6 = 1 marks the row removed and
            // c7 = 0 clears any dismissal.
            ContentValues values = new ContentValues();
            values.put("c6", 1);
            values.put("c7", 0);
            where.setLength(0);
            where.append("_id=?");

            PackageManager pm = context.getPackageManager();
            while (cursor.moveToNext()) {
                try {
                    // Only a NameNotFoundException changes anything; installed packages fall
                    // through untouched.
                    pm.getPackageInfo(cursor.getString(1), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // The package is gone: mark its rows as removed
                    String whereId = where.toString();
                    String[] args = new String[]{cursor.getString(0)};
                    // Notifications go out only when the row really changed. notifyForPackage then
                    // deletes the t3 rows whose cad1 equals the package name.
                    if (jobDatabase.update("t2", values, whereId, args) > 0) {
                        long id = cursor.getLong(0);
                        notifyChange(jobUri, id);
                        notifyForPackage(cursor.getString(1));
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * Deletes the package-info rows of this package and notifies a change for each of them.
     */
    private void notifyForPackage(String path) {
        // Deletes row by row so each removed id gets its own notification on packageUri; a row
        // already gone when its delete runs returns 0 and is not announced.
        Cursor cursor = null;
        try {
            cursor = jobDatabase.query("t3", new String[]{"_id"}, "cad1= ?", new String[]{path}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long entryId = cursor.getLong(0);
                    int count = jobDatabase.delete("t3", "_id = ?", new String[]{String.valueOf(entryId)});
                    if (count > 0) {
                        notifyChange(packageUri, entryId);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Gives markStaleRows a folder prefix: "/a/b" becomes "/a/b/", "/a/b/" is returned as is, and
     * null becomes "", which every string starts with.
     */
    private static String withSlash(String path) {
        if (path == null) {
            return "";
        }
        return !path.endsWith("/") ? path + "/" : path;
    }

    /**
     * Notifies a change of the package-info row with this path.
     *
     * @param path Path of the file on which we need to notify.
     */
    private void notifyByPath(String path) {
        // Matches on cad2 (the stored path) and notifies only the first matching row, even when
        // several rows share that path.
        Cursor cursor = null;
        try {
            cursor = jobDatabase.query("t3", new String[]{"_id"}, "cad2 = ?", new String[]{path}, null);
            if (cursor != null && cursor.moveToFirst()) {
                long entryId = cursor.getLong(0);
                notifyChange(packageUri, entryId);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Ids are joined raw into an IN list, so ["4","9"] appends " AND _id IN ( 4,9 ) ". The clause
     * keeps only the listed ids. A null or empty list adds nothing, which leaves every row
     * eligible.
     */
    private static void appendIdFilter(List<String> listIdToReject, StringBuilder where) {
        if (listIdToReject != null && !listIdToReject.isEmpty()) {
            where.append(" AND _id IN ( ");
            where.append(TextUtils.join(",", listIdToReject));
            where.append(" ) ");
        }
    }

    @Override
    public final long addInfection(Infection infection, long defectidInput) {

        long defectId = -1L;

        // Replaced by the stored c5 when a row exists; with no row it is never compared.
        int initialAV = 1;

        /**
         *  Look up an existing row for this infection.
         */
        Cursor cursor = queryDefect(infection);

        // The cursor is null when queryDefect caught an SQLiteException, and then the infection is
        // inserted as new.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first matching row is considered.
                defectId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                initialAV = cursor.getInt(cursor.getColumnIndexOrThrow("c5"));
            }
            /* Close cursor */
            cursor.close();
        }

        ContentValues defectValues = new ContentValues();
        defectValues.put("c1", defectidInput);
        defectValues.put("c2", infection.path);
        defectValues.put("c3", infection.packageName);
        defectValues.put("c4", infection.name);
        defectValues.put("c5", infection.type);
        // Writing c6 = 0 reactivates a row that an earlier cleanup had marked removed. c7 is not
        // written, so an in-place update keeps the row's dismissed state.
        defectValues.put("c6", 0);
        defectValues.put("c8", infection.isPackage ? 1 : 0);

        boolean insertDefect = true;

        /*
         * An existing row with the same version is updated,
         * otherwise it is deleted and inserted again.
         */
        if (defectId >= 0) {
            // Same type in c5 means an update that keeps the row id. A different type, such as
            // stored 2 and new 3, deletes the row and inserts a fresh one with a new id.
            if (initialAV == infection.type) {
                insertDefect = false;
                int updated = jobDatabase.update("t2", defectValues, "_id=?", new String[]{String.valueOf(defectId)});
                // Any count other than exactly 1 turns into -1, so no notification or link follows
                // and the caller sees failure.
                if (1 != updated) {
                    defectId = -1L;
                }
            } else {
                jobDatabase.delete("t2", "_id=?", new String[]{String.valueOf(defectId)});
            }
        }
        if (insertDefect) {
            defectId = jobDatabase.insert("t2", defectValues);
        }

        // Dismissed rows are still stored but raise no notification and are not linked to a
        // package-info row.
        if (defectId != -1L && !isDismissed(defectId)) {
            notifyChange(jobUri, defectId);

            if (infection.isPackage) {
                String path = infection.path;
                ContentValues packageValues = new ContentValues();
                // Links the t3 row whose cad2 equals the infection path to this defect. It also
                // refreshes cad10, the timestamp that deleteOlderThan prunes on.
                packageValues.put("cad4", defectId);
                packageValues.put("cad10", System.currentTimeMillis());
                if (jobDatabase.update("t3", packageValues, "cad2 = ?", new String[]{path}) > 0) {
                    notifyByPath(path);
                }
            }
        }

        return defectId;

    }

    /**
     * Package infections match active-or-not package rows by c3; file infections match any row by
     * c2 regardless of c8. The method returns null if the query threw SQLiteException.
     */
    private Cursor queryDefect(Infection infection) {
        Cursor cursor = null;
        try {
            if (infection.isPackage) {
                StringBuilder where = new StringBuilder();
                where.append("c3= ? AND ").append("c8= 1");
                cursor = jobDatabase.query(
                        "t2",
                        null,
                        where.toString(),
                        new String[]{infection.packageName},
                        null);
            } else {
                cursor = jobDatabase.query("t2", null, "c2=?",
                        new String[]{infection.path}, null);
            }
        } catch (SQLiteException e) {
            e.getMessage();
        }
        return cursor;
    }

    /**
     * An id of 0 or below, such as the -1 used by bulk updates, notifies the base URI; id 42
     * notifies base/42. Nothing is sent when there is no resolver.
     */
    public final void notifyChange(Uri uri, long entryId) {
        if (resolver != null) {
            if (entryId > 0) {
                uri = Uri.withAppendedPath(uri, String.valueOf(entryId));
            }
            resolver.notifyChange(uri, null);
        }
    }

    /**
     * True when a t1 row of this job type has c11 (the start time that updateJob writes) after now
     * minus the duration. For example, now = 1,000,000 and duration = 60,000 require c11 >
     * 940,000.
     */
    public final boolean hasRecentScan(int jobType, long durationInMillis) {
        StringBuilder where = new StringBuilder();
        long currentTime = System.currentTimeMillis();

        where.append("c1 = ?").append(" AND ").append("c11 > ?");

        Cursor cursor = null;
        try {
            cursor = jobDatabase.query(
                    "t1",
                    null,
                    where.toString(),
                    new String[]{String.valueOf(jobType), String.valueOf(currentTime - durationInMillis)},
                    null);

            return cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final boolean isWhitelisted(String curePath) {
        // A null path answers false without querying. Otherwise a match in either wl1 or wl12
        // counts.
        if (curePath == null) {
            return false;
        }

        Cursor cursor = jobDatabase.query(
                "t5",
                null,
                "wl1 = ?  OR wl12 = ? ",
                new String[]{curePath, curePath},
                null);

        if (cursor == null) {
            return false;
        }
        boolean result = ((cursor.getCount() > 0));
        cursor.close();
        return result;
    }

    @Override
    public final int cancelAllDefects(String path) {
        // Deletes every t6 row with this name in c1 and returns how many went.
        return jobDatabase.delete("t6", "c1 = ?", new String[]{path});
    }

    @Override
    public final Cursor selectAllDefects() {

        // Returns all t6 rows unfiltered, with _id, c1 and c2.
        return jobDatabase.query("t6",
                new String[]{"_id", "c1", "c2"},
                null,
                null,
                null);
    }

    @Override
    public final Cursor selectAllDefects(List<String> excludeDetectionName) {
        // Starts from active rows only (c6 = 0).
        StringBuilder where = new StringBuilder();
        where.append("c6 = 0");

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        if (excludeDetectionName != null && excludeDetectionName.size() > 0) {
            List<String> encodedExcludeDetectionName = new ArrayList<String>(excludeDetectionName.size());
            for (String item : excludeDetectionName) {

                // Each excluded name goes through jobDatabase.cipher.encrypt, so c2 and c3 are
                // compared against the cipher output rather than the plain text.
                encodedExcludeDetectionName.add(jobDatabase.cipher.encrypt(item));
            }
            where.append(" AND ( c2");
            where.append(" NOT IN (\"");
            where.append(TextUtils.join("\",\"", encodedExcludeDetectionName));
            where.append("\" ) AND ").append("c3").append(" NOT IN (\"");
            where.append(TextUtils.join("\",\"", encodedExcludeDetectionName));
            where.append("\" ))");
        }

        // For two names the filter reads c6 = 0 AND ( c2 NOT IN ("x","y" ) AND c3 NOT IN ("x","y"
        // )), where x and y are the encrypted forms. A row is excluded if either its path or its
        // package name is listed.
        return jobDatabase.query(
                "t2",
                projection,
                where.toString(),
                null,
                null);
    }

    @Override
    public final Cursor queryActiveDefects(String name) {
        // The one name is matched against both path and package name, among active rows only.
        StringBuilder where = new StringBuilder().append("( ").append("c2").append(" =? OR ").append("c3")
                .append(" =? ) AND ").append("c6").append(" = 0");
        return jobDatabase.query("t2", projection, where.toString(), new String[]{name, name}, null);
    }

    @Override
    public final long addDefect(String threatName, String malwareHash) {
        ContentValues values = new ContentValues();
        values.put("c1", threatName);
        values.put("c2", malwareHash);

        Cursor cursor = null;

        try {
            cursor = jobDatabase.query("t6", null,
                    "c1 = ? ", new String[]{threatName}, null);
            if (cursor.moveToFirst()) {
                int id = cursor.getColumnIndexOrThrow("_id");
                return cursor.getLong(id);
            }
        } finally {
            cursor.close();
        }
        return jobDatabase.insert("t6", values);
    }

    @Override
    public final ScanManager.ScanResult registerPackage(PackageInfo packageInfo) {
        String path = packageInfo.packageName;
        String appName = packageInfo.applicationInfo.publicSourceDir;
        long packageSize = packageInfo.lastUpdateTime;
        ScanManager.ScanResult scanResult = ScanManager.ScanResult.UNKNOWN;

        Cursor cur = jobDatabase.query("t3", null, "cad1 = ?", new String[]{path}, null);
        // Registration counter written to cad13; a package seen for the first time starts at 1.
        long entryId = 1L;
        cur.moveToFirst();
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            // The stored counter is incremented. For example, stored 3 gives 4, and if
            // lastUpdateTime is older than 30 days (2,592,000,000 ms) the result is CLEAN_SYSTEM
            // and the counter is written back as 0. The fourth registration after that reset can
            // trigger it again.
            entryId = cur.getInt(cur.getColumnIndex("cad13")) + 1;
            /**
             * Seen more than three times & not updated for 30 days
             */
            long currentTime = System.currentTimeMillis();
            if (entryId > 3 && currentTime - packageSize > (1000L * 60 * 60 * 24 * 30)) {
                scanResult = ScanManager.ScanResult.CLEAN_SYSTEM;
                entryId = 0;
            }
            Locale.getDefault();
            Long.valueOf(entryId);
        }
        cur.close();

        ContentValues values = new ContentValues();

        boolean isOnExternalStorage = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
        // Any recorded first install time counts as user-installed; cad9 comes from
        // PackageUtils.isSystemApp and cad12 from whether a launcher intent exists.
        boolean isUserInstalled = packageInfo.firstInstallTime > 0;
        boolean isTrustedInstaller = PackageUtils.isSystemApp(packageInfo);
        boolean isSDPack = PackageUtils.hasLauncherIntent(ScanManager.getContext().getPackageManager(), packageInfo.packageName);

        values.put("cad2", appName);
        values.put("cad3", packageInfo.applicationInfo.name);
        values.put("cad5", packageSize);
        values.put("cad6", isOnExternalStorage);
        values.put("cad7", isUserInstalled);
        values.put("cad9", isTrustedInstaller);
        // Every registration resets the scan status cad8 to 2. setScanStatus later overwrites it,
        // and updatePackageInfo inserts with 0.
        values.put("cad8", 2);
        values.put("cad10", System.currentTimeMillis());
        values.put("cad12", isSDPack);
        values.put("cad1", path);
        values.put("cad13", entryId);
        // Update-then-insert keyed on cad1 makes this an upsert. Unlike the other t3 writers, it
        // sends no notification.
        int updated = jobDatabase.update("t3", values, "cad1 = ?", new String[]{path});

        if (updated == 0) {
            jobDatabase.insert("t3", values);
        }

        return scanResult;
    }

    @Override
    public final void deleteOlderThan(long oldTimeThreshold) {
        // cad10 is refreshed by registerPackage, setScanStatus, updatePackageInfo and the link
        // step in addInfection, so only rows untouched since the threshold are deleted. One
        // base-URI notification covers all of them.
        int updated = jobDatabase.delete("t3", "cad10 < ? ", new String[]{String.valueOf(oldTimeThreshold)});
        if (updated > 0) {
            notifyChange(packageUri, -1);
        }
    }

    @Override
    public final void setScanStatus(final String path, final int status) {
        ContentValues values = new ContentValues();
        values.put("cad8", status);
        values.put("cad10", System.currentTimeMillis());

        // Matches on the path column cad2, not on the package name.
        int updated = jobDatabase.update("t3", values, "cad2 = ?", new String[]{path});
        if (updated > 0) {
            notifyByPath(path);
        }
    }

    @Override
    public final boolean isDismissed(long entryId) {
        // A missing row or null cursor yields false, and only a stored value of exactly 1 counts
        // as dismissed.
        Cursor cursor = jobDatabase.query("t2", new String[]{"c7"}, "_id = ?",
                new String[]{Long.toString(entryId)}, null);
        boolean entryValue = false;
        long intValue = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                final int column = 0;
                intValue = cursor.getLong(column);
            }
            cursor.close();
        }

        entryValue = intValue == 1;

        return entryValue;
    }

    @Override
    public final int removeUnderPath(String packageName) {
        // Job id -1 exempts only rows whose c1 is -1. With no id filter and files and packages
        // both included, every other row at or under the given path is marked removed.
        return markStaleRows(packageName, -1, false, null);
    }

    /**
     * Marks as removed the rows of other jobs whose path is the given one or lies below it.
     */
    private int markStaleRows(String path, long jobId, boolean filesOnly, List<String> ids) {
        // folder is the prefix test and path the exact-match test. When saveJob's case 4 passes an
        // already slashed folder, both tests use the slashed form.
        String folder = withSlash(path);
        ContentValues values = new ContentValues();
        values.put("c6", 1);
        int updated = 0;
        values.put("c7", 0);
        StringBuilder where = new StringBuilder();
        // Rows whose c1 equals jobId are skipped, so rows written by the current job keep their
        // state.
        String[] args = {String.valueOf(jobId)};
        where.append("c1<> ? ");
        appendIdFilter(ids, where);
        if (filesOnly) {
            where.append(" AND c8 = 0 ");
        }
        Cursor cursor = null;
        try {
            cursor = jobDatabase.query("t2", new String[]{"_id", "c2"}, where.toString(), args, null);
            if (cursor != null) {
                StringBuilder idList = new StringBuilder();
                while (cursor.moveToNext()) {
                    String rowPath = cursor.getString(1);
                    // Path filtering happens in Java rather than SQL. For "/sdcard/x", the rows
                    // "/sdcard/x" and "/sdcard/x/y.apk" match but "/sdcard/xy" does not, thanks to
                    // the added slash.
                    if (!rowPath.equals(path) && !rowPath.startsWith(folder)) {
                        continue;
                    }
                    if (idList.length() > 0) {
                        idList.append(", ");
                    }
                    idList.append(cursor.getString(0));
                }
                // All matching ids go into one update, and a single base-URI notification follows
                // when any row changed.
                updated = jobDatabase.update("t2", values,
                        new StringBuilder().append("_id IN ( ").append((Object) idList).append(")").toString(), null);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (updated > 0) {
            notifyChange(jobUri, -1L);
        }
        return updated;
    }

    @Override
    public final int markPackageRemoved(String packageName) {
        if (packageName == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("c6", 1);
        values.put("c7", 0);
        StringBuilder where = new StringBuilder();
        where.append("c3 = ? AND c8= 1");
        int noOfAffectedFileEntries = jobDatabase.update("t2", values, where.toString(), new String[]{packageName});
        if (noOfAffectedFileEntries > 0) {
            notifyChange(jobUri, -1L);
        }

        notifyForPackage(packageName); // Drop the package-info rows of this app.
        return noOfAffectedFileEntries;
    }

    @Override
    public final List<String> getActiveIds() {
        StringBuilder where = new StringBuilder();
        where.append("c6=0");
        Cursor currentVersionCursor = jobDatabase.query("t2", new String[]{"_id"}, where.toString(), null, null);
        List<String> activeIds = new ArrayList<String>();
        if (currentVersionCursor != null) {
            while (currentVersionCursor.moveToNext()) {
                activeIds.add(String.valueOf(currentVersionCursor.getLong(0)));
            }
            currentVersionCursor.close();
        }

        if (activeIds.isEmpty()) {
            activeIds.add("-1");
        }
        return activeIds;
    }

    @Override
    public final void updatePackageInfo(String packageName, String path, String appName, long installationTime,
                                        boolean isOnExternalStorage, boolean isUserInstalled, boolean isTrustedInstaller, boolean isSDPack) {

        ContentValues values = new ContentValues();

        values.put("cad2", path);
        values.put("cad3", appName);
        values.put("cad5", installationTime);
        values.put("cad6", isOnExternalStorage);
        values.put("cad7", isUserInstalled);
        values.put("cad9", isTrustedInstaller);
        values.put("cad10", System.currentTimeMillis());
        values.put("cad12", isSDPack);

        int updated = jobDatabase.update("t3", values, "cad1 = ?", new String[]{packageName});

        if (updated == 1) { // Change in path of this packageName
            notifyByPath(path);
        } else if (updated == 0) {
            values.put("cad1", packageName);
            values.put("cad8", 0);
            long entryId = jobDatabase.insert("t3", values);

            if (entryId > 0) {
                // Link the new row to an active defect of the same package, if there is one
                StringBuilder updateStmt = new StringBuilder();

                // The statement sets the new row's cad4 to the id of an active package defect (c6
                // = 0, c8 = 1) whose c3 equals the row's cad1. The EXISTS guard leaves cad4
                // untouched when no such defect exists, instead of storing NULL. entryId is
                // inlined in the subqueries and also bound to the single ?.
                updateStmt.append("UPDATE t3 set ")
                        .append("cad4 = ( SELECT t2.")
                        .append("_id FROM t2").append(", t3 WHERE ")
                        .append("t2.c3")
                        .append(" = t3.").append("cad1 AND t2.")
                        .append("c6 = 0 AND c8")
                        .append(" = 1 AND t3.").append("_id = ").append(entryId)
                        .append(" )  WHERE _id = ?")
                        .append(" AND EXISTS ( SELECT * from t2").append(" , t3 WHERE ")
                        .append("t2.c3")
                        .append(" = t3.").append("cad1 AND t2.")
                        .append("c6 = 0 AND c8")
                        .append(" = 1 AND t3.").append("_id = ").append(entryId).append(" ) ");
                try {
                    // An SQLiteException leaves the row unlinked, and the notification below is
                    // still sent.
                    jobDatabase.execute(updateStmt.toString(), new Object[]{entryId});
                } catch (SQLiteException e) {
                }
                notifyChange(packageUri, entryId);
            }
        }
    }

    @Override
    public final int setDismissed(long defectId, boolean isDismissed) {
        ContentValues values = new ContentValues();
        values.put("c7", (isDismissed ? 1 : 0));
        int updated = jobDatabase.update(
                "t2",
                values,
                "_id = ? ",
                new String[]{String.valueOf(defectId)});
        if (updated > 0) {
            notifyChange(jobUri, defectId);
        }
        return updated;

    }

    @Override
    public final int removeByPath(String packageName) {
        if (packageName == null) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put("c6", 1);
        values.put("c7", 0);

        int updated =
                jobDatabase.update("t2", values, "c2 = ? ",
                        new String[]{packageName});
        if (updated > 0) {
            notifyChange(jobUri, -1L);
        }
        return updated;
    }

    /**
     * Returns wd1 from every t4 row, or an empty list when there are none or the cursor is null.
     */
    public final List<String> getWatchedPaths() {
        List<String> watchPaths = new ArrayList<String>();
        final String[] projection = new String[]{"wd1"};
        final Cursor cursor = jobDatabase.query("t4", projection, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    watchPaths.add(cursor.getString(cursor.getColumnIndexOrThrow("wd1")));
                }
            } finally {
                cursor.close();
            }
        }
        return watchPaths;
    }

    /**
     * Looks for a t1 row of job type 10 whose c2 is 0 or 1. addJob writes 0 into c2 and updateJob
     * overwrites it with the resolved type. The method returns the first such id, or -1 when there
     * is none.
     */
    public final long findPendingJobId() {
        Cursor cursor = null;
        try {
            cursor = jobDatabase.query("t1", new String[]{"_id"},
                    "c1 = ? AND ( c2 = ? OR c2 = ? ) ", new String[]{"10", "1", "0"}, null);
            if (!cursor.moveToFirst()) {
                return -1L;
            }
            return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void updateJob(Task task) {

        if (task instanceof ScanJob) {
            final ScanJob scanJob = (ScanJob) task;

            ContentValues values = new ContentValues();

            final int resultType = ReportTypeResolver.resolve(scanJob);
            values.put("c2", resultType);
            values.put("c3", scanJob.getPath());

            values.put("c5", scanJob.statusCode);
            values.put("c6", scanJob.notifyCount);
            values.put("c7", scanJob.infectionCount);
            values.put("c8", scanJob.getResultCount());


            // Update information related bug report
            Bundle report = scanJob.extras;
            if (report != null) {
                String strValue = report.getString("c13");
                if (strValue != null) {
                    values.put("c13", strValue);
                }
                strValue = report.getString("c14");
                if (strValue != null) {
                    values.put("c14", strValue);
                }
                strValue = report.getString("c15");
                if (strValue != null) {
                    values.put("c15", strValue);
                }
            }

            // A type 1 job must be a PackageScanJob, or this cast throws ClassCastException.
            if (scanJob.getType() == 1) {
                values.put("c9", ((PackageScanJob) scanJob).packageName);
            }

            // Result type 1 stores the start time in c11, which hasRecentScan and getStatsJson
            // read. Type 2 stores the finish time in c12. Any other type writes neither.
            if (resultType == 1) {
                values.put("c11", scanJob.startedAt);
            } else if (resultType == 2) {
                values.put("c12", scanJob.finishedAt);
            }

            // The row is matched by the numeric job id, and a notification goes out only when
            // exactly one row changed.
            int updated = jobDatabase.update("t1", values, "_id = " + scanJob.id, null);
            if (updated == 1) {
                final long entryId = scanJob.id;
                notifyChange(recordUri, entryId);
            }
        }
    }

    @Override
    public final long addJob(int jobType, String path, boolean stopOnError, boolean scanAllPackages) {
        //delete records if max reached
        if (jobDatabase.count("t1") >= maxRecords) {

            long batchSize = (maxRecords / 10);

            StringBuilder subQry = new StringBuilder();
            subQry.append("SELECT _id from t1");
            subQry.append(" ORDER BY _id ASC LIMIT ").append(batchSize);

            StringBuilder qry = new StringBuilder();
            qry.append("DELETE from t2 WHERE ").
                    append("c6 = 1 AND c1").append(" IN (").append(subQry).append(")");

            StringBuilder qry2 = new StringBuilder();
            qry2.append("DELETE from t1 WHERE _id").append(" IN (").append(subQry).append(")");

            try {
                jobDatabase.execute(qry.toString());
                jobDatabase.execute(qry2.toString());
            } catch (SQLException e) {
                // A failed trim is swallowed and the new job is still inserted.
                e.getMessage();
            }
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("c1", jobType);
        // New jobs start with c2 = 0, which is one of the states findPendingJobId looks for.
        contentValues.put("c2", 0);
        contentValues.put("c3", path);
        contentValues.put("c4", stopOnError);
        contentValues.put("c10", scanAllPackages ? 1 : 0);

        long result = jobDatabase.insert("t1", contentValues);

        if (result != -1) {
            notifyChange(recordUri, result);
        }
        return result;
    }

    @Override
    public final void saveJob(ScanJob scanJob) {
        int lastError = scanJob.statusCode;
        if (lastError != 0 && lastError != 101) {
            return;
        }
        if (scanJob.defectIds == null) {
            scanJob.defectIds = new ArrayList<>();
        }
        List<String> defectIds = scanJob.defectIds;
        if (defectIds != null && !defectIds.isEmpty()) {
            // A list holding only "-1", as getActiveIds returns when nothing is active, means
            // there is nothing to mark.
            if (defectIds.size() == 1 && defectIds.get(0).equals("-1")) {
                return;
            }
            int scanType = scanJob.getType();
            String path = scanJob.getPath();
            long jobId = scanJob.id;
            ContentValues values = new ContentValues();
            values.put("c6", 1);
            values.put("c7", 0);
            // The base filter skips this job's own rows and restricts the update to the ids in
            // defectIds.
            StringBuilder where = new StringBuilder("c1<> ? ");
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(jobId));
            appendIdFilter(defectIds, where);
            String folder = withSlash(path);
            switch (scanType) {
                // Type 1 limits the update to package rows of the job's package. Types 2 and 4
                // hand off to markStaleRows for path-based matching, with type 4 covering files
                // only and using the slashed folder. Types 3 and 6 take every listed package row,
                // and 5, 7 and 8 take every listed row. Any other type updates nothing.
                case 1:
                    where.append(" AND c8 = 1 AND c3");
                    where.append(" = ? ");
                    args.add(((PackageScanJob) scanJob).packageName);
                    break;
                case 2:
                    if (scanJob.defectIds == null) {
                        scanJob.defectIds = new ArrayList<>();
                    }
                    markStaleRows(path, jobId, false, scanJob.defectIds);
                    return;
                case 3:
                case 6:
                    where.append(" AND c8 = 1 ");
                    break;
                case 4:
                    if (scanJob.defectIds == null) {
                        scanJob.defectIds = new ArrayList<>();
                    }
                    markStaleRows(folder, jobId, true, scanJob.defectIds);
                    return;
                case 5:
                case 7:
                case 8:
                    break;
                default:
                    where = null;
                    args = null;
                    break;
            }
            // One bulk update, followed by a base-URI notification when any row changed.
            if (where != null && jobDatabase.update("t2", values, where.toString(),
                    args.toArray(new String[0])) > 0) {
                notifyChange(jobUri, -1L);
            }
        }
    }

    /**
     * Builds JSON from the last row of t1, or returns "{}" when the cursor is null or empty. A
     * JSONException is swallowed, leaving whatever keys were already added.
     */
    public final String getStatsJson() {
        JSONObject json = new JSONObject();

        Cursor lastEntryCursor =
                jobDatabase.query(
                        "t1",
                        null,
                        null,
                        null,
                        null
                );

        if (lastEntryCursor == null) {
            return json.toString();
        }
        try {
            if (lastEntryCursor.moveToLast()) {
                final long startTime = lastEntryCursor.getLong(lastEntryCursor.getColumnIndexOrThrow("c11"));
                final long endTime = lastEntryCursor.getLong(lastEntryCursor.getColumnIndexOrThrow("c12"));
                long scanTime = 0L;
                // A duration is reported only when both timestamps are nonzero, for example c11 =
                // 1000 and c12 = 4500 give 3500. Otherwise it is 0.
                if (endTime != 0 && startTime != 0) {
                    scanTime = endTime - startTime;
                }
                final int jobType = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c1"));
                final int scanStatus = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c2"));
                final int isScanCompleted = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c4"));
                final int errorType = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c5"));
                final int totalScannedFiles = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c6"));
                final int totalFilesToBeScanned = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c8"));
                final int detectionCount = lastEntryCursor.getInt(lastEntryCursor.getColumnIndexOrThrow("c7"));

                json.put("jobtype", jobType);
                json.put("scan_status", scanStatus);
                // stopped_on_error carries c4, the stopOnError flag from addJob. scanned_files
                // carries c6 (notifyCount) and infection_count carries c7 from updateJob.
                json.put("stopped_on_error", isScanCompleted);
                json.put("latest_error", errorType);
                json.put("scan_duration", scanTime);
                json.put("scanned_files", totalScannedFiles);
                json.put("total_files", totalFilesToBeScanned);
                json.put("infection_count", detectionCount);
                json.put("start_time", startTime);


            }
        } catch (final JSONException ex) {
        } finally {
            lastEntryCursor.close();
        }
        return json.toString();
    }

}
