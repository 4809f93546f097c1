/*
 * Serves list rows whose content is read from a cursor on a background thread and bound on the
 * main thread. getView binds a shared placeholder, stamps the view's ViewTag with position,
 * adapter and dataVersion, and posts the tag to ItemLoadHandler on its own looper. That handler
 * fills tag.item under lock and posts the tag back to viewHandler, which binds it only if the
 * stamp still matches. The inner CursorAdapter increments dataVersion on every change, so loads
 * for stale data are dropped, and changeCursor clears both queues before swapping the cursor.
 */
package app.di;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;

import java.lang.ref.WeakReference;

/**
 * Adapter that loads its items from a cursor on a background thread and binds
 * them on the main thread once loaded.
 */
public abstract class CursorBackedAdapter<T> extends BaseAdapter {
    /**
     * Main-thread handler, created with the no-argument constructor, so it runs on the looper of
     * the thread that builds the adapter; it receives loaded tags and binds them.
     */
    Handler viewHandler;
    /**
     * Used only for cursor positioning, counts and change notifications; its own view creation
     * throws.
     */
    public CursorAdapter cursorAdapter;
    /**
     * Guards every cursor access, so the loader thread's getItem and loadItem never interleave
     * with getItemId, getItem or changeCursor moving or swapping the cursor.
     */
    final Object lock = new Object();
    /**
     * Created lazily and shared by every row whose data is not loaded yet.
     */
    private T placeholder;
    private Handler loadHandler;
    /** The loader thread; null once changeCursor(null) has quit it. */
    private HandlerThread loadThread;
    /**
     * Cached size, refreshed on each notification, so getCount never touches the cursor.
     */
    int count;
    /**
     * Incremented on every change or invalidation; a tag stamped with an older value is reloaded,
     * and any load result for it is discarded.
     */
    long dataVersion;
    private boolean hasCursor;

    public CursorBackedAdapter(Context context, Cursor cursor) {
        this.hasCursor = cursor != null;
        final CursorBackedAdapter owner = this;
        this.cursorAdapter = new CursorAdapter(context, cursor, 0) {
            @Override
            public final View newView(Context context, Cursor cursor, ViewGroup parent) {
                // Views come from createView and bindItemView instead, so these paths throw.
                throw new IllegalStateException("not supported");
            }

            @Override
            public final void bindView(View view, Context context, Cursor cursor) {
                throw new IllegalStateException("not supported");
            }

            @Override
            public final void notifyDataSetChanged() {
                super.notifyDataSetChanged();
                // Count is refreshed before forwarding, so observers of this adapter read the new
                // size when notified.
                owner.count = this.getCount();
                ++owner.dataVersion;
                owner.notifyDataSetChanged();
            }

            @Override
            public final void notifyDataSetInvalidated() {
                super.notifyDataSetInvalidated();
                owner.count = this.getCount();
                ++owner.dataVersion;
                owner.notifyDataSetInvalidated();
            }
        };
        // CursorAdapter reports zero for a null cursor.
        this.count = this.cursorAdapter.getCount();
        (this.loadThread = new HandlerThread("threaded_adapter_" + this, Process.THREAD_PRIORITY_BACKGROUND)).start();
        // Loads run on the background looper, so loadItem stays off the main thread.
        this.loadHandler = new ItemLoadHandler(this, this.loadThread.getLooper());
        this.viewHandler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                ViewTag tag;
                if ((tag = (ViewTag) message.obj) != null) {
                    View view = (View) tag.viewRef.get();
                    if (view != null) {
                        CursorBackedAdapter adapter = CursorBackedAdapter.this;
                        // Binds only if the view is still attached and its tag still has this
                        // adapter, the same position and the same data version. For example, a
                        // view requested for position 3 and then reused for position 7 has
                        // tag.position 7, so a message with what 3 is dropped.
                        if (tag.adapter == adapter && tag.position == message.what && view.getWindowToken() != null && tag.dataVersion == adapter.dataVersion) {
                            // Later getView calls for the same position rebind tag.item without
                            // another load.
                            tag.loaded = true;
                            CursorBackedAdapter.this.bindItemView(view, tag.item);
                        }
                    }
                }
            }
        };
    }


    //获取数据项数量
    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public long getItemId(int position) {
        // CursorAdapter.getItem moves the shared cursor to the position, so the read is locked
        // against the loader thread.
        synchronized (this.lock) {
            return this.getCursorId((Cursor) this.cursorAdapter.getItem(position));
        }
    }

    //从特定position获得数据[获取数据项]
    @Override
    public Object getItem(int position) {
        synchronized (this.lock) {
            return (Cursor) this.cursorAdapter.getItem(position);
        }
    }

    //配置该item
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.createView(parent);
        }
        ViewTag tag;
        // Created once per view under a fixed key; the weak reference lets queued messages skip a
        // view that has been collected.
        if ((tag = (ViewTag) convertView.getTag(2131362382)) == null) {
            tag = new ViewTag();
            tag.viewRef = new WeakReference(convertView);
            convertView.setTag(2131362382, tag);
        }
        // Reload when the view was last bound for another position, another adapter or an older
        // data version, or when its load has not finished.
        if (tag.position != position || tag.adapter != this || !tag.loaded || tag.dataVersion != this.dataVersion) {
            if (this.placeholder == null) {
                this.placeholder = this.createItem();
            }
            // The placeholder is bound at once, so a recycled view does not show the previous row
            // while loading.
            this.bindItemView(convertView, this.placeholder);
            if (this.hasCursor) {
                tag.position = position;
                tag.loaded = false;
                tag.adapter = this;
                tag.dataVersion = this.dataVersion;
                // what carries the position and obj the tag; both handlers compare them, so a tag
                // reassigned meanwhile is skipped.
                this.loadHandler.obtainMessage(position, tag).sendToTarget();
            }
            return convertView;
        } else {
            this.bindItemView(convertView, tag.item);
            return convertView;
        }
    }

    //cursor改变时
    public final void changeCursor(Cursor cursor) {
        // Queued loads and binds are dropped first; a load already running is serialized with the
        // swap by the lock.
        this.loadHandler.removeCallbacksAndMessages(null);
        this.viewHandler.removeCallbacksAndMessages(null);
        synchronized (this.lock) {
            this.hasCursor = cursor != null;
            // CursorAdapter.changeCursor closes the old cursor and notifies, which updates count
            // and dataVersion through the overrides above.
            this.cursorAdapter.changeCursor(cursor);
        }
        // Releasing the cursor ends the loader thread; the next cursor starts a new one.
        if (cursor == null && this.loadThread != null) {
            // loadHandler keeps its quit looper until a cursor arrives; meanwhile getView queues
            // nothing because hasCursor is false.
            this.loadThread.quit();
            this.loadThread = null;
        } else if (cursor != null && this.loadThread == null) {
            (this.loadThread = new HandlerThread("threaded_adapter_" + this, Process.THREAD_PRIORITY_BACKGROUND)).start();
            this.loadHandler = new ItemLoadHandler(this, this.loadThread.getLooper());
        }
    }

    public abstract View createView(ViewGroup parent);

    /**
     * Receives a cursor already moved to the row.
     */
    protected abstract long getCursorId(Cursor cursor);

    public abstract T createItem();

    /**
     * Runs on the loader thread under lock; receives the item the tag held before (null on a first
     * load) so it can be reused, and returns the item to bind.
     */
    public abstract T loadItem(Cursor cursor, T item);

    /**
     * Called on the main thread with either the placeholder or a loaded item.
     */
    public abstract void bindItemView(View view, T item);

    /**
     * Per-view request stamp and loaded result, read by both the main thread and the loader
     * thread.
     */
    final class ViewTag {
        WeakReference<View> viewRef;
        boolean loaded;
        int position;
        T item;
        Adapter adapter;
        long dataVersion;

        private ViewTag() {
        }
    }
}
