package app.di;

import android.database.sqlite.SQLiteDatabase;

/**
 * Clears logged events through the transport database queries (moved out of ActivationUseCase, where the shrinker had nested it; a copy of datatransport internals).
 */
public final class ClearEventsAction implements DatabaseQueries.QueryCallback {
    private String query;
    private String sql;
    private DatabaseQueries queries;

    private ClearEventsAction() {
    }

    public ClearEventsAction(DatabaseQueries databaseQueries, String sql, String query) {
        this.queries = databaseQueries;
        this.sql = sql;
        this.query = query;
    }

    @Override
    public final Object apply(Object database) {
        var db = (SQLiteDatabase) database;

        String updateSql = this.sql;
        String countQuery = this.query;

        db.compileStatement(updateSql).execute();

        DatabaseQueries.mapCursor(
                db.rawQuery(countQuery, null),
                new FeedbackFinderAction.MaxRetriesMessageMapper(this.queries)
        );

        String deleteSql = "DELETE FROM events WHERE num_attempts >= 16";
        db.compileStatement(deleteSql).execute();

        return null;
    }
}
