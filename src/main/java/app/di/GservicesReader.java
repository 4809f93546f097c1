/*
 * Reads named string settings from a content provider and memoizes them in static maps guarded by
 * the class lock. The first call creates the cache and registers FlagsObserver. After a change
 * notification, the next call clears every cache and issues a new cacheToken. Misses are queried
 * outside the lock, and putInCache keeps an answer only if the token captured beforehand is still
 * current.
 */
package app.di;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class GservicesReader {
  public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
  public static final Uri PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
  /**
   * Flag 2 is Pattern.CASE_INSENSITIVE, and the anchors require a whole-string match, so "Yes"
   * matches but "yes!" does not.
   */
  public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", 2);
  public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", 2);
  static final AtomicBoolean contentChanged = new AtomicBoolean();
  static HashMap cache;
  static final HashMap cacheBoolean;
  static final HashMap cacheLong;
  static final HashMap cacheDouble;
  static final HashMap cacheFloat;
  private static Object cacheToken;
  private static boolean cacheCleared;
  static final String[] EMPTY_STRINGS;

  public static String getString(final ContentResolver cr, final String name, final String defValue) {
    final HashMap cache;
    final Object cacheToken;
    synchronized (GservicesReader.class) {
      cache = GservicesReader.cache;
      if (cache == null) {
        GservicesReader.contentChanged.set(false);
        GservicesReader.cache = new HashMap();
        GservicesReader.cacheToken = new Object();
        GservicesReader.cacheCleared = false;
        // The true argument also covers descendant URIs, so a change anywhere under CONTENT_URI
        // sets contentChanged.
        cr.registerContentObserver(GservicesReader.CONTENT_URI, true, new FlagsObserver(null));
      }
      else if (GservicesReader.contentChanged.getAndSet(false)) {
        cache.clear();
        GservicesReader.cacheBoolean.clear();
        GservicesReader.cacheLong.clear();
        GservicesReader.cacheDouble.clear();
        GservicesReader.cacheFloat.clear();
        // A fresh token makes any query still in flight fail the identity check in putInCache, so
        // its stale value is dropped.
        GservicesReader.cacheToken = new Object();
        GservicesReader.cacheCleared = false;
      }
      cacheToken = GservicesReader.cacheToken;
      // Tested with containsKey because absent names are cached as null and must still count as
      // hits.
      if (GservicesReader.cache.containsKey(name)) {
        final String s = (String) GservicesReader.cache.get(name);
        return (s != null) ? s : null;
      }
      int length = GservicesReader.EMPTY_STRINGS.length;
    }
    // The lock is released for the provider call. The name is the only selection argument, and
    // column 1 of the first row is read.
    final Cursor query = cr.query(GservicesReader.CONTENT_URI, (String[])null, (String)null, new String[] { name }, (String)null);
    if (query == null) {
      // A null cursor is not cached, so the next call for this name queries again.
      return null;
    }
    try {
      if (!query.moveToFirst()) {
        putInCache(cacheToken, name, null);
        return null;
      }
      String value = query.getString(1);
      if (value != null && value.equals(null)) {
        value = null;
      }
      putInCache(cacheToken, name, value);
      return (value != null) ? value : null;
    }
    finally {
      query.close();
    }
  }

  // Only stores the value if the cache was not reset since the lookup started.
  private static void putInCache(final Object o, final String s, final String s2) {
    synchronized (GservicesReader.class) {
      if (o == GservicesReader.cacheToken) {
        GservicesReader.cache.put(s, s2);
      }
    }
  }

  static {
    cacheBoolean = new HashMap();
    cacheLong = new HashMap();
    cacheDouble = new HashMap();
    cacheFloat = new HashMap();
    EMPTY_STRINGS = new String[0];
  }
}
