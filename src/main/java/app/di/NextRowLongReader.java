package app.di;

import android.database.Cursor;

// Firebase datatransport runtime internals: SQLiteEventStore's cursor function (its Function interface is package-private)
// reading the first column of the next row as a Long, moved verbatim out of ForegroundPrompt, where the shrinker had
// merged it with the app's foreground-service prompt.
final class NextRowLongReader implements CursorConverter {

    // Reads the first column of the next row, or null when no row is left.
    @Override // app.di.CursorConverter
    public final Object convert(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (!cursor.moveToNext()) {
            return null;
        }
        return cursor.getLong(0);
    }
}
