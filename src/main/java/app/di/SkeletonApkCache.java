/*
 * Keeps one process-wide directory of cached files under the app cache dir and trims it once it
 * holds 25 or more files. trim first deletes known files, meaning those ReputationCache has an
 * entry for, in order of earliest expiry, keeping ten. It then may delete the oldest unknown files
 * by modification time, also keeping ten. getInstance creates the single instance lazily under a
 * class lock, and the constructor makes the directory.
 */
package app.di;

import com.telteno.ufo.util.skeletonapk.SkeletonApkException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SkeletonApkCache {
    /**
     * The number of files each group keeps after a trim, for both known and unknown files.
     */
    private static final int CACHE_MINIMUM = 10;

    private static SkeletonApkCache instance = null;
    public String cacheDir;

    private SkeletonApkCache() throws SkeletonApkException {
        cacheDir = ScanManager.getContext().getCacheDir().getAbsolutePath() + "/skeleton/";
        // If mkdirs fails this throws and instance stays null, so the next getInstance call tries
        // again.
        ensureCacheDirectory();
    }

    public static SkeletonApkCache getInstance() throws SkeletonApkException {
        synchronized (SkeletonApkCache.class) {
            if (instance == null) {
                instance = new SkeletonApkCache();
            }
        }

        return instance;
    }

    public final void ensureCacheDirectory() throws SkeletonApkException {
        String cacheDir = this.cacheDir;

        File dir = new File(cacheDir);

        if (!dir.exists()) {
            boolean r = dir.mkdirs();
            if (!r) {
                SkeletonApkWriter.BuildStatus buildStatus = SkeletonApkWriter.BuildStatus.IO;
                throw new SkeletonApkException("Could not create cache directory");
            }
        }
    }

    /**
     * Moves every file that kb has an entry for, matched by file name, out of currentCache and
     * into the returned list. Afterwards currentCache holds only unknown files.
     */
    private static ArrayList<CacheEntry> takeKnownEntries(ArrayList<File> currentCache, ReputationCache kb){
        ArrayList<CacheEntry> entries = new ArrayList<>();
        Iterator<File> iterator = currentCache.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next().getName();
            CacheEntry e = kb.getResult(name);
            if (e != null) {
                entries.add(e);
                // Removing through the iterator avoids ConcurrentModificationException while
                // looping.
                iterator.remove();
            }
        }

        return entries;
    }

    public final void trim(File except) {
        synchronized (this) {
            ReputationCache kb = ReputationCache.getInstance(ScanManager.getContext());
            File[] cached = new File(cacheDir).listFiles();
            int numCached = cached.length;
            int maxFiles = 25;

            // With fewer than 25 files, for example 24, nothing is deleted.
            if (numCached < maxFiles) {
                return;
            }

            ArrayList<File> currentCache = new ArrayList<>();
            Collections.addAll(currentCache, cached);

            ArrayList<CacheEntry> oldestKnownEntries = takeKnownEntries(currentCache, kb);
            Collections.sort(oldestKnownEntries, new EntryTimestampComparator());

            // Keeps up to ten known files. With 14 known entries, removeKnown is 4, so the four
            // earliest expiries are deleted. With 7 known entries it is 0.
            int removeKnown = oldestKnownEntries.size() - Math.min(CACHE_MINIMUM, oldestKnownEntries.size());

            for (int i = 0; i < removeKnown; i++) {
                String entryPath = oldestKnownEntries.get(i).sha;
                // The entry's sha is used as the file name under cacheDir, matching the name
                // lookup in takeKnownEntries. The file passed as except is never deleted here.
                File entryFile = new File(cacheDir + entryPath);
                if (entryFile.exists() && !entryFile.equals(except)) {
                    entryFile.delete();
                }
            }

            // Unknown files are trimmed only when fewer than ten known files were removed. For
            // example, 30 files with 14 known gives removeKnown = 4. The 16 unknown files are then
            // sorted oldest first and the oldest 6 are deleted, leaving 10.
            if (removeKnown < CACHE_MINIMUM) {
                Collections.sort(currentCache, new FileModifiedComparator());

                int removeUnknown = currentCache.size() - Math.min(CACHE_MINIMUM, currentCache.size());

                for (int i = 0; i < removeUnknown; i++) {
                    File file = currentCache.get(i);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
    }

}
