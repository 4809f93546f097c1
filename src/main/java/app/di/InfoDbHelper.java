package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Hashtable;
import java.util.Map;

/**
 * Database behind InfoStore: the info.xml values (table infoxml) and the promotion messages
 * (table promotionmessaging), each a key/value table.
 */
final class InfoDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "infostore.db";
    /** Version 3 stores info.xml values under their ProductConfig ids (InfoXmlStore migrates 2). */
    private static final int DATABASE_VERSION = 3;
    private final Context context;

    InfoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE infoxml (info_xml_keys TEXT PRIMARY KEY, info_xml_values TEXT)");
        db.execSQL("CREATE TABLE promotionmessaging (promotion_messaging_keys TEXT PRIMARY KEY, promotion_messaging_values TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        InfoXmlStore.refreshInfoXml(this.context, db, oldVersion, newVersion);
    }

    /** Removes every row of the table; false when the database refuses. */
    static boolean clearTable(SQLiteDatabase db, String table) {
        try {
            db.delete(table, null, null);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Stores each entry (replacing a value under the same key) in one transaction. */
    static boolean saveEntries(SQLiteDatabase db, Hashtable<String, String> entries, String table, String keyColumn, String valueColumn) {
        if (entries == null) {
            return false;
        }
        db.beginTransaction();
        try {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                ContentValues values = new ContentValues();
                values.put(keyColumn, entry.getKey());
                values.put(valueColumn, entry.getValue());
                if (db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
