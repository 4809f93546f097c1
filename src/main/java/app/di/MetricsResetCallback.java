package app.di;

import android.database.sqlite.SQLiteDatabase;

public final class MetricsResetCallback implements DatabaseQueries.QueryCallback {
    private DatabaseQueries databaseQueries;

    private MetricsResetCallback() {
    }

    public MetricsResetCallback(DatabaseQueries databaseQueries) {
        this.databaseQueries = databaseQueries;
    }

    @Override // app.di.DatabaseQueries.QueryCallback
    public final Object run(Object acquire) {
        DatabaseQueries databaseQueries = this.databaseQueries;
        SQLiteDatabase database = (SQLiteDatabase)acquire;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + databaseQueries.clock.getTime()).execute();
        return null;
    }
}
