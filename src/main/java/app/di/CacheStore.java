/*
 * Keeps a SQLite table of cache entries, each a text key with an integer data value and an expiry
 * time compared against System.currentTimeMillis(), behind a process-wide singleton. getInstance
 * builds one CacheDbHelper on its first call and returns that same object afterwards, and callers
 * use save, load and clear on the public dbHelper field. save first checks through load whether
 * the key is new. For a new key, once the table holds 10,000 rows or more, it deletes expired rows
 * and then, if still at the limit, trims rows in ascending expiry order before inserting. The
 * static counters flowState and flowCounter are shared by every helper method and are stepped
 * modulo 128 as the methods run, and their parity picks between alternative paths.
 */
package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CacheStore {

    /**
     * Assigned only inside the class-level lock in getInstance, so every caller gets the same
     * helper and database file.
     */
    private static volatile CacheStore instance;
    public final CacheDbHelper dbHelper;

    /**
     * The helper keeps this Context for opening the database, so only the Context from the first
     * getInstance call is ever used.
     */
    private CacheStore(Context context) {
        dbHelper = new CacheDbHelper(context);
    }

    /**
     * Locks on every call, not only the first, and ignores the context argument once an instance
     * exists.
     */
    public static CacheStore getInstance(Context context) {
        synchronized (CacheStore.class) {
            if (instance == null) {
                instance = new CacheStore(context);
            }
            return instance;
        }
    }

    /**
     * SQLite open helper for the database named by DB_NAME at version 1; SQLiteOpenHelper calls
     * onCreate when the file has no schema yet and opens the database lazily on the first
     * get…Database call.
     */
    public static final class CacheDbHelper extends SQLiteOpenHelper {

        private static final int DB_VERSION = 1;
        private static final String DB_NAME = "LORSP_CACHE";

        // Column names
        private static final String KEY = "c1";
        private static final String DATA = "c2";
        /**
         * Rows with a value of 0 or less here are never removed by deleteExpired and are not
         * candidates in trim when invalidIncluded is false.
         */
        private static final String EXPIRES_AT = "c3";

        private static final String TABLE = "t1";
        private static final String EXPIRES_INDEX = "EXPIRES_INDEX";

        /**
         * Threshold checked in save; new keys are inserted only after pruning brings the count
         * below it where possible.
         */
        private static final int ENTRY_LIMIT = 10000; // 10k entries

        // Encoded string table and its decoding parameters
        private static short[] shortTable;
        /**
         * Added to the offset argument of decodeString to index byteTable or shortTable.
         */
        private static int tableOffset = 1454878856;
        private static int lengthBias = 3;
        private static int charBias = 1252414563;
        private static byte[] byteTable = {17, 15, 46, 16, -120, -117, 111, 56, 14, -121, 24, 122, 32, 14, -120, -126,
                122, 39, 19, 112};

        // Branch state stepped by the methods below
        private static int flowState = 1;
        /**
         * Starts at 0; stepped alongside flowState, and the parity of each step picks the path in
         * methods that branch on it.
         */
        private static int flowCounter;

        public CacheDbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // The parity of this step picks between two paths that issue the same CREATE TABLE and
            // CREATE INDEX statements.
            int step = flowCounter + 17;
            flowState = step % 128;
            if (step % 2 == 0) {

                db.execSQL(
                        // INTEGER type means long
                        "CREATE TABLE IF NOT EXISTS " + TABLE +
                                "(" +
                                KEY + " TEXT PRIMARY KEY NOT NULL UNIQUE ON CONFLICT REPLACE," +
                                DATA + " INTEGER NOT NULL," +
                                EXPIRES_AT + " INTEGER NOT NULL" +
                                ")"
                );
                // The index on the expiry column serves both the range delete in deleteExpired and
                // the ORDER BY in trim.
                db.execSQL("CREATE INDEX '" + EXPIRES_INDEX + "' ON " + TABLE + " ('" + EXPIRES_AT + "')");
                // always throws NullPointerException
                int length = ((Object[]) null).length;
                return;
            }

            // UNIQUE ON CONFLICT REPLACE on the key makes an insert with an existing key replace
            // that row, which is why save never issues an UPDATE.
            db.execSQL(
                    // INTEGER type means long
                    "CREATE TABLE IF NOT EXISTS " + TABLE +
                            "(" +
                            KEY + " TEXT PRIMARY KEY NOT NULL UNIQUE ON CONFLICT REPLACE," +
                            DATA + " INTEGER NOT NULL," +
                            EXPIRES_AT + " INTEGER NOT NULL" +
                            ")"
            );
            db.execSQL("CREATE INDEX '" + EXPIRES_INDEX + "' ON " + TABLE + " ('" + EXPIRES_AT + "')");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Makes no schema change for any version pair; it only steps flowCounter.
            int step = flowState + 85;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 13 / 0;
            }
        }

        public final void save(Cache.CacheEntry entry) {
            // Opened before the lookup so deleteExpired can reuse this handle.
            SQLiteDatabase db = this.getWritableDatabase();

            // Only a new key can grow the table, because an existing key is replaced in place, so
            // the capacity work is skipped for known keys.
            if (this.load(entry.key) == null) {
                int step = flowState + 39;
                flowCounter = step % 128;

                // Pruning runs only at the limit, so below 10,000 rows expired entries stay until
                // clear or a later prune.
                if (this.count() >= ENTRY_LIMIT) {
                    step = flowCounter + 63;
                    flowState = step % 128;
                    // Delete expired entries only when limit is reached
                    this.deleteExpired(db);
                    final int currentCount = count();
                    // Re-counted after the expired delete, since deleteExpired reports nothing
                    // about how many rows it removed.
                    if (currentCount >= ENTRY_LIMIT) {
                        step = flowCounter + 27;
                        flowState = step % 128;
                        // Still over the limit: drop the entries that expire first
                        int n;
                        if (step % 2 != 0) {
                            // Frees 1,000 slots beyond the overflow from rows with positive
                            // expiry, earliest first; for example, 10,000 rows give 10,000 −
                            // 10,000 + 1,000 = 1,000 deletions.
                            this.trim(currentCount - ENTRY_LIMIT + 1000, false);
                            // If too few rows had positive expiry, the shortfall is taken from all
                            // rows; for example, with 10,000 rows of which 400 have positive
                            // expiry, the first trim removes 400, the count is 9,600, and n =
                            // 9,600 − 9,000 = 600 more rows are removed.
                            n = this.count() - ENTRY_LIMIT + 1000;
                            if (n > 0) {
                                this.trim(n, true);
                            }
                        } else {
                            this.trim(currentCount / 23476 + 579, true);
                            n = this.count() / 25126 + 22765;
                            if (n > 0) {
                                this.trim(n, true);
                            }
                        }
                    }
                }
            }

            ContentValues values = new ContentValues();
            values.put(KEY, entry.key);
            values.put(DATA, entry.data);
            values.put(EXPIRES_AT, entry.expiresAt);
            // Runs for both new and existing keys, relying on the conflict clause to overwrite
            // duplicates.
            long res = db.insert(TABLE, null, values);
            // SQLiteDatabase.insert returns -1 on failure, and the caller gets no error; this
            // branch only runs decodeString.
            if (res == -1) {
                byte decodeKey = (byte) (Color.red(0) + 63);
                float complexToFloat = TypedValue.complexToFloat(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = -4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int firstChar = -1252414478 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                short shift = (short) (-78 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                decodeString(decodeKey, length, firstChar, shift, Long.signum(packedPosition) - 1454878855).intern();
            }
        }

        /**
         * Returns null when no row matches the key, and save treats that null as meaning a new
         * key.
         */
        public final Cache.CacheEntry load(String key) {
            SQLiteDatabase db = this.getReadableDatabase();
            Cache.CacheEntry result = null;

            // The key is bound as an argument rather than concatenated, so any text is matched
            // literally.
            String where = KEY + "=?";
            String[] whereArgs = new String[]{key};

            var c = db.query(
                    TABLE, // table
                    null, // columns
                    where, // where
                    whereArgs, // where args
                    null, null, null, null
            );

            if (c != null) {
                int step = flowState + 111;
                flowCounter = step % 128;
                try {
                    if (c.moveToFirst()) {
                        // The data column is read as int, so a stored value outside the int range
                        // would come back truncated.
                        var data = c.getInt(c.getColumnIndex(DATA));
                        var expAt = c.getLong(c.getColumnIndex(EXPIRES_AT));
                        result = new Cache.CacheEntry(key, data, expAt);
                        step = flowState + 103;
                        flowCounter = step % 128;
                    }
                } catch (Throwable e) {
                    c.close();
                    throw e;
                }
                step = flowState + 95;
                flowCounter = step % 128;
                c.close();
            }

            decodeString((byte) (62 - TextUtils.lastIndexOf("", '0')),
                    -4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    -1252414478 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (short) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 79),
                    (Process.getThreadPriority(0) + 20 >> 6) - 1454878856).intern();
            int step = flowCounter + 113;
            flowState = step % 128;
            return result;
        }

        /**
         * Returns the live row count; queryNumEntries yields a long that is narrowed to int, which
         * is enough for counts near the 10,000 limit.
         */
        private int count() {
            int step = flowState + 121;
            flowCounter = step % 128;
            int res;
            if (step % 2 != 0) {
                res = (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), TABLE);
                // always throws NullPointerException
                ((CacheDbHelper) null).superHashCode();
            } else {
                res = (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), TABLE);
            }
            step = flowCounter + 3;
            flowState = step % 128;
            return res;
        }

        /**
         * Deletes up to n rows with the smallest expiry values. When invalidIncluded is false,
         * only rows with positive expiry are eligible, so entries stored with 0 survive.
         */
        private void trim(int n, boolean invalidIncluded) {
            int step = flowCounter + 81;
            flowState = step % 128;
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString((byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 63),
                    -4 - Color.alpha(0), -1252414478 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 78),
                    -1454878856 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            this.count();

            String invalidFilter;

            if (!invalidIncluded) {
                invalidFilter = "WHERE " + EXPIRES_AT + ">" + 0;
            } else {
                step = flowState + 35;
                flowCounter = step % 128;
                invalidFilter = "";
            }

            try {
                // The inner SELECT applies the ordering and LIMIT, and the outer DELETE removes
                // the keys it returns, so exactly the earliest-expiring keys go.
                var query = "DELETE from " + TABLE + " WHERE " + KEY + " IN (SELECT " + KEY + " from " + TABLE + " " + invalidFilter + " ORDER BY " + EXPIRES_AT + " ASC LIMIT " + n + " )";
                this.getWritableDatabase().execSQL(query);
                step = flowState + 111;
                flowCounter = step % 128;
            } catch (SQLException e) {
                decodeString((byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63),
                        -4 - TextUtils.indexOf("", "", 0), -1252414478 - View.getDefaultSize(0, 0),
                        (short) (-77 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        Drawable.resolveOpacity(0, 0) - 1454878856).intern();
                e.getMessage();
            }

            decodeString((byte) (63 - TextUtils.getTrimmedLength("")),
                    ExpandableListView.getPackedPositionType(0L) - 4, MotionEvent.axisFromString("") - 1252414477,
                    (short) (TextUtils.indexOf("", "", 0, 0) - 78), -1454878856 - View.combineMeasuredStates(0, 0))
                    .intern();

            this.count();

        }

        /**
         * Deletes every row but keeps the table and index, and it does not reset flowState or
         * flowCounter.
         */
        public final void clear() {
            int step = flowState + 99;
            flowCounter = step % 128;
            // Full clear
            this.getWritableDatabase().delete(TABLE, null, null);
            step = flowState + 87;
            flowCounter = step % 128;
        }

        /**
         * Removes rows whose expiry is positive and already before the current wall-clock time,
         * using the handle that save already opened.
         */
        private void deleteExpired(SQLiteDatabase db) {
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString((byte) (TextUtils.getCapsMode("", 0, 0) + 63), TextUtils.getOffsetAfter("", 0) - 4,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1252414478,
                    (short) (-78 - TextUtils.getTrimmedLength("")),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1454878856).intern();
            this.count();

            try {
                // The timestamp is read once per call, so rows that expire during the delete are
                // left for the next prune.
                var query = "DELETE from " + TABLE + " WHERE " + EXPIRES_AT + ">" + 0 + " AND " + EXPIRES_AT + " < " + System.currentTimeMillis();
                db.execSQL(query);
            } catch (SQLException e) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                decodeString((byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 63),
                        -3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        -1252414478 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (short) (-77 - Long.signum(SystemClock.uptimeMillis())),
                        -1454878857 - TextUtils.indexOf("", '0', 0)).intern();
                e.getMessage();
            }

            byte decodeKey = (byte) (View.combineMeasuredStates(0, 0) + 63);
            int length = -5 - TextUtils.indexOf("", '0', 0, 0);
            int firstChar = -1252414479 - TextUtils.lastIndexOf("", '0', 0);
            short shift = (short) (Color.argb(0, 0, 0, 0) - 78);
            float maxVolume = AudioTrack.getMaxVolume();
            decodeString(decodeKey, length, firstChar, shift,
                    -1454878855 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();

            this.count();
            int step = flowCounter + 89;
            flowState = step % 128;
        }

        // Rebuilds a string from the encoded table, one character delta at a time
        private static String decodeString(byte key, int length, int firstChar, short shift, int offset) {
            String result;
            // The DecodeState fields are shared with HttpConnector's decoder, so both classes
            // serialize on the same lock.
            synchronized (DecodeState.lock) {
                StringBuilder builder = new StringBuilder();
                int count = length + lengthBias;
                // A count of -1 signals that the real length is stored in the table entry at the
                // offset.
                boolean lengthFromTable = count == -1;
                if (lengthFromTable) {
                    if (byteTable != null) {
                        count = (byte) (byteTable[tableOffset + offset] + lengthBias);
                    } else {
                        count = (short) (shortTable[tableOffset + offset] + lengthBias);
                    }
                }
                if (count > 0) {
                    // Reading starts at the end of the span and index decreases, so table bytes
                    // are consumed in reverse order.
                    DecodeState.index = offset + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                    DecodeState.key = key;
                    DecodeState.current = (char) (firstChar + charBias);
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position = 1;
                    while (DecodeState.position < count) {
                        if (byteTable != null) {
                            byte value = byteTable[DecodeState.index--];
                            // Each character is the previous one plus the shifted table value
                            // XORed with key, so every output depends on all earlier ones.
                            DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ DecodeState.key));
                        } else {
                            short value = shortTable[DecodeState.index--];
                            DecodeState.current = (char) (DecodeState.previous
                                    + ((short) (value + shift) ^ DecodeState.key));
                        }
                        builder.append(DecodeState.current);
                        DecodeState.previous = DecodeState.current;
                        DecodeState.position++;
                    }
                }
                // When count is 0 or less, the loop is skipped and the result is empty.
                result = builder.toString();
            }
            return result;
        }

        /**
         * Returns Object's identity-based hash through the superclass chain.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
