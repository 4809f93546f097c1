/*
 * Copies every row of one SQLite table into another table, with optional column renaming,
 * per-column value substitution and encryption of chosen target columns, and can drop a table by
 * name. insertRows turns its one-to-one column map into the one-to-many form and hands everything
 * to copyTable, which reads the source with a cursor and inserts one target row per source row. A
 * string-building helper, decode, reads static state that the static initializer sets through
 * initState, and it serialises its work on a lock shared with DecodeState2.
 */
package app.di;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class SqliteTableUtils {
	private static int seed;
	private static char[] decodeTable;
	private static int decodeKey;
	private static int state = 1;
	private static boolean charMode;
	private static boolean byteMode;

	/**
	 * Called from the static initializer, so these values are set before decode can run.
	 */
	static void initState() {
		decodeTable = new char[] {  };
		charMode = true;
		byteMode = true;
		decodeKey = 72;
	}

	/**
	 * 数据拷贝
	 * @param db 数据库实例
	 * @param copyFromTable 待拷贝表名
	 * @param copyToTable 目标数据表名
	 * @param mapCols 表间跨字段复制，列名映射，key值为原字段名，value值为目标字段名，如果为null则按照同名字段复制
	 * @param keyMap 跨字段复制后，target表中的列中的值转换，第一层map的key值为目标字段名，第二层的key为原值，value为对应的目标数据值，设置为null，则不转换
	 * @param cryptor 字段加密类，移动的数据会加密后存储，设置为null，则不做加密
	 * @param encryptCols 需要加密的字段，encryptCols和cryptor都不为null才会做加密处理，否则不做加密
	 */
	public static void insertRows(SQLiteDatabase db, String copyFromTable,
			String copyToTable, Map<String, String> mapCols,
			Map<String, Map<String, String>> keyMap, Cryptor cryptor,
			Set<String> encryptCols) {
		// Wraps each target name in a one-element list and keeps a null target as null; for
		// example {"a":"b","c":null} becomes {"a":["b"],"c":null}, and copyTable then skips column
		// c.
		Map<String, ArrayList<String>> listMapCols = null;
		if (mapCols != null) {
			listMapCols = new HashMap<String, ArrayList<String>>();
			for (Map.Entry<String, String> entry : mapCols.entrySet()) {
				ArrayList<String> values = null;
				if (entry.getValue() != null) {
					values = new ArrayList<String>();
					values.add(entry.getValue());
				}
				listMapCols.put(entry.getKey(), values);
			}
		}
		// With a null cCondition, every mapped target value overwrites any earlier value for that
		// column.
		copyTable(db, copyFromTable, copyToTable, listMapCols, keyMap, cryptor,
				encryptCols, null);
	}

	/**
	 * 数据拷贝
	 * @param db 数据库实例
	 * @param copyFromTable 待拷贝表名
	 * @param copyToTable 目标数据表名
	 * @param mapCols 表间跨字段复制，列名映射，key值为原字段名，value值为目标字段名列表，如果为null则按照同名字段复制
	 * @param keyMap 跨字段复制后，target表中的列中的值转换，第一层map的key值为目标字段名，第二层的key为原值，value为对应的目标数据值，设置为null，则不转换
	 * @param cryptor 字段加密类，移动的数据会加密后存储，设置为null，则不做加密
	 * @param encryptCols 需要加密的字段，encryptCols和cryptor都不为null才会做加密处理，否则不做加密
	 * @param cCondition 目标列中已有的值等于该值时不覆盖，如果为null则不处理
	 */
	private static void copyTable(SQLiteDatabase db, String copyFromTable,
			String copyToTable, Map<String, ArrayList<String>> mapCols,
			Map<String, Map<String, String>> keyMap, Cryptor cryptor,
			Set<String> encryptCols, String cCondition) {
		Cursor cursor = null;
		try {
			// Reads all columns of all rows in the source table.
			cursor = db.query(copyFromTable, null, null, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int columnCount = cursor.getColumnCount();
				do {
					// A fresh ContentValues for each source row, so each row becomes its own
					// insert.
					ContentValues values = new ContentValues();
					for (int i = 0; i < columnCount; i++) {
						String fromColName = cursor.getColumnName(i);
						String colName = fromColName;
						ArrayList<String> listToCols = null;
						if (mapCols != null) {
							listToCols = mapCols.get(fromColName);
							// When a mapping is given, source columns missing from it are not
							// copied.
							if (listToCols == null) {//只拷贝定义了拷贝的字段
								continue;
							}
						} else {
							listToCols = new ArrayList<String>();
							listToCols.add(fromColName);
						}

						// Every value is read as a string, so target columns receive text or null.
						String fromColVal = cursor.getString(i);
						for (String toColName : listToCols) {
							String toColVal = fromColVal;
							// Substitution is looked up by target column name, and values without
							// an entry pass through unchanged; with {"status":{"1":"on"}}, a
							// source "1" becomes "on" and "2" stays "2". Encryption below runs
							// after this, on the substituted value.
							if (keyMap != null
									&& keyMap.containsKey(toColName)) {
								Map<String, String> cMap = keyMap
										.get(toColName);
								if (cMap.containsKey(fromColVal)) {
									toColVal = cMap.get(fromColVal);
								}
							}
							if (cryptor != null && encryptCols != null
									&& encryptCols.contains(toColName)) {
								toColVal = cryptor.encryptString(toColVal);
							}
							// colName is reused here to hold the value already placed in this
							// target column by an earlier source column of the same row. If that
							// value equals cCondition, it is kept; otherwise the later source
							// overwrites it.
							if (cCondition != null) {
								colName = (String) values.get(toColName);
								if (colName == null || !colName.equals(cCondition)) {//存在多个列拷贝到一个列
									values.put(toColName, toColVal);
									decode(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new byte[] {}).intern();
								} else {
									decode(null, null, View.resolveSizeAndState(0, 0, 0) + 127, new byte[] {}).intern();
								}
							} else {
								values.put(toColName, toColVal);
								decode(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new byte[] {}).intern();
							}
						}
					}
					// A row that has no mapped columns is not inserted.
					if (values.size() > 0) {
						long vaID = db.insert(copyToTable, null, values);
						// insert returns -1 on failure, and that is raised as SQLiteException,
						// which stops the copy. Rows already inserted stay unless the caller wraps
						// the copy in a transaction.
						if (vaID == -1) {
							throw new SQLiteException();
						}
					}
				} while (cursor.moveToNext());
			}

		} finally {
			// Closes the cursor on both normal exit and exception.
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * The table name is concatenated into the SQL as given, and IF EXISTS means a missing table is
	 * not an error.
	 */
	public static void dropTable(SQLiteDatabase db, String tableName) {
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
	}

	/**
	 * Uses the shared DecodeState2 index and length fields, which is why the whole body runs under
	 * its lock. byteMode selects the data input, otherwise charMode selects chars, otherwise keys.
	 * The input is read from last to first, each entry is offset by keya, looked up in
	 * decodeTable, and reduced by decodeKey.
	 */
	private static String decode(char[] chars, int[] keys, int keya, byte[] data) {
		String outStr;
		synchronized (DecodeState2.lock) {
			char[] tbls = decodeTable;
			int xKey = decodeKey;
			if (byteMode == true) {
				char[] outChar = new char[DecodeState2.length = data.length];
				for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
					outChar[DecodeState2.index] = (char) (tbls[(int) data[DecodeState2.length
							- 1 - DecodeState2.index]
							+ keya] - xKey);
				}
				return new String(outChar);
			} else if (charMode == true) {
				char[] outChar = new char[DecodeState2.length = chars.length];
				for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
					outChar[DecodeState2.index] = (char) (tbls[(int) chars[DecodeState2.length
							- 1 - DecodeState2.index]
							- keya] - xKey);
				}
				return new String(outChar);
			} else {
				char[] outChar = new char[DecodeState2.length = keys.length];
				for (DecodeState2.index = 0; DecodeState2.index < DecodeState2.length; DecodeState2.index++) {
					outChar[DecodeState2.index] = (char) (tbls[keys[DecodeState2.length
							- 1 - DecodeState2.index]
							- keya] - xKey);
				}
				outStr = new String(outChar);
			}
		}
		return outStr;
	}

	static {
		try {
			initState();


			Pattern pat = Pattern.compile("");

		} catch (Exception e) {
			throw e;
		}
		// state starts at 1 and is not changed before this line, so seed is (1 + 93) % 128 = 94.
		seed = (state + 93) % 128;
		
	}

}
