package app.di;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * The datatransport event store's next-call-time writer that the shrinker had nested in
 * TransportContextSaver (moved here as it stood).
 */
public final class TransportContextWriter implements DatabaseQueries.QueryCallback {
        private long nextRequestMs = 0;
        private TransportContext contextKey;

        private TransportContextWriter() {}

        public TransportContextWriter(long nextRequestMs, TransportContext contextKey) {
            this.nextRequestMs = nextRequestMs;
            this.contextKey = contextKey;
        }

        @Override
        public final Object onQuery(Object db) {

                android.content.ContentValues values = new android.content.ContentValues();
                long l = this.nextRequestMs;
                TransportContext key = this.contextKey;

                values.put("next_request_ms", l);

                SQLiteDatabase sqLiteDb = (SQLiteDatabase) db;

                int updated = sqLiteDb.update(
                        "transport_contexts",
                        values,
                        "backend_name = ? and priority = ?",
                        new String[]{
                                key.getBackendName(),
                                String.valueOf(PriorityHelper.toInt(key.getPriority()))
                        }
                );

                if (updated <= 0) {
                    values.put("backend_name", key.getBackendName());
                    values.put("priority", PriorityHelper.toInt(key.getPriority()));
                    sqLiteDb.insert("transport_contexts", null, values);
                }

                return null;

        }
    }
