package app.di

import android.database.sqlite.SQLiteDatabase

// Firebase datatransport runtime internals: SchemaManager's migration adding events.inline and event_payloads (its Migration
// interface is package-private), moved verbatim out of EventsMigration, where the shrinker had merged it with two of the
// app's composables.
object EventsPayloadMigration : DatabaseHelper.Migration {

    override fun migrate(database: SQLiteDatabase) {
        // Existing rows get inline = 1.
        database.execSQL("ALTER TABLE events ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1")
        database.execSQL("DROP TABLE IF EXISTS event_payloads")
        // Deleting an event also deletes its payloads. There is at most one payload per sequence
        // number for each event.
        database.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,PRIMARY KEY (sequence_num, event_id))")
    }
}
