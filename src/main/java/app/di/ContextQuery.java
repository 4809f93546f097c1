package app.di;

import com.google.android.datatransport.runtime.TransportContext;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextQuery implements DatabaseQueries.QueryCallback {
    @Override
    public final Object convert(Object object) {
        DatabaseQueries databaseQueries = this.databaseQueries;
        TransportContext contextKey = this.contextKey;
        Long contextId = DatabaseQueries.findContextId((SQLiteDatabase) object, contextKey);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        return (Boolean) DatabaseQueries.mapCursor(databaseQueries.database().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                new String[] { contextId.toString() }), CursorRowFilter.EXISTS);
    }

    public ContextQuery(DatabaseQueries databaseQueries0, TransportContext contextKey0) {
        super();
        this.databaseQueries = databaseQueries0;
        this.contextKey = contextKey0;
    }

    private ContextQuery() {
        super();
    }

    private DatabaseQueries databaseQueries;

    private TransportContext contextKey;
}
