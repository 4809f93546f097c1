package app.di;

import android.database.sqlite.SQLiteDatabase;

public final class ExpiredEventDeleter implements DatabaseQueries.QueryCallback {
    private DatabaseQueries databaseQueries;
    private long cutoffMs;

    private ExpiredEventDeleter() {
    }

    public ExpiredEventDeleter(DatabaseQueries databaseQueries, long cutoffMs) {
        this.databaseQueries = databaseQueries;
        this.cutoffMs = cutoffMs;
    }

    @Override // app.di.DatabaseQueries.QueryCallback
    public final Object run(Object acquire) {
        DatabaseQueries databaseQueries = this.databaseQueries;
        long cutoff = cutoffMs;
        SQLiteDatabase database = (SQLiteDatabase) acquire;
        String[] args = {String.valueOf(cutoff)};
        DatabaseQueries.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                args), new ExpiredEventCallbacks.RecordExpired(databaseQueries));
        return database.delete("events", "timestamp_ms < ?", args);
    }
}
