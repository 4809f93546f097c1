package app.di;

import android.database.sqlite.SQLiteDatabase;

/**
 * The datatransport event store's last-upload reader (a SQLiteEventStore lambda over its
 * package-private Function) that the shrinker had nested in ConfigRequestHandler, moved here as
 * it stood.
 */
public final class LastUploadReader implements DatabaseQueries.QueryCallback {
        private long lastUploadMs = 0;

        private LastUploadReader() {}

        public LastUploadReader(long lastUploadMs) {
            this.lastUploadMs = lastUploadMs;
        }

        @Override
        public final Object onQuery(Object db) {
            long i = this.lastUploadMs;
            var cursor = ((SQLiteDatabase) db).rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]
            );
            var mapper = new MetricsStore.CursorLongMapper(i);
            return (LastUploadResult) DatabaseQueries.withCursor(cursor, mapper);
        }
    }
