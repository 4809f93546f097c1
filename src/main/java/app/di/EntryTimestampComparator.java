/*
 * Orders CacheEntry objects by expires, smallest first, so SkeletonApkCache.trim deletes the
 * soonest-expiring known files first.
 */
package app.di;

import java.util.Comparator;

final class EntryTimestampComparator implements Comparator<CacheEntry> {
    @Override
    public final int compare(CacheEntry o1, CacheEntry o2) {
        CacheEntry e1 = o1;
        CacheEntry e2 = o2;
        return Long.valueOf(e1.expires).compareTo(e2.expires);
    }
}
