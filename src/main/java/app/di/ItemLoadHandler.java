/*
 * Background half of CursorBackedAdapter's row loading: it takes a tag posted by getView, loads
 * its item from the cursor under the adapter's lock, and posts the tag to the main-thread handler
 * for binding.
 */
package app.di;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Loads adapter items from the cursor on a background looper.
 */
final class ItemLoadHandler extends Handler {
    private CursorBackedAdapter adapter;

    ItemLoadHandler(CursorBackedAdapter cursorBackedAdapter, Looper looper) {
        super(looper);
        this.adapter = cursorBackedAdapter;
    }

    @Override
    public final void handleMessage(Message message) {
        CursorBackedAdapter adapter = this.adapter;
        int position = message.what;
        CursorBackedAdapter.ViewTag tag = (CursorBackedAdapter.ViewTag) message.obj;
        // Skips requests whose view was collected or whose tag was reassigned to another position
        // or adapter since posting.
        if (tag != null && tag.position == position && tag.adapter == adapter && tag.viewRef.get() != null) {
            synchronized (adapter.lock) {
                Cursor cursor = (Cursor) adapter.cursorAdapter.getItem(position);
                // A null or closed cursor ends the request with nothing posted back.
                if (cursor == null || cursor.isClosed()) {
                    return;
                }
                tag.item = adapter.loadItem(cursor, tag.item);
            }
            adapter.viewHandler.obtainMessage(position, tag).sendToTarget();
        }
    }
}
