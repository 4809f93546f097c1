/*
 * Mutable holder exposing a single public Cursor field; neither constructor assigns it.
 */
package app.di;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(CursorHolderToken cursorHolderToken) {
    }
}
