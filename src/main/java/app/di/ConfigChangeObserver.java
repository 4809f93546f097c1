/*
 * Forwards change notifications for the watched URI to its UriFlagCache, which drops its cached
 * flags and notifies listeners.
 */
package app.di;

import android.database.ContentObserver;
import android.os.Handler;

final class ConfigChangeObserver
        extends ContentObserver {
    final UriFlagCache owner;

    ConfigChangeObserver(UriFlagCache cache, Handler h) {
        super(null);
        owner = cache;
    }

    @Override
    public final void onChange(boolean flag) {
        owner.invalidate();
    }
}
