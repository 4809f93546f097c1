/*
 * Stores rows in six SQLite tables, encrypting the columns listed per table in tableColumns on
 * insert and update and decrypting them in query results. Every public operation synchronizes on
 * the helper and opens the shared db field on first use. On construction it tries to decrypt every
 * stored encrypted value of t1, t2 and t3, and any failure drops and recreates all six tables
 * empty. onUpgrade migrates older schemas step by step to version 19, while onCreate builds the
 * current schema directly.
 */
package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class JobDatabase extends SQLiteOpenHelper {
    /**
     * Shared handle, opened by whichever synchronized method first needs it and then reused; every
     * access checks for null first.
     */
    private SQLiteDatabase db = null;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version, so each new
     * version needs a matching step there and the same schema in onCreate.
     */
    private static final int DATABASE_VERSION = 19;
    private static final String DATABASE_NAME = "jobs";
    private static final String JOBS_TABLE = "t1";
    private static final String INFECTION_TABLE = "t2";
    private static final String ADWARE_JOB_TABLE = "t3";
    private static final String WS_REP_TABLE = "t4";
    private static final String WS_LEARN_TABLE = "t5";
    private static final String WS_FILTER_SIGNATURE_TABLE = "t6";
    /**
     * Maps a table name to the columns whose values go through the cipher. Tables without an entry
     * are stored and read as given. query lower-cases column names before the lookup, so entries
     * must be lower case.
     */
    private final HashMap<String, HashSet<String>> tableColumns;
    /**
     * Package-visible; it encrypts values in insert and update, decrypts them in query and in
     * verification, and is handed to the migration in onUpgrade.
     */
    final AesStringCipher cipher;

    /**
     * The cipher, built from the device's ANDROID_ID and the package name, and the column map are
     * set up before verifyTables runs, because verification reads both. A column missing from the
     * map here is left out of the decryption check.
     */
    JobDatabase(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        final String sec = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        cipher = new AesStringCipher(sec, context.getPackageName());

        tableColumns = new HashMap<>(3);
        tableColumns.put(JOBS_TABLE, new HashSet<String>(5));
        tableColumns.get(JOBS_TABLE).add("c3");
        tableColumns.get(JOBS_TABLE).add("c9");
        tableColumns.get(JOBS_TABLE).add("c13");
        tableColumns.get(JOBS_TABLE).add("c14");
        tableColumns.get(JOBS_TABLE).add("c15");
        tableColumns.put(INFECTION_TABLE, new HashSet<String>(3));
        tableColumns.get(INFECTION_TABLE).add("c2");
        tableColumns.get(INFECTION_TABLE).add("c3");
        tableColumns.get(INFECTION_TABLE).add("c4");
        tableColumns.put(ADWARE_JOB_TABLE, new HashSet<String>(3));
        tableColumns.get(ADWARE_JOB_TABLE).add("cad1");
        tableColumns.get(ADWARE_JOB_TABLE).add("cad2");
        tableColumns.get(ADWARE_JOB_TABLE).add("cad3");
        // Union of the t2 and t3 sets. query falls back to it for any table name that has no entry
        // of its own.
        tableColumns.put("combined", new HashSet<String>(6));
        tableColumns.get("combined").add("c2");
        tableColumns.get("combined").add("c3");
        tableColumns.get("combined").add("c4");
        tableColumns.get("combined").add("cad1");
        tableColumns.get("combined").add("cad2");
        tableColumns.get("combined").add("cad3");
        tableColumns.put(WS_REP_TABLE, new HashSet<String>(1));
        tableColumns.get(WS_REP_TABLE).add("wd1");
        tableColumns.put(WS_LEARN_TABLE, new HashSet<String>(2));
        tableColumns.get(WS_LEARN_TABLE).add("wl1");
        tableColumns.get(WS_LEARN_TABLE).add("wl12");
        tableColumns.put(WS_FILTER_SIGNATURE_TABLE, new HashSet<String>(2));
        tableColumns.get(WS_FILTER_SIGNATURE_TABLE).add("c2");
        tableColumns.get(WS_FILTER_SIGNATURE_TABLE).add("c1");

        // When stored values can't be decrypted, all tables are dropped and created anew.
        if (!verifyTables()) {
            // Locks on the helper like the other operations because it touches the shared db
            // field. The drop list covers all six tables, so a failure in any of t1 to t3 also
            // discards t4 to t6, and onCreate then rebuilds them empty.
            synchronized (this) {
                if (db == null) {
                    db = getWritableDatabase();
                }
                db.execSQL("DROP TABLE IF EXISTS ".concat(JOBS_TABLE));
                db.execSQL("DROP TABLE IF EXISTS ".concat(INFECTION_TABLE));
                db.execSQL("DROP TABLE IF EXISTS ".concat(ADWARE_JOB_TABLE));
                db.execSQL("DROP TABLE IF EXISTS ".concat(WS_FILTER_SIGNATURE_TABLE));
                db.execSQL("DROP TABLE IF EXISTS ".concat(WS_REP_TABLE));
                db.execSQL("DROP TABLE IF EXISTS ".concat(WS_LEARN_TABLE));
                onCreate(db);
            }
        }
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        // Retries the open after each SQLiteException while timer.awaitNext() returns true. Once
        // it returns false, the last exception is rethrown to the caller, including the
        // constructor.
        final BackoffTimer timer = new BackoffTimer(new int[]{250, 350});
        while (true) {
            try {
                return super.getWritableDatabase();
            } catch (final SQLiteException e) {
                if (!timer.awaitNext()) {
                    throw e;
                }
            }
        }
    }

    /**
     * Creates all six tables at the current schema, so a fresh database never runs onUpgrade. The
     * t4 to t6 definitions must stay identical to those in onUpgrade.
     */
    @Override
    public final void onCreate(final SQLiteDatabase db) {
        createJobsTable(db);
        createInfectionsTable(db);
        createAdwareTable(db);
        db.execSQL("create table if not exists " + WS_REP_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "wd1 TEXT NOT NULL UNIQUE ON CONFLICT REPLACE );");
        db.execSQL("create table if not exists " + WS_LEARN_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "wl1 TEXT , wl12 TEXT );");
        db.execSQL("create table if not exists " + WS_FILTER_SIGNATURE_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "c1 TEXT ,c2 TEXT); ");
    }

    /**
     * Sets the stored version to the lower number and leaves the tables as they are, instead of
     * the base class's default of throwing on a downgrade.
     */
    @Override
    public final void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        db.setVersion(Math.min(oldVersion, newVersion));
    }

    @Override
    public final void onOpen(final SQLiteDatabase db) {
        // Runs on every open, so write-ahead logging is off before the base onOpen runs.
        db.disableWriteAheadLogging();
        super.onOpen(db);
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Databases at version 10 or below held their data in tables named jobs and infections
        // with descriptive column names. This branch creates t1 and t2 and copies the rows across
        // through the name maps, passing migrateTable the cipher and the t1 or t2 encrypted-column
        // set.
        if (oldVersion <= 10 && newVersion >= 11) {
            createJobsTable(db);
            createInfectionsTable(db);
            final Map<String, String> mapJobColumns = new HashMap<>();
            mapJobColumns.put(BaseColumns._ID, "_id");
            mapJobColumns.put("jobtype", "c1");
            mapJobColumns.put("status", "c2");
            mapJobColumns.put("path", "c3");
            mapJobColumns.put("stop_on_error", "c4");
            mapJobColumns.put("latesterror", "c5");
            mapJobColumns.put("currentscancount", "c6");
            mapJobColumns.put("infectioncount", "c7");
            mapJobColumns.put("totalnumberoffiles", "c8");
            mapJobColumns.put("packagename", "c9");
            ContextHelper.migrateTable(db, "jobs", JOBS_TABLE, mapJobColumns, null, cipher, tableColumns.get(JOBS_TABLE));
            final Map<String, String> mapInfectionColumns = new HashMap<>();
            mapInfectionColumns.put(BaseColumns._ID, "_id");
            mapInfectionColumns.put("jobid", "c1");
            mapInfectionColumns.put("filePath", "c2");
            mapInfectionColumns.put("infectionname", "c4");
            mapInfectionColumns.put("infectionType", "c5");
            mapInfectionColumns.put("packagename", "c3");
            mapInfectionColumns.put("is_deleted", "c6");
            mapInfectionColumns.put("is_filtered", "c7");
            mapInfectionColumns.put("is_installed_pkg", "c8");
            ContextHelper.migrateTable(db, "infections", INFECTION_TABLE, mapInfectionColumns, null, cipher, tableColumns.get(INFECTION_TABLE));
            // The old tables are dropped only after both copies have run.
            db.execSQL("DROP TABLE IF EXISTS ".concat("jobs"));
            db.execSQL("DROP TABLE IF EXISTS ".concat("infections"));
        } else if (oldVersion == 11 && newVersion >= 12) {
            db.execSQL("ALTER TABLE " + JOBS_TABLE + " ADD COLUMN c10 INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE " + JOBS_TABLE + " ADD COLUMN c11 INTEGER");
            db.execSQL("ALTER TABLE " + JOBS_TABLE + " ADD COLUMN c12 INTEGER");
            createAdwareTable(db);
        }
        // Creates t3 for databases from 10 or below. For version 11 the table made just above
        // already exists, and the if not exists clause skips it.
        if (oldVersion < 13) {
            createAdwareTable(db);
        }

        // Each following step adds what one version introduced and is guarded only by oldVersion,
        // so an upgrade runs every later step in order. For example, 13 to 19 creates t4, t5 and
        // t6, adds cad13 to t3, and adds c13 to c15 to t1.
        if (oldVersion < 14) {
            db.execSQL("create table if not exists " + WS_REP_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "wd1 TEXT NOT NULL UNIQUE ON CONFLICT REPLACE );");
        }

        if (oldVersion < 15) {
            db.execSQL("create table if not exists " + WS_LEARN_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "wl1 TEXT , wl12 TEXT );");
        }

        if (oldVersion < 16) {
            db.execSQL("create table if not exists " + WS_FILTER_SIGNATURE_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "c1 TEXT ,c2 TEXT); ");
        }

        // The lower bound leaves out databases from before 12, whose t3 comes from
        // createAdwareTable and already has cad13; adding the column again would fail.
        if (oldVersion < 18 && oldVersion > 11) {
            db.execSQL("ALTER TABLE " + ADWARE_JOB_TABLE + " ADD COLUMN cad13 INTEGER DEFAULT 0;");
        }

        // A lower bound applies here too: databases from before 11 get t1 from createJobsTable,
        // which already has c13 to c15.
        if (oldVersion < 19 && oldVersion > 10) {
            db.execSQL("alter table " + JOBS_TABLE + " add column c13 TEXT default NULL;");
            db.execSQL("alter table " + JOBS_TABLE + " add column c14 TEXT default NULL;");
            db.execSQL("alter table " + JOBS_TABLE + " add column c15 TEXT default NULL;");
        }
    }

    /**
     * Uses plain create table, not if not exists, so it throws if t2 already exists. Because c2 is
     * unique with on conflict replace, inserting a row whose stored c2 matches an existing one
     * replaces that row.
     */
    private static void createInfectionsTable(final SQLiteDatabase database) {
        database.execSQL("create table " + INFECTION_TABLE + "(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, c1 INTEGER NOT NULL, " +
                "c2 TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, c4 TEXT NOT NULL, " +
                "c5 INTEGER NOT NULL, c3 TEXT, " +
                "c6 INTEGER DEFAULT 0,c7 INTEGER DEFAULT 0,c8 INTEGER DEFAULT 0);");
    }

    /**
     * Holds the full current t1 schema, including c10 to c15, which the version 11 and 19 upgrade
     * steps add to older tables. Like t2, it uses plain create table and throws if the table
     * exists.
     */
    private static void createJobsTable(final SQLiteDatabase database) {
        database.execSQL("create table " + JOBS_TABLE + "(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, c1 INTEGER NOT NULL, " +
                "c2 INTEGER NOT NULL, c3 TEXT, c5 INTEGER, c6 INTEGER, " +
                "c7 INTEGER, c8 INTEGER, c9 TEXT, c4 INTEGER, " +
                "c10 INTEGER DEFAULT 0, c11 INTEGER,c13 TEXT, " +
                "c14 TEXT, c15 TEXT, c12 INTEGER );");
    }

    /**
     * Uses if not exists, so the several upgrade steps that call it do nothing when t3 exists.
     * cad8 is NOT NULL with no default, so every insert into t3 must supply it.
     */
    private static void createAdwareTable(final SQLiteDatabase database) {
        database.execSQL("create table if not exists " + ADWARE_JOB_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cad1 TEXT ," + "cad2 TEXT ,cad3 TEXT ,cad4 INTEGER DEFAULT 0 ,cad5 INTEGER DEFAULT 0 ," +
                "cad6 INTEGER DEFAULT 0 ,cad7 INTEGER DEFAULT 0 ,cad8 INTEGER NOT NULL ,cad9 INTEGER DEFAULT 0 ," +
                "cad10 INTEGER ,cad11 INTEGER ,cad13 INTEGER DEFAULT 0 ,cad12 INTEGER DEFAULT 0);");
    }

    // Runs every stored value of the table's encrypted columns through the cipher,
    // in pages of 500 rows when there are many; false when that fails.
    private boolean decryptTableColumns(final String table) {
        // A table without an encrypted-column entry counts as verified.
        if (!this.tableColumns.containsKey(table)) {
            return true;
        }

        if (db == null) {
            db = getWritableDatabase();
        }
        Cursor cursor = null;
        try {
            final Iterator iterator = tableColumns.get(table).iterator();

            while (iterator.hasNext()) {
                final String column = (String) iterator.next();

                // Counting distinct non-null values decides between a single query and paging.
                // Null values are never decrypted.
                final String countSelectString = "SELECT  COUNT(DISTINCT( " + column
                        + " )) as dist_count from " + table + " where "
                        + column + " is not null";
                cursor = this.db.rawQuery(countSelectString, null);
                int distinctLines = 0;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        final int distLinesIndex = cursor
                                .getColumnIndexOrThrow("dist_count");
                        distinctLines = cursor.getInt(distLinesIndex);
                    }
                    cursor.close();
                    cursor = null;
                }
                if (distinctLines != 0) {
                    // Up to 500 distinct values are read in one pass. The decrypted result is
                    // discarded, because only an exception matters.
                    if (distinctLines <= 500) {
                        final String selectString = "SELECT distinct ("
                                + column + " ) from " + table
                                + " where " + column + " is not null";
                        cursor = this.db.rawQuery(selectString, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                this.cipher.decrypt(cursor.getString(0));
                            }
                            cursor.close();
                            cursor = null;
                        }
                    } else {
                        // Paging walks _id ranges rather than row offsets. The smallest and
                        // largest _id among rows that hold a value bound the walk.
                        int lastId = 0;
                        int minId = 0;

                        final String countString =
                                "SELECT MIN(_id) as min_id, MAX(_id) as max_id FROM ( "
                                        + "SELECT _id from " + table
                                        + " where " + column + " IS NOT NULL )";
                        cursor = this.db.rawQuery(countString, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                minId = cursor.getInt(cursor
                                        .getColumnIndexOrThrow("min_id"));
                                lastId = cursor.getInt(cursor
                                        .getColumnIndexOrThrow("max_id"));
                            }

                            cursor.close();
                            cursor = null;
                        }

                        // Each page asks for up to 500 distinct values from rows with _id at or
                        // above offset, and the next page starts 500 ids later. For example, ids 1
                        // to 1200 give pages starting at 1, 501 and 1001.
                        String selectionString = "SELECT DISTINCT " + column + " from " + table + " where _id >= ? AND " + column + " IS NOT NULL ORDER BY _id LIMIT 500";
                        int offset = minId;
                        while (offset <= lastId) {
                            cursor = this.db.rawQuery(selectionString, new String[]{Integer.toString(offset)});
                            if (cursor != null) {
                                cursor.getCount();

                                while (cursor.moveToNext()) {
                                    this.cipher.decrypt(cursor.getString(0));
                                }
                                cursor.close();
                                cursor = null;
                            }
                            offset += 500;
                        }
                    }
                }
            }
        } catch (final Exception e) {
            // Any exception, from a query or from cipher.decrypt, ends verification with false and
            // triggers the drop-and-recreate in the constructor. The finally block still closes a
            // cursor left open.
            e.getMessage();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    private boolean verifyTables() {
        synchronized (this) {
            // Short-circuits, so t2 and t3 are not checked once t1 fails. The sets for t4 to t6
            // are never checked here.
            return decryptTableColumns(JOBS_TABLE) &&
                    decryptTableColumns(INFECTION_TABLE) &&
                    decryptTableColumns(ADWARE_JOB_TABLE);
        }
    }

    public final int delete(final String table, final String selection, final String[] selectionArgs) {
        synchronized (this) {
            if (db == null) {
                db = getWritableDatabase();
            }
            try {
                // Selection args go through ContextHelper.encryptSelectionArgs together with the
                // cipher, the table's encrypted-column set (null for a table without an entry) and
                // the selection. A SQLiteException yields -1 instead of a row count.
                final String[] cryptedSelectionArgs = ContextHelper
                        .encryptSelectionArgs(this.cipher,
                                this.tableColumns.get(table),
                                selection, selectionArgs);

                return this.db.delete(table, selection, cryptedSelectionArgs);
            } catch (final SQLiteException e) {
                e.getMessage();
                return -1;
            }
        }
    }

    /**
     * Returns the row count, or -1 when the query throws SQLException or yields no row. The table
     * name is concatenated into the SQL, so it must be a table name and never a value.
     */
    final long count(final String table) {
        synchronized (this) {
            Cursor cursor = null;
            try {
                if (db == null) {
                    db = getWritableDatabase();
                }
                cursor = db.rawQuery("select count(*) from "
                        + table, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } catch (final SQLException e) {
                e.getMessage();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return -1;
        }
    }

    public final long insert(final String table, final ContentValues values) {
        synchronized (this) {
            if (db == null) {
                db = getWritableDatabase();
            }

            try {
                final HashSet<String> set = this.tableColumns.get(table);
                // Copies values first so the caller's ContentValues stays unchanged. Each listed
                // column that is present is then replaced by the encrypted string form of its
                // value; for example, an Integer in an encrypted column is stored as the
                // ciphertext of its text.
                final ContentValues cipheredValues = new ContentValues(values);
                if (set != null) {
                    for (String column : set) {
                        if (values.containsKey(column)) {
                            final String valueToCrypt = values.getAsString(column);
                            cipheredValues.put(column, this.cipher.encrypt(valueToCrypt));
                        }
                    }
                }
                // Returns the new row id, or -1 either from SQLiteDatabase.insert itself or from a
                // caught SQLiteException.
                return this.db.insert(table, null, cipheredValues);
            } catch (final SQLiteException e) {
                e.getMessage();
                return -1L;
            }
        }
    }

    public final int update(final String table, final ContentValues values, final String selection, final String[] selectionArgs) {
        synchronized (this) {
            if (this.db == null) {
                this.db = getWritableDatabase();
            }
            try {
                // Args are encrypted only when both selection and args are given. Otherwise null
                // args are passed to the update.
                String[] encryptedSelectionArgs = null;
                if (selection != null && selectionArgs != null) {
                    encryptedSelectionArgs = ContextHelper
                            .encryptSelectionArgs(cipher,
                                    tableColumns.get(table),
                                    selection, selectionArgs);
                }

                final HashSet<String> set = this.tableColumns.get(table);
                final ContentValues cipheredValues = new ContentValues(values);
                if (set != null) {
                    for (String column : set) {
                        if (values.containsKey(column)) {
                            final String valueToCrypt = values.getAsString(column);
                            cipheredValues.put(column, this.cipher.encrypt(valueToCrypt));
                        }
                    }
                }
                // Returns the number of rows changed, or -1 on SQLiteException.
                return this.db.update(table, cipheredValues, selection, encryptedSelectionArgs);
            } catch (final SQLiteException e) {
                e.getMessage();
                return -1;
            }
        }
    }

    public final Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String sortOrder) {
        synchronized (this) {
            if (this.db == null) {
                this.db = getWritableDatabase();
            }

            // A null or empty order falls back to _id, so rows come back in ascending _id by
            // default.
            if (sortOrder == null || sortOrder.isEmpty()) {
                sortOrder = BaseColumns._ID;
            }
            // A table without its own entry uses the combined set both for encrypting args and for
            // decrypting results.
            String columnsTable = table;
            if (!this.tableColumns.containsKey(table)) {
                columnsTable = "combined";
            }
            final HashSet<String> cryptedColums = this.tableColumns.get(columnsTable);
            String[] encryptedSelectionArgs = null;
            if (selection != null && selectionArgs != null) {
                encryptedSelectionArgs = ContextHelper
                        .encryptSelectionArgs(this.cipher,
                                cryptedColums, selection,
                                selectionArgs);
            }
            Cursor cursor;
            try {
                cursor = this.db.query(table, columns,
                        selection, encryptedSelectionArgs, null, null,
                        sortOrder);
            } catch (final SQLException e) {
                e.getMessage();
                // Returns null rather than a cursor when the query fails, so callers must check
                // for it.
                return null;
            }
            try {
                // Results are copied into an in-memory MatrixCursor with the same column names,
                // decrypting listed columns. The database cursor is always closed in finally.
                final MatrixCursor decrypted = new MatrixCursor(cursor.getColumnNames());
                final int count = cursor.getColumnCount();
                Object[] theValues = new Object[count];
                final Locale defaultLocale = Locale.getDefault();
                while (cursor.moveToNext()) {
                    for (int i = 0; i < count; i++) {
                        // Names are lower-cased with the default locale before the lookup, so a
                        // mixed-case name in the column list still matches the lower-case set.
                        final String columnName = cursor.getColumnName(i).toLowerCase(defaultLocale);
                        if (cryptedColums.contains(columnName)) {
                            theValues[i] = this.cipher
                                    .decrypt(cursor.getString(i));
                        } else {
                            // Every column outside the encrypted set is read with getLong and
                            // stored as a Long.
                            theValues[i] = cursor.getLong(i);
                        }
                    }
                    // addRow copies the array into the cursor, which lets one array be reused for
                    // every row.
                    decrypted.addRow(theValues);
                }
                return decrypted;

            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Runs raw SQL on the shared handle. SQLiteException is swallowed, so the caller cannot tell
     * whether the statement ran.
     */
    final void execute(final String sql) {
        synchronized (this) {
            if (db == null) {
                db = getWritableDatabase();
            }
            try {
                db.execSQL(sql);
            } catch (final SQLiteException ignored) {
            }
        }
    }

    /**
     * Same as the single-argument form but with bind arguments. Nothing is encrypted here, so
     * values for encrypted columns must already be in stored form.
     */
    final void execute(final String sql, final Object[] bindArgs) {
        synchronized (this) {
            if (db == null) {
                db = getWritableDatabase();
            }
            try {
                db.execSQL(sql, bindArgs);
            } catch (final SQLiteException ignored) {
            }
        }
    }
}
