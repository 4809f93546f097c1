/*
 * Caches scan verdicts in a local SQLite database with three tables: file results keyed by hash,
 * per-package query hit counters, and per-package app statuses. Callers get the single shared
 * instance from getInstance, which builds the helper and opens the database before returning it,
 * and every public method relies on db being set by then. Text fields such as infection names,
 * file info, statuses and extra info pass through the AesStringCipher on write and on read.
 * Inserting a result prunes expired rows, then the earliest-expiring rows, once the table reaches
 * maxEntries.
 */
package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * This class implements a cache that stores result fields of ORSP queries in a small SQLite database.
 */
final public class ReputationCache extends SQLiteOpenHelper {
    /**
     * t1 holds file results keyed by hash, t2 holds hit counters keyed by package name, and t3
     * holds app statuses keyed by package.
     */
    private static final String TABLE_FILE_RESULTS = "t1";
    private static final String TABLE_QUERIES = "t2";
    private static final String TABLE_APP_STATUS = "t3";
    /**
     * The c-columns are shared by t1 and t2; in t2, COLUMN_SHA stores the package name and
     * COLUMN_RESULT stores the hit count.
     */
    private static final String COLUMN_ID = "c1";
    private static final String COLUMN_SHA = "c2";
    private static final String COLUMN_EXPIRES = "c3";
    private static final String COLUMN_RESULT = "c4";
    private static final String COLUMN_INFNAME = "c5";
    private static final String COLUMN_SOURCE = "c6";
    private static final String COLUMN_FILEINFO = "c7";
    /**
     * The cf-columns are used only by the app status table t3.
     */
    private static final String COLUMN_APP_STATUS = "cf5";
    private static final String COLUMN_FIRST_USED = "cf3";
    private static final String COLUMN_REVOKED_AFTER = "cf2";
    private static final String COLUMN_PACKAGE = "cf1";
    private static final String COLUMN_ADDINFO = "cf4";
    private static final String COLUMN_APP_DB_UPDATE_ID = "cf6";
    /**
     * Capacity of the result table; it is 0 until getInstance sets it, and putResult relies on it
     * being set.
     */
    private static int maxEntries;
    /**
     * Written only inside the class lock in getInstance; volatile makes the finished instance
     * visible to other threads.
     */
    private static volatile ReputationCache instance;

    // Decode table for the encoded strings of this class
    private static char[] combinedchars0;

    /**
     * Set only by initDecodeTable: the two flags choose which input array decode reads, and the
     * salt is subtracted from every table value.
     */
    private static boolean useBChars;
    private static boolean useHChars;
    private static int useSaltBChars;

    /**
     * Installer packages whose APKs get a nonzero lifetime from getCacheTtl.
     */
    private static final List<String> trustedPackages;
    private SQLiteDatabase db;
    /**
     * Keyed by the device's ANDROID_ID and this app's package name; if stored values cannot be
     * decrypted with it, open drops the result table.
     */
    private AesStringCipher hasher;

    static {
        // Must run before decode below, which reads the table and flags this method fills.
        initDecodeTable();
        // Color.rgb(0, 0, 0) is -16777216, so the offset is 127; each byte from -127 to -116 then
        // indexes one of the 12 table slots.
        trustedPackages = Arrays.asList(decode(null, null, -16777089 - Color.rgb(0, 0, 0), new byte[]{-116, -122, -119, -121, -122, -117, -118, -124, -121, -119, -126, -120, -121, -122, -123, -124, -125, -126, -127}).intern(), "com.sec.android.app.samsungapps", "com.huawei.appmarket");
    }

    private ReputationCache(final Context context) {
        // Schema version 7; a different stored version makes SQLiteOpenHelper call onUpgrade or
        // onDowngrade when the database is first opened.
        super(context, "ORSP_CACHE", null, 7);
        final String serial = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        hasher = new AesStringCipher(serial, context.getPackageName());
    }

    /**
     * Opens the underlying database if it hasn't been already, and recreates the result table if it can't be read.
     */
    public final void open() {
        // Locking on the instance means getWritableDatabase and the self-test run only once, even
        // if open is called concurrently.
        synchronized (this) {
            if (db == null) {
                this.db = getWritableDatabase();
                // Only the result table is dropped and recreated empty when any stored row fails
                // to decrypt; the counter and status tables are kept.
                if (!selfTest()) {
                    resetResultTable();
                }
            }
        }
    }

    /**
     * The actual static method that you'll use to access the singleton class.
     * @param context Application context to be used in creating or accessing the database.
     * @return Instance to the object that signifies the actual database
     */
    public static ReputationCache getInstance(final Context context) {
        synchronized (ReputationCache.class) {
            // Reassigned on every call, so it already holds 10000 before any putResult can run.
            maxEntries = 10000;
            if (instance == null) {
                instance = new ReputationCache(context);
                // open runs inside the class lock, so no caller can receive the instance before db
                // is set.
                instance.open();
            }

            return instance;
        }
    }

    public final int deleteOldStatuses() {
        try {
            // Remove statuses saved more than 60 days ago
            final long limit = System.currentTimeMillis() - 60 * 24 * 60 * 60 * 1000L;
            // Returns the number of deleted rows, or -1 after any exception.
            return db.delete(TABLE_APP_STATUS,
                    COLUMN_FIRST_USED + " < ?", new String[]{String.valueOf(limit)});
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return -1;
    }

    /**
     * Upserts a package status with an encrypted status and extra info. The given expires value is
     * used only for a package seen for the first time; for a known package, the expiry is
     * recomputed from the previous row's caching period.
     */
    public final void saveStatus(final String packageName, final String status, final String addInfo,
                                 final long expires, final int dbVersion) {
        final String[] pkg = new String[]{packageName};
        final String[] projection = new String[] {
                COLUMN_PACKAGE,
                COLUMN_REVOKED_AFTER,
                COLUMN_FIRST_USED,
                COLUMN_ADDINFO,
                COLUMN_APP_STATUS,
                COLUMN_APP_DB_UPDATE_ID};

        final ContentValues values;
        final long now = System.currentTimeMillis();
        values = new ContentValues();
        values.put(COLUMN_FIRST_USED, now);
        values.put(COLUMN_PACKAGE, packageName);
        values.put(COLUMN_APP_STATUS, hasher.encrypt(status));
        values.put(COLUMN_ADDINFO, hasher.encrypt(addInfo));
        values.put(COLUMN_REVOKED_AFTER, expires);
        values.put(COLUMN_APP_DB_UPDATE_ID, dbVersion);

        // The old row must be read before the update below, because the update overwrites both its
        // first-used time and its revoke time.
        final Cursor c = db.query(TABLE_APP_STATUS, projection, COLUMN_PACKAGE + " = ?", pkg, null, null, null);
        try {
            if (c.moveToFirst()) {
                // Derive the new expiry date from the previously stored caching period.
                final long origExp = c.getLong(c.getColumnIndexOrThrow(COLUMN_FIRST_USED));
                final long origRevAfter = c.getLong(c.getColumnIndexOrThrow(COLUMN_REVOKED_AFTER));
                // Example: a previous row first used at 1,000 with revoke time 3,601,000 gives a
                // period of 3,600,000 ms (one hour). A clean status then expires at now +
                // 7,200,000, and an infected one at now + 3,600,000. The doubled period is capped
                // at 2,592,000,000 ms (30 days).
                final long stdCacheTime = origRevAfter - origExp;
                // Doubled caching period, at most 30 days
                final long extended = Math.min(2L * stdCacheTime, 30 * 24 * 60 * 60 * 1000L) + now;

                final long revoke;
                // Statuses are compared and stored as enum constant names, which getStatus turns
                // back with valueOf.
                if (status.equals(ScanManager.ScanResult.INFECTED.name())
                        || status.equals(ScanManager.ScanResult.INFECTED_PUA.name())) {
                    // Infected statuses keep the previous caching period
                    revoke = now + stdCacheTime;
                } else {
                    revoke = extended;
                }

                values.put(COLUMN_REVOKED_AFTER, revoke);
            }
        } finally {
            c.close();
        }

        // An update followed by an insert when no row matched acts as an upsert on the package
        // primary key.
        final int updated = db.update(TABLE_APP_STATUS, values, COLUMN_PACKAGE + " = ?", pkg);
        if (updated == 0) {
            db.insert(TABLE_APP_STATUS, null, values);
        }
    }

    /**
     * Returns null when the package has no row or its revoke time has passed. Otherwise it
     * decrypts the status, maps it to a score through ScanHelper.scoreFor, and places the database
     * update id in the entry's source slot. valueOf throws if the decrypted text is not an enum
     * constant name, and that exception is not caught here.
     */
    public final CacheEntry getStatus(final String packageName) {
        final String[] pkg = new String[]{packageName};
        final String[] projection = new String[]{
                COLUMN_PACKAGE,
                COLUMN_REVOKED_AFTER,
                COLUMN_FIRST_USED,
                COLUMN_ADDINFO,
                COLUMN_APP_STATUS,
                COLUMN_APP_DB_UPDATE_ID};

        Cursor c = null;
        try {
            c = db.query(TABLE_APP_STATUS, projection, COLUMN_PACKAGE + " = ?", pkg, null, null, null);

            if (c.moveToFirst()) {
                final long expires = c.getLong(c.getColumnIndexOrThrow(COLUMN_REVOKED_AFTER));
                // Expired rows are not deleted here; deleteOldStatuses removes rows 60 days after
                // their first-used time.
                if (System.currentTimeMillis() > expires) {
                    return null;
                }

                final String status = c.getString(c.getColumnIndexOrThrow(COLUMN_APP_STATUS));
                final String addInfo = c.getString(c.getColumnIndexOrThrow(COLUMN_ADDINFO));
                final int dbVersionId = c.getInt(c.getColumnIndexOrThrow(COLUMN_APP_DB_UPDATE_ID));

                final String statusDec = hasher.decrypt(status);
                final String addInfoDec = hasher.decrypt(addInfo);
                final int resultCode = ScanHelper.scoreFor(ScanManager.ScanResult.valueOf(statusDec));

                return new CacheEntry(packageName, expires, resultCode, addInfoDec,
                        dbVersionId, null);
            }

            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public final void putResult(final CacheEntry entry) {
        // Rewriting a hash that is already cached replaces its row instead of adding one, so no
        // pruning is needed. As a side effect, getResult also deletes an expired row for this
        // hash.
        final boolean alreadyCached = getResult(entry.sha) != null;
        if (!alreadyCached && countResults() >= maxEntries) {
            deleteExpiredResults();
            final int n = countResults();
            if (n >= maxEntries) {
                //Prune at least 10% at a time
                int nToDelete = maxEntries / 10;
                if (n > maxEntries) {
                    nToDelete += n - maxEntries;
                }

                trimEntries(nToDelete);
                countResults();
            }
        }

        final ContentValues cv = new ContentValues();
        cv.put(COLUMN_SHA, entry.sha);
        cv.put(COLUMN_EXPIRES, entry.expires);
        cv.put(COLUMN_RESULT, entry.result);
        cv.put(COLUMN_INFNAME, hasher.encrypt(entry.infName));
        cv.put(COLUMN_SOURCE, entry.source);
        cv.put(COLUMN_FILEINFO, hasher.encrypt(entry.fileInfo));

        // The unique ON CONFLICT REPLACE constraint on the hash column makes this insert replace
        // an existing row with the same hash, and the replacement gets a new c1 id.
        db.insert(TABLE_FILE_RESULTS, null, cv);
    }

    /**
     * Returns null on a miss, on an expired row (which is also deleted), or when any exception
     * occurs while reading or decrypting.
     */
    public final CacheEntry getResult(final String sha) {
        Cursor c = null;
        CacheEntry entry = null;
        try {
            c = db.query(TABLE_FILE_RESULTS, new String[]{
                    COLUMN_SHA, COLUMN_EXPIRES, COLUMN_RESULT, COLUMN_INFNAME, COLUMN_SOURCE, COLUMN_FILEINFO
            }, COLUMN_SHA + "= ?", new String[]{sha}, null, null, null, null);

            // moveToFirst already fails on an empty cursor; since the hash column is unique, at
            // most one row can match.
            if (c != null && (c.moveToFirst()) && (c.getCount() > 0)) {
                final long expires = c.getLong(c.getColumnIndexOrThrow(COLUMN_EXPIRES));

                if (expires > System.currentTimeMillis()) {
                    final int isInfected = c.getInt(c.getColumnIndexOrThrow(COLUMN_RESULT));
                    final String infName = hasher.decrypt(c.getString(c.getColumnIndexOrThrow(COLUMN_INFNAME)));
                    final int source = c.getInt(c.getColumnIndexOrThrow(COLUMN_SOURCE));
                    final String fileInfo = hasher.decrypt(c.getString(c.getColumnIndexOrThrow(COLUMN_FILEINFO)));

                    entry = new CacheEntry(sha, expires, isInfected, infName, source, fileInfo);
                } else {
                    removeResult(sha);
                }
            }
        } catch (Exception e) {
            // A failed lookup counts as a cache miss
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return entry;
    }

    public final boolean isUnderHitLimit(final String packageName) {
        // An empty or null package name is never limited.
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }

        // A package stays under the limit until 10 hits have been recorded within its current
        // five-hour window.
        return lookupHits(packageName) < 10;
    }

    /**
     * Counts queries per package. The first hit inserts a row that expires five hours later; later
     * hits only increment the count and leave the expiry alone, so the window is fixed from the
     * first hit. Example: after 10 hits in that window, isUnderHitLimit returns false until the
     * row expires, and lookupHits then deletes it so counting restarts at 0.
     */
    public final void recordHit(final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // At 500 or more counter rows, expired rows are purged, and the table is trimmed if it is
        // still at that size.
        if (countEntries() >= 500) {
            countEntries();
            cleanupIfDue();
        }

        final int hits = lookupHits(packageName);
        final String[] args = new String[]{packageName};
        final ContentValues cv = new ContentValues();
        // COLUMN_RESULT holds the hit count in this table.
        cv.put(COLUMN_RESULT, hits + 1);

        if (hits == 0) {
            cv.put(COLUMN_SHA, packageName);
            cv.put(COLUMN_EXPIRES, expiryTime());

            db.insert(TABLE_QUERIES, null, cv);
        } else {
            db.update(TABLE_QUERIES, cv, COLUMN_SHA + " = ? ", args);
        }
    }

    private int countResults() {
        try {
            // A SQLiteException is reported as 0 rows, which makes putResult skip pruning.
            return (int) DatabaseUtils.queryNumEntries(db, TABLE_FILE_RESULTS);
        } catch (SQLiteException e) {
            return 0;
        }
    }

    private void trimEntryTable() {
        try {
            // Deletes the 50 rows that expire earliest. Every expiry is first-hit time plus five
            // hours, so these are the oldest counters.
            final String query = "DELETE from " + TABLE_QUERIES + " WHERE " + COLUMN_ID + " IN (" + "SELECT " +
                    COLUMN_ID + " from " + TABLE_QUERIES + " ORDER BY " + COLUMN_EXPIRES + " ASC" + " LIMIT " +
                    50 + " )";

            db.execSQL(query);
        } catch (SQLException e) {
            e.getMessage();
        }
    }

    private void deleteExpiredResults() {
        try {
            // The current time is written into the SQL as a number, so no bind arguments are
            // needed.
            final String query = "DELETE from " + TABLE_FILE_RESULTS + " WHERE " +
                    COLUMN_EXPIRES + " < " + System.currentTimeMillis();
            db.execSQL(query);
        } catch (SQLException e) {
            e.getMessage();
        }
        countResults();
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // All three statements use IF NOT EXISTS, which lets onUpgrade call this on a database
        // that already has some of the tables.
        createResultTable(db);
        createEntryTable(db);
        createStatusTable(db);
    }

    private void resetResultTable() {
        // Drops only the result table, and only on the database already opened by open.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FILE_RESULTS);
        createResultTable(db);
    }

    private void removeResult(final String sha) {
        db.delete(TABLE_FILE_RESULTS, COLUMN_SHA + " = ?", new String[]{sha});
    }

    private void deleteExpiredEntries() {
        db.delete(TABLE_QUERIES, COLUMN_EXPIRES + " < ? ", new String[]{String.valueOf(System.currentTimeMillis())});
    }

    private static void createResultTable(final SQLiteDatabase db) {
        // The unique hash with ON CONFLICT REPLACE guarantees at most one row per hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FILE_RESULTS +
                "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_SHA + " TEXT not null unique ON CONFLICT REPLACE,"
                + COLUMN_EXPIRES + " INTEGER not null," + COLUMN_RESULT + " INTEGER not null,"
                + COLUMN_INFNAME + " TEXT," + COLUMN_SOURCE + " INTEGER, " + COLUMN_FILEINFO + " TEXT)");
    }

    private static void createEntryTable(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_QUERIES +
                " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_SHA + " TEXT not null unique ON CONFLICT REPLACE,"
                + COLUMN_EXPIRES + " INTEGER not null," + COLUMN_RESULT + " INTEGER not null )");
    }

    private static void createStatusTable(final SQLiteDatabase db) {
        // The package primary key with ON CONFLICT REPLACE guarantees at most one status per
        // package.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_APP_STATUS +
                " (" + COLUMN_PACKAGE + " TEXT PRIMARY KEY NOT NULL ON CONFLICT REPLACE, "
                + COLUMN_REVOKED_AFTER + " LONG, " + COLUMN_FIRST_USED + " LONG, " + COLUMN_ADDINFO + " TEXT, "
                + COLUMN_APP_STATUS + " TEXT NOT NULL, " + COLUMN_APP_DB_UPDATE_ID + " INTEGER DEFAULT 0 )");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Databases at version 3 or lower kept results in ORSP_RESULT under readable column names.
        // The new tables are created first, the rows are moved by ContextHelper.migrateTable using
        // the name map, the cipher and the c5 set, and the old table is then dropped.
        if (oldVersion <= 3) {
            onCreate(db);
            final AbstractMap<String, String> nameMap = new HashMap<>();
            nameMap.put("_id", COLUMN_ID);
            nameMap.put("sha", COLUMN_SHA);
            nameMap.put("expires", COLUMN_EXPIRES);
            nameMap.put("fso_r", COLUMN_RESULT);
            nameMap.put("infname", COLUMN_INFNAME);
            nameMap.put("source", COLUMN_SOURCE);

            final HashSet<String> compressed = new HashSet<>();
            compressed.add("c5");

            ContextHelper.migrateTable(db, "ORSP_RESULT", TABLE_FILE_RESULTS, nameMap,
                    null, hasher, compressed);
            db.execSQL("DROP TABLE IF EXISTS " + "ORSP_RESULT");
        }
        // A version-4 table lacks c7. Tables created through onCreate above already include it,
        // which is why this step checks for exactly 4.
        if (oldVersion == 4) {
            //Version 5 added fileInfo column.
            db.execSQL("ALTER TABLE " + TABLE_FILE_RESULTS + " ADD COLUMN " + COLUMN_FILEINFO + " TEXT");
        }
        // The steps are cumulative, so an old database passes through every step that applies to
        // it; IF NOT EXISTS keeps repeated table creation harmless.
        if (oldVersion <= 5) {
            createEntryTable(db);
        }
        if (oldVersion < 8) {
            createStatusTable(db);
        }
    }

    @Override
    public final void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Stores the lower version and keeps the data. SQLiteOpenHelper's default onDowngrade
        // would throw instead.
        db.setVersion(Math.min(oldVersion, newVersion));
    }

    private static long expiryTime() {
        //Keep the entry for 5 hours
        return System.currentTimeMillis() + 1000 * 60 * 60 * 5;
    }

    private void cleanupIfDue() {
        // Expired counters go first; trimming runs only if 500 or more rows remain after that.
        deleteExpiredEntries();
        if (countEntries() < 500) {
            return;
        }
        trimEntryTable();
    }

    private static boolean isTrustedPackage(final String pkg) {
        return trustedPackages.contains(pkg);
    }

    /**
     * Returns a lifetime in seconds: 604800 (7 × 24 × 3600, one week) for an APK from a listed
     * installer in query scope 0 or 2, and 0 otherwise, including for a null subject. The cast
     * relies on APK-kind subjects being ApkVerifier instances.
     */
    public static int getCacheTtl(final FileSubject subject, final int queryScope) {
        if ((subject == null) || (subject.getKind() != FileSubject.FileKind.APK)
                || !isTrustedPackage(((ApkVerifier) subject).getInstallerPackage())) {
            return 0;
        }

        //Trusted APK in query scope 0 or 2
        if ((queryScope == 0) || (queryScope == 2)) {
            //One week
            return 604800;
        } else {
            return 0;
        }
    }

    private long countEntries() {
        return DatabaseUtils.queryNumEntries(db, TABLE_QUERIES);
    }

    /**
     * Returns the stored count of an unexpired row, or 0. An expired row found here is deleted, so
     * the next recordHit inserts a fresh one.
     */
    private int lookupHits(final String packageName) {
        final Cursor c = db.query(TABLE_QUERIES, new String[]{
                        COLUMN_RESULT, COLUMN_EXPIRES },
                COLUMN_SHA + "= ?", new String[]{packageName}, null, null, null, null);
        int hits = 0;

        if (c != null) {
            if (c.moveToFirst()) {
                if (c.getLong(c.getColumnIndexOrThrow(COLUMN_EXPIRES)) <= System.currentTimeMillis()) {
                    db.delete(TABLE_QUERIES, COLUMN_SHA + " = ?", new String[]{packageName});
                } else {
                    hits = c.getInt(c.getColumnIndexOrThrow(COLUMN_RESULT));
                }
            }

            c.close();
        }

        return hits;
    }

    /**
     * The first statement deletes, from the nToDelete earliest-expiring rows, only those whose
     * result is above 101. The second statement deletes whatever is still owed from the
     * earliest-expiring rows that remain. Example: nToDelete 1000 with 300 such rows removes 300
     * first, then 700 more.
     */
    private void trimEntries(int nToDelete) {
        try {
            final int n = countResults();
            //Trim entries with a result above 101 first and count how many were deleted.
            db.execSQL("DELETE from " + TABLE_FILE_RESULTS +
                    " WHERE " + COLUMN_RESULT + " > " + 101 + " AND " + COLUMN_ID +
                    " IN (" + "SELECT " + COLUMN_ID + " from " + TABLE_FILE_RESULTS + " ORDER BY " +
                    COLUMN_EXPIRES + " ASC" + " LIMIT " + nToDelete + " )");

            //Delete the oldest remaining entries if that was not enough.
            nToDelete -= n - countResults();

            if (nToDelete > 0) {
                db.execSQL("DELETE from " + TABLE_FILE_RESULTS + " WHERE " + COLUMN_ID + " IN " +
                        "(" + "SELECT " + COLUMN_ID + " from " + TABLE_FILE_RESULTS + " ORDER BY " +
                        COLUMN_EXPIRES + " ASC" + " LIMIT " + nToDelete + " )");
            }
        } catch (SQLException e) {
            e.getMessage();
        }
        countResults();
    }

    /**
     * Decrypts every distinct stored pair of infection name and file info, and returns false on
     * the first exception. An empty table passes.
     */
    private boolean selfTest() {
        //Check that the table can be read
        final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE_FILE_RESULTS);

        try {
            final String[] projection = {COLUMN_INFNAME, COLUMN_FILEINFO};
            Cursor c = db.query(true, TABLE_FILE_RESULTS, projection, null, null, null, null, null, null);
            if (c != null) {
                final boolean first = c.moveToFirst();

                if (first) {
                    do {
                        // Every stored value has to be decodable
                        final String infName = hasher.decrypt(c.getString(c.getColumnIndexOrThrow(COLUMN_INFNAME)));
                        final String fileInfo = hasher.decrypt(c.getString(c.getColumnIndexOrThrow(COLUMN_FILEINFO)));

                        new StringBuilder().append("Selftest values: ").append(infName).append(" --  ").append(fileInfo);
                    } while (c.moveToNext());
                }

                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            return false;
        }

        return true;
    }

    /**
     * Fills the table and flags that decode reads; the static block calls this before its first
     * decode.
     */
    static void initDecodeTable() {
        combinedchars0 = new char[]{'\u00c0', '\u00cc', '\u00ca', '\u008b', '\u00be', '\u00cb', '\u00c1', '\u00cf',
                '\u00c6', '\u00d3', '\u00c2', '\u00c4'};
        useHChars = true;
        useBChars = true;
        useSaltBChars = 93;
    }

    /**
     * With useBChars set, only the byte branch runs: output character i is table[input[length - 1
     * - i] + offset] - salt, so the input is read back to front. The loop index and length live in
     * shared DecoderState fields, which is why the whole decode holds DecoderState.lock.
     */
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        synchronized (DecoderState.lock) {
            final char[] table = combinedchars0;
            final int salt = useSaltBChars;
            final int length;
            char[] decoded;
            if (useBChars) {
                length = bytes.length;
                DecoderState.length = length;
                decoded = new char[length];

                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    decoded[DecoderState.index] = (char) (table[bytes[(length - 1 - DecoderState.index)] + offset] - salt);
                }

                return new String(decoded);
            } else if (useHChars) {
                length = chars.length;
                DecoderState.length = length;
                decoded = new char[length];

                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    // The char and int branches subtract the offset, while the byte branch adds
                    // it.
                    decoded[DecoderState.index] = (char) (table[chars[(length - 1 - DecoderState.index)] - offset] - salt);
                }

                return new String(decoded);
            } else {
                length = ints.length;
                DecoderState.length = length;
                decoded = new char[length];

                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    decoded[DecoderState.index] = (char) (table[ints[(length - 1 - DecoderState.index)] - offset] - salt);
                }

                return new String(decoded);
            }
        }
    }

}
