/*
 * Loads key/value rows from a content provider URI and caches them, with one instance per URI kept
 * in a static map. The first getFlagMap call queries the provider through IdentityRetry, with
 * StrictMode disk reads allowed, and publishes the result in the volatile flagMap; later calls
 * read it without locking. A ConfigChangeObserver registered on the URI calls invalidate, which
 * drops the map, invalidates every BaseFlag and notifies listeners, so the next read queries
 * again. clearCache unregisters every observer and empties the instance map.
 */
package app.di;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UriFlagCache
        implements FlagSource {

    /**
     * Instances keyed by Uri, accessed only under the class lock.
     */
    private static final Map cache = new IndexedArrayMap();
    public static final String PROJECTION[] = {
        "key", "value"
    };
    private final Object lock;
    private final List listeners;
    /**
     * Null means not yet loaded, invalidated, or the last load failed. It is written under lock
     * and read without it; volatile makes a published map visible to other threads.
     */
    private volatile Map flagMap;
    private final ContentObserver observer;
    private final ContentResolver resolver;
    private final Uri uri;

    private UriFlagCache(ContentResolver contentresolver, Uri uri1) {
        lock = new Object();
        listeners = new ArrayList();
        observer = new ConfigChangeObserver(this, null);
        resolver = (ContentResolver)Objects.requireNonNull(contentresolver);
        uri = (Uri)Objects.requireNonNull(uri1);
        contentresolver.registerContentObserver(uri1, false, observer);
    }

    public static UriFlagCache getInstance(ContentResolver contentresolver, Uri uri1) {
        synchronized (UriFlagCache.class) {
            Map map = cache;
            UriFlagCache phenotypeflagcache = (UriFlagCache) map.get(uri1);
            // If construction throws SecurityException, null is returned and nothing is cached, so
            // a later call tries again.
            if (phenotypeflagcache == null) {
                try {
                    phenotypeflagcache = new UriFlagCache(contentresolver, uri1);
                    map.put(uri1, phenotypeflagcache);
                } catch (SecurityException securityexception) {
                    return null;
                }
            }
            return phenotypeflagcache;
        }
    }

    static void clearCache() {
        synchronized (UriFlagCache.class) {
            for (UriFlagCache flagcache : (Collection<UriFlagCache>) cache.values()) {
                flagcache.resolver.unregisterContentObserver(flagcache.observer);
            }
            cache.clear();
        }
    }

    public final void invalidate() {
        synchronized (lock) {
            flagMap = null;
            BaseFlag.invalidateAll();
        }
        // The lock is released before listeners run, so a listener can call getFlagMap and reload
        // the map.
        synchronized (this) {
            for (FlagsChangeListener listener : (List<FlagsChangeListener>) listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    @Override
    public final Object getFlag(String s) {
        // A missing key yields null; stored values are the strings read from the cursor.
        return (String)getFlagMap().get(s);
    }

    public final Map getFlagMap() {
        Map map = flagMap;
        if (map == null) {
            synchronized (lock) {
                // Read again under the lock so that only one thread queries the provider when
                // several threads find the map null.
                map = flagMap;
                if (map == null) {
                    // Disk reads are allowed on this thread for the query only; the previous
                    // policy is restored in finally.
                    StrictMode.ThreadPolicy threadpolicy = StrictMode.allowThreadDiskReads();
                    try {
                        ThrowingSupplier throwingsupplier = new ThrowingSupplier() {
                            @Override
                            public Object get() {
                                Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                                if (cursor == null)
                                    return Collections.emptyMap();
                                Map obj;
                                try {
                                    // The row count sizes the map: 300 rows give a HashMap with
                                    // capacity 300 and load factor 1.0, which holds every row
                                    // without resizing.
                                    int i = cursor.getCount();
                                    // An empty result is cached like any other map, so no new
                                    // query runs until invalidate.
                                    if (i == 0)
                                        return Collections.emptyMap();
                                    // Small result sets use the compact map
                                    if (i <= 256)
                                        obj = new IndexedArrayMap(i);
                                    else
                                        obj = new HashMap(i, 1.0F);
                                    // Column 0 is the key and column 1 the value, following
                                    // PROJECTION; a later duplicate key overwrites an earlier one.
                                    while (cursor.moveToNext())
                                        obj.put(cursor.getString(0), cursor.getString(1));
                                } finally {
                                    cursor.close();
                                }
                                return obj;
                            }
                        };
                        map = (Map)IdentityRetry.call(throwingsupplier);
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // After a failure flagMap stays null, so this call returns an empty map
                        // and the next call queries again.
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(threadpolicy);
                    }
                    flagMap = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

}
