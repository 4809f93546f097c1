package app.di;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SqliteStoreBase {
	/**
	 * SQLiteOpenHelper object used to get connections to the corresponding
	 * database.
	 */
	public SQLiteOpenHelper helper = null;
	
	public NotEditableColumnsStore columnsStore;
	
	public SqliteStoreBase(Context context) {
		setup(context);
		
		if (helper != null) {
			columnsStore = new NotEditableColumnsStore(helper, this);
		}
	}
	
	/**
	 * subclasses must override to properly initialize {@link SQLiteOpenHelper}
	 * object
	 * 
	 * @param context
	 *            android's Context object
	 */
	protected abstract void setup(Context context);
	
}
