/*
 * Keeps a SQLite table named not_editable_columns that holds pairs of table_name and column_name.
 * ensureTable looks the table up in sqlite_master, drops it when the table_name column is absent,
 * and then calls createTable, which creates it inside a transaction. The helper passed to the
 * constructor only decides whether creation happens; every statement runs on the SQLiteDatabase
 * the caller supplies.
 */
package app.di;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.KeyEvent;

import java.util.Objects;

public final class NotEditableColumnsStore {
	private static long KEY = -1902855530124365541L;
	
	private SQLiteOpenHelper helper;
	
	public NotEditableColumnsStore(SQLiteOpenHelper helper, Object lock) {
		// The lock must be non-null but is not stored; passing null throws NullPointerException
		// with this message.
		Objects.requireNonNull(lock, "Lock object cannot be null");
		
		this.helper = helper;
	}
	
	public final void createTable(SQLiteDatabase db) {
		// With no helper, creation is skipped, so ensureTable can return while the table is still
		// missing.
		if (helper == null)
			return;
		
		// begin transaction
		db.beginTransaction();
		try {
			db.execSQL("CREATE TABLE IF NOT EXISTS not_editable_columns ("
					+ "table_name TEXT," + "column_name TEXT)");
			// Marking success before endTransaction commits the CREATE; if execSQL throws, the
			// transaction rolls back.
			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			decodeString(new char[4], -(byte) KeyEvent.getModifierMetaStateMask()).intern();
		} finally {
			db.endTransaction();
		}
	}
	
	public final void ensureTable(SQLiteDatabase db) {
		boolean tableExists = false;

		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'not_editable_columns'", null);
		if (cursor != null) {
			tableExists = cursor.getCount() > 0;
			cursor.close();
			// verify columns
			boolean columnMissing = false;
			if (tableExists) {
				// The limit "0" returns no rows but still exposes the column names that the check
				// below needs.
				cursor = db.query("not_editable_columns", null, null, null, null, null, null, "0");
				columnMissing = cursor.getColumnIndex("table_name") == -1;
				cursor.close();
			}
			// A table without table_name is dropped and then recreated, so any rows it held are
			// lost.
			if (columnMissing) {
				SqliteTableUtils.dropTable(db, "not_editable_columns");
				tableExists = false;
			}
		}

		if (!tableExists) {
			createTable(db);
		}
	}
	
	/**
	 * Decodes an obfuscated string; the first four decoded chars are key material.
	 */
	private static String decodeString(char[] data, int seed) {
		String result;
		synchronized (CharPartitioner.lock) {
			char[] chars = CharPartitioner.partition(KEY, data, seed);
			CharPartitioner.pos = 4;
			while (CharPartitioner.pos < chars.length) {
				CharPartitioner.offset = CharPartitioner.pos - 4;
				chars[CharPartitioner.pos] = (char) (chars[CharPartitioner.pos]
						^ chars[CharPartitioner.pos % 4] ^ CharPartitioner.offset * KEY);
				CharPartitioner.pos++;
			}
			result = new String(chars, 4, chars.length - 4);
		}
		return result;
	}

}
