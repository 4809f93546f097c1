package app.di;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

/**
 * Copy of the transport library's "active contexts" query (moved verbatim out of SecuritySettings,
 * where the shrinker had merged it with the security settings composables).
 */
final class ActiveContextsConverter implements DatabaseQueries.CursorConverter {

    /**
     * Returns each transport context that has at least one event, once. DISTINCT collapses the
     * one-row-per-event duplicates that the join produces. The rows are turned into a List by
     * withCursor using ContextRowsConverter.INSTANCE.
     */
    @Override
    public final Object convert(Object database) {
        return (List) DatabaseQueries.withCursor(((SQLiteDatabase) database)
                .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]), ContextRowsConverter.INSTANCE);
    }
}
