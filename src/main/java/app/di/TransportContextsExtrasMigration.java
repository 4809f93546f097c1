package app.di;

import android.database.sqlite.SQLiteDatabase;

// Firebase datatransport runtime internals: SchemaManager's migration adding the extras column to transport_contexts (its
// Migration interface is package-private), moved verbatim out of TransportContextsMigration, where the shrinker had merged
// it with two of the app's composables.
final class TransportContextsExtrasMigration implements DatabaseHelper.Migration {

    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
