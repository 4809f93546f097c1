/*
 * Keeps the app-control SQLite schema and moves data between schema versions. createTables builds
 * every table with CREATE IF NOT EXISTS, so onCreate and onUpgrade can both call it. onUpgrade
 * renames live tables to backups, recreates them, copies rows back, runs version-gated steps and
 * then drops the backups. syncApplicationList inserts encrypted package names with a policy value
 * inside a single transaction. All methods read and rewrite two static counters held modulo 128,
 * shared by every instance.
 */
package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Owns schema creation and migration for the store passed in; settings moved out of SQL are
 * written through that store's cryptor, while package names are encrypted with this helper's own
 * cryptor.
 */
final class ControlDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Supplies the not-editable-columns store, policy lookups, row checks and the settings writer
	 * used during migration and sync.
	 */
	private final ApplicationControlStore store;
	/**
	 * Encrypts package names before they are stored in or matched against application_list.
	 */
	private final Cryptor cryptor;
	/**
	 * Grid that decode reads characters from; its width is decodeModulus.
	 */
	private static char[] decodeTable = {};
	private static char decodeModulus = 5;
	/**
	 * Shared by every instance; each write takes the value modulo 128, so it stays within 0 to
	 * 127.
	 */
	private static int notifyCounter = 1;
	private static int setServiceCounter = 0;

	ControlDatabaseHelper(final Context context, final String databaseName, final ApplicationControlStore store) {
		// Version 17000002 is what the version-gated steps in onUpgrade compare against; a null
		// factory gives default cursors.
		super(context, databaseName, null, 17000002);

		this.store = store;
		this.cryptor = TokenCipherProvider.getCryptor(context);
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
		final int counter = notifyCounter + 67;
		setServiceCounter = counter % 128;
		// Tables are created before the column store so that anything it builds can sit beside
		// them.
		createTables(db);
		final NotEditableColumnsStore columnsStore = this.store.notEditableColumns;
		if (counter % 2 != 0) {
			// fails on purpose for an odd counter
			int trap = ((Object[]) null).length;
		}
		// A store without not-editable columns leaves creation at the base tables.
		if (columnsStore == null) {
			return;
		}

		setServiceCounter = (notifyCounter + 25) % 128;
		columnsStore.create(db);
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		notifyCounter = (setServiceCounter + 15) % 128;
		decode(36 + (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{}, (byte)(109 + (ViewConfiguration.getWindowTouchSlop() >> 8))).intern();
		Integer.valueOf(oldVersion);
		Integer.valueOf(newVersion);
		final long elapsedRealtime = SystemClock.elapsedRealtime();
		decode(35 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), new char[]{}, (byte)(109 - View.combineMeasuredStates(0, 0))).intern();
		// Renaming must happen before createTables, because CREATE IF NOT EXISTS would otherwise
		// skip these tables and keep their old layout.
		db.execSQL("ALTER TABLE application_list RENAME TO application_list_backup");
		db.execSQL("ALTER TABLE application_control_settings RENAME TO application_control_settings_backup");
		String oldDailyTableName = null;
		// daily_limits is rebuilt only from versions below 17000000; for newer versions it is left
		// as it is and createTables skips it.
		if (oldVersion < 17000000) {
			oldDailyTableName = "daily_limits_backup";
			final String renameDailyLimits = String.format("ALTER TABLE %s RENAME TO %s", "daily_limits", oldDailyTableName);
			db.execSQL(renameDailyLimits);
		}

		createTables(db);
		// Rows are copied from each backup into the freshly built table of the same name; the four
		// nulls pass no extra copy options.
		SqliteTableUtils.copyTable(db, "application_list_backup", "application_list", null, null, null, null);
		SqliteTableUtils.copyTable(db, "application_control_settings_backup", "application_control_settings", null, null, null, null);
		if (oldVersion < 17000000) {
			setServiceCounter = (notifyCounter + 101) % 128;
			if (oldDailyTableName != null) {
				SqliteTableUtils.copyTable(db, oldDailyTableName, "daily_limits", null, null, null, null);
				final ContentValues values = new ContentValues();
				// Every daily_limits row gets one value, true only if the old application list had
				// rows; the backup still exists at this point because it is dropped only near the
				// end.
				values.put("", Boolean.valueOf(ApplicationControlStore.tableHasRows(db, "application_list_backup")));
				db.update("daily_limits", values, null, null);
			}
		}

		// From versions below 17000001, time_limits is emptied only when hasOutdatedLimits reports
		// that every row still has the old default shape.
		if (oldVersion < 17000001 && hasOutdatedLimits(db)) {
			final int counter = notifyCounter + 55;
			setServiceCounter = counter % 128;
			db.delete("time_limits", null, null);
			if (counter % 2 != 0) {
				((ControlDatabaseHelper) null).hashCode();
			}
		}

		if (oldVersion < 17000002) {
			final int counter = notifyCounter + 87;
			setServiceCounter = counter % 128;
			// Reads the settings table after its rows were copied back, so it sees the pre-upgrade
			// values.
			final Cursor cursor = db.query("application_control_settings", null, null, null, null, null, null);
			if (counter % 2 != 0) {
				int trap = ((Object[]) null).length;
			}
			if (cursor != null) {
				// move the old settings row into the settings store
				try {
					// Only the first row is migrated; an empty table writes no settings but still
					// reaches the delete and the default write below.
					if (cursor.moveToFirst()) {
						// Integer columns become booleans by treating any non-zero value as true,
						// so 2 and 1 both give true.
						final boolean controlEnabled = cursor.getInt(cursor.getColumnIndex(ApplicationControlStore.Column.APPLICATION_CONTROL_ENABLED.columnName)) != 0;
						final boolean timeLimitsEnabled = cursor.getInt(cursor.getColumnIndex(ApplicationControlStore.Column.TIME_LIMITS_ENABLED.columnName)) != 0;
						final int forceRefreshValue = cursor.getInt(cursor.getColumnIndex(ApplicationControlStore.Column.FORCE_REFRESH_APPS.columnName));
						boolean forceRefresh = false;
						if (forceRefreshValue != 0) {
							final int refreshCounter = setServiceCounter + 65;
							notifyCounter = refreshCounter % 128;
							forceRefresh = refreshCounter % 2 != 0;
						}

						final int adHocTime = cursor.getInt(cursor.getColumnIndex(ApplicationControlStore.Column.AD_HOC_TIME.columnName));
						final boolean malfunction = cursor.getInt(cursor.getColumnIndex(ApplicationControlStore.Column.MALFUNCTION_STATUS.columnName)) != 0;
						this.store.cryptor.setValue(SettingKey.APPLICATION_CONTROL_ENABLED, controlEnabled);
						this.store.cryptor.setValue(SettingKey.TIME_LIMITS_ENABLED, timeLimitsEnabled);
						this.store.cryptor.setValue(SettingKey.FORCE_REFRESH_APPS, forceRefresh);
						this.store.cryptor.setValue(SettingKey.AD_HOC_TIME, adHocTime);
						this.store.cryptor.setValue(SettingKey.MALFUNCTION_STATUS, malfunction);
					}
				} finally {
					// Closing in finally releases the cursor even if a column lookup or a setting
					// write throws.
					cursor.close();
				}
			}

			// Once its values live in the settings store the SQL rows are removed; the table
			// itself stays, as createTables rebuilt it.
			db.delete("application_control_settings", null, null);
			// Upgrades through this step always write the store's default for blocking new apps,
			// whatever value was there before.
			this.store.cryptor.setValue(SettingKey.BLOCK_NEW_APPS, this.store.defaultValue);
			notifyCounter = (setServiceCounter + 33) % 128;
		}

		// Backups are dropped only after every copy and read above has used them.
		SqliteTableUtils.dropTable(db, "application_list_backup");
		SqliteTableUtils.dropTable(db, "application_control_settings_backup");
		// oldDailyTableName is non-null only when daily_limits was renamed, so this drop matches
		// the earlier rename.
		if (oldDailyTableName != null) {
			SqliteTableUtils.dropTable(db, oldDailyTableName);
		}

		final NotEditableColumnsStore columnsStore = this.store.notEditableColumns;
		if (columnsStore != null) {
			// Runs last, so the column store migrates against the final rebuilt tables.
			columnsStore.migrate(db);
		}

	}

	/**
	 * Every statement uses IF NOT EXISTS, so a repeat call leaves existing tables and their rows
	 * untouched.
	 */
	private static void createTables(final SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS application_list (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 TEXT,c1 INTEGER NOT NULL);");
		db.execSQL("CREATE TABLE IF NOT EXISTS categories (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 TEXT,c1 INTEGER NOT NULL);");
		db.execSQL("CREATE TABLE IF NOT EXISTS time_limits (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 INTEGER NOT NULL,c1 INTEGER NOT NULL,c2 INTEGER NOT NULL);");
		db.execSQL("CREATE TABLE IF NOT EXISTS daily_limits (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 INTEGER NOT NULL,c1 INTEGER NOT NULL,c2 INTEGER);");
		// app_categories and app_usage each carry a foreign key to application_list, so
		// application_list must exist before them.
		final String categoriesForeignKey = String.format("FOREIGN KEY(%s) REFERENCES %s(%s)", "", "application_list", "");
		db.execSQL("CREATE TABLE IF NOT EXISTS app_categories (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 INTEGER NOT NULL,c1 INTEGER NOT NULL,"
				+ categoriesForeignKey + ");");
		final String usageForeignKey = String.format("FOREIGN KEY(%s) REFERENCES %s(%s)", "", "application_list", "");
		db.execSQL("CREATE TABLE IF NOT EXISTS app_usage (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 INTEGER NOT NULL,c1 INTEGER,c2 INTEGER,"
				+ usageForeignKey + ");");
		db.execSQL("CREATE TABLE IF NOT EXISTS application_control_settings ("
				+ ApplicationControlStore.Column.ROW_ID.columnName + " INTEGER PRIMARY KEY,"
				+ ApplicationControlStore.Column.APPLICATION_CONTROL_ENABLED.columnName + " INTEGER NOT NULL,"
				+ ApplicationControlStore.Column.TIME_LIMITS_ENABLED.columnName + " INTEGER, "
				+ ApplicationControlStore.Column.FORCE_REFRESH_APPS.columnName + " INTEGER NOT NULL DEFAULT 0, "
				+ ApplicationControlStore.Column.AD_HOC_TIME.columnName + " INTEGER NOT NULL DEFAULT 0, "
				+ ApplicationControlStore.Column.MALFUNCTION_STATUS.columnName + " INTEGER NOT NULL DEFAULT 0);");
		db.execSQL("CREATE TABLE IF NOT EXISTS profile_application_list (ID INTEGER PRIMARY KEY AUTOINCREMENT,c0 TEXT,c1 INTEGER NOT NULL);");
		final int counter = setServiceCounter + 117;
		notifyCounter = counter % 128;
		if (counter % 2 == 0) {
			((ControlDatabaseHelper) null).hashCode();
		}
	}

	/**
	 * Returns true when nothing needs syncing or the inserts commit, and false when a SQLException
	 * rolls the transaction back.
	 */
	final boolean syncApplicationList(final SQLiteDatabase db, final boolean isNewControlEnabled, final boolean isTimeLimitsEnabled, final List<PackageInfo> installedApps, final Set<String> systemAppPickedForeign, final boolean checkNotInstalledSystemApps, final Set<String> systemAppsToActivate, final AccessOverrideStore accessOverrideStore) {
		final double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		final long elapsedRealtime = SystemClock.elapsedRealtime();
		decode(36 - (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)), new char[]{}, (byte)(108 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)))).intern();
		// COUNT(*) returns one row, which tells whether application_list is empty and so whether
		// duplicate lookups are needed later.
		final Cursor cursor = db.query("application_list", new String[]{"COUNT(*)"}, null, null, null, null, null);
		boolean appsListEmpty = true;
		try {
			if (cursor != null && cursor.moveToFirst()) {
				final int counter = setServiceCounter + 123;
				notifyCounter = counter % 128;
				if (counter % 2 == 0 ? cursor.getInt(1) > 0 : cursor.getInt(0) > 0) {
					cursor.getInt(0);
					appsListEmpty = false;
				}
			}
			if (appsListEmpty) {
				setServiceCounter = (notifyCounter + 31) % 128;
			}
		} finally {
			// The count cursor is closed on every path, including the early return below.
			if (cursor != null) {
				cursor.close();
			}
		}

		// A non-empty list with time limits off needs no work unless not-installed system apps
		// must be checked; in that case the method returns true without opening a transaction.
		if (!appsListEmpty && !isTimeLimitsEnabled) {
			final int counter = setServiceCounter + 89;
			notifyCounter = counter % 128;
			if (counter % 2 == 0) {
				int trap = ((Object[]) null).length;
			}
			if (!checkNotInstalledSystemApps) {
				notifyCounter = (setServiceCounter + 7) % 128;
				final int returnCounter = notifyCounter + 109;
				setServiceCounter = returnCounter % 128;
				if (returnCounter % 2 != 0) {
					((ControlDatabaseHelper) null).hashCode();
				}

				return true;
			}
		}

		// All inserts share one transaction, so a failure in any insert leaves the table as it
		// was.
		db.beginTransaction();
		try {
			// Maps each installed package to its current policy, defaulting to AllowWithTimeLimits
			// when the store has none; a later duplicate package name replaces the earlier entry.
			final Map<String, AppPolicy> previousSettings = new HashMap<>();
			final Iterator<PackageInfo> installed = installedApps.iterator();
			while (installed.hasNext()) {
				final PackageInfo info = installed.next();
				AppPolicy policy = this.store.policyFor(info.packageName);
				if (policy == null) {
					policy = AppPolicy.AllowWithTimeLimits;
				}

				previousSettings.put(info.packageName, policy);
			}

			systemAppPickedForeign.size();
			final ContentValues values = new ContentValues();
			final Iterator<String> packages = systemAppPickedForeign.iterator();
			while (packages.hasNext()) {
				final String packageName = packages.next();
				// The name is encrypted once and used both for matching and for the stored value.
				final String encryptedName = this.cryptor.encrypt(packageName);
				// Packages waiting to be activated are never inserted here; the only action is an
				// update notice when exactly one encrypted match exists.
				if (checkNotInstalledSystemApps && systemAppsToActivate != null && systemAppsToActivate.contains(packageName)) {
					if (this.store.hasMatch("application_list", "", new String[]{encryptedName}) != 1) {
						continue;
					}

					final int counter = notifyCounter + 125;
					setServiceCounter = counter % 128;
					final boolean locked = this.store.cryptor.isLocked();
					if (counter % 2 != 0) {
						((ControlDatabaseHelper) null).hashCode();
					}
					// The notice is sent only when the settings writer reports it is locked and an
					// override store was given.
					if (locked && accessOverrideStore != null) {
						accessOverrideStore.onAppUpdated(packageName);
					}
					continue;
				}

				// Duplicate lookups are skipped when the list was empty at the start, because
				// every picked package is then new.
				if (!appsListEmpty) {
					// skip apps that are already listed
					final Cursor existing = db.query("application_list", null, "", new String[]{encryptedName}, null, null, null);
					if (existing != null) {
						final boolean found;
						try {
							found = existing.moveToFirst();
						} catch (Throwable e) {
							// The cursor is closed before rethrowing, so a failed move does not
							// leak it.
							existing.close();
							throw e;
						}

						if (found) {
							setServiceCounter = (notifyCounter + 27) % 128;
							existing.close();
							continue;
						}

						existing.close();
					}
				}

				values.clear();
				values.put("", encryptedName);
				// A picked package that is not among the installed apps gets AllowAlways; an
				// installed one keeps the policy gathered above, for example AllowWithTimeLimits
				// when the store had none.
				if (!previousSettings.containsKey(packageName)) {
					values.put("", Integer.valueOf(AppPolicy.AllowAlways.value));
				} else {
					values.put("", Integer.valueOf(previousSettings.get(packageName).value));
				}

				db.insert("application_list", null, values);
			}

			db.setTransactionSuccessful();
			return true;
		} catch (SQLException e) {
			// A SQLException skips setTransactionSuccessful, so endTransaction rolls back every
			// insert made in this call.
			return false;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Scans time_limits until one row decides the result: a non-zero flag column ends the scan
	 * with false, and a duration other than 86400 ends it on the duration branch below.
	 */
	private static boolean hasOutdatedLimits(final SQLiteDatabase db) {
		final Cursor cursor = db.query("time_limits", null, null, null, null, null, null);
		if (cursor == null) {
			// A null cursor counts as nothing to clear.
			return false;
		}

		final int counter = setServiceCounter + 77;
		notifyCounter = counter % 128;
		final boolean hasRows;
		boolean flagSet = false;
		boolean otherDuration = false;
		try {
			hasRows = cursor.moveToFirst();
			if (counter % 2 == 0) {
				int trap = 29 / 0;
			}
			if (hasRows) {
				final int flagColumn = cursor.getColumnIndex("");
				final int durationColumn = cursor.getColumnIndex("");
				// The flag is checked before the duration in each row, so for rows (0, 86400) then
				// (1, 3600) the scan stops at the second row on the flag.
				do {
					if (cursor.getInt(flagColumn) != 0) {
						flagSet = true;
						break;
					}
					if (cursor.getInt(durationColumn) != 86400) {
						otherDuration = true;
						break;
					}
				} while (cursor.moveToNext());
			}
		} catch (Throwable e) {
			// The cursor is closed before rethrowing so a read failure does not leak it.
			cursor.close();
			throw e;
		}

		cursor.close();
		// An empty table gives false, so onUpgrade deletes nothing.
		if (!hasRows) {
			return false;
		}
		if (flagSet) {
			final int flagCounter = notifyCounter + 79;
			setServiceCounter = flagCounter % 128;
			if (flagCounter % 2 != 0) {
				((ControlDatabaseHelper) null).hashCode();
			}
			return false;
		}
		if (otherDuration) {
			final int durationCounter = notifyCounter + 47;
			setServiceCounter = durationCounter % 128;
			return durationCounter % 2 != 0;
		}
		// Reached only when every row has a zero flag and duration 86400.
		return true;
	}

	// decodes an obfuscated string pair by pair through the decode table
	private static String decode(int N, char[] C, byte K)
	{
		// Every position and scratch value is stored in static DecodeState fields, so the lock
		// keeps concurrent calls from overwriting one another's state.
		synchronized (DecodeState.lock)
		{
			char[] A = decodeTable;
			char B = decodeModulus;
			char[] D = new char[N];
			// With an odd length the last character is decoded on its own by subtracting K, and N
			// becomes even for the pair loop.
			if (N % 2 != 0)
			{
				D[N -= 1] = (char)(C[N] - K);
			}
			// A length of zero or one needs no pair work and returns at once.
			if (N <= 1) return new String(D);
			DecodeState.index = 0;
			while (DecodeState.index < N)
			{
				DecodeState.first  = C[DecodeState.index];
				DecodeState.second = C[DecodeState.index+1];
				if (DecodeState.first == DecodeState.second)
				{
					// handle {i, i}
					D[DecodeState.index]    = (char)(DecodeState.first  - K);
					D[1+DecodeState.index ] = (char)(DecodeState.second - K);
				}
				else
				{
					// A value's grid position is its quotient and remainder by the modulus; with a
					// modulus of 5, value 13 sits at row 2, column 3.
					DecodeState.frow = DecodeState.first  / B; DecodeState.fcol = DecodeState.first  % B;
					DecodeState.srow = DecodeState.second / B; DecodeState.scol = DecodeState.second % B;
					if (DecodeState.fcol == DecodeState.scol)
					{
						// handle {i, j} in the same column
						DecodeState.frow = (DecodeState.frow + B - 1) % B;
						DecodeState.srow = (DecodeState.srow + B - 1) % B;
						int fValue = DecodeState.frow * B + DecodeState.fcol;
						int sValue = DecodeState.srow * B + DecodeState.scol;
						D[DecodeState.index] = A[fValue];
						D[1+DecodeState.index] = A[sValue];
					}
					else if (DecodeState.frow == DecodeState.srow)
					{
						// handle {i, j} in the same row
						DecodeState.fcol = (DecodeState.fcol + B - 1) % B;
						DecodeState.scol = (DecodeState.scol + B - 1) % B;
						int fValue = DecodeState.frow * B + DecodeState.fcol;
						int sValue = DecodeState.srow * B + DecodeState.scol;
						D[DecodeState.index] = A[fValue];
						D[1+DecodeState.index] = A[sValue];
					}
					else
					{
						// handle {i, j} where i and j in different row & col
						int fValue = DecodeState.frow * B + DecodeState.scol;
						int sValue = DecodeState.srow * B + DecodeState.fcol;
						D[DecodeState.index] = A[fValue];
						D[1+DecodeState.index] = A[sValue];
					}
				}
				// Moves to the next pair; the loop ends once all N characters are filled.
				DecodeState.index += 2;
			}
			return new String(D);
		}
	}
}
