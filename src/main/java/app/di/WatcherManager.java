/*
 * Keeps one FileWatcher per path stored in ScanRecordStore and queues a path scan for each
 * reported file whose modification time has changed. watchAll builds and starts the watchers and
 * registers a content observer on the scan status URI. When that URI changes while watching, all
 * watchers are torn down and rebuilt, so the watched set follows the stored paths. unwatchAll
 * stops every watcher, forgets recorded times and unregisters the observer.
 */
package app.di;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class WatcherManager {

    final ScanManager scanManager;
    private final FileEventListener listener;
    private WeakReference<Context> contextRef;

    private final ContentObserver observer;
    boolean watching = false;

    /**
     * Last modification time per absolute file path; a concurrent map because FileObserver events
     * arrive off the main thread.
     */
    ConcurrentHashMap<String, Long> lastSeen = new ConcurrentHashMap<>();

    private HashSet<FileWatcher> watchers = new HashSet<>();

    public WatcherManager(ScanManager scanManager, Context context) {
        // Content observer callbacks run on the main looper, so the rebuild in onChange happens
        // there.
        final Handler serviceHandler = new Handler(Looper.getMainLooper());
        final WatcherManager manager = this;

        this.listener = (path, filename) -> {
            final File file = new File(path, filename);
            final String target = file.getAbsolutePath();
            final long modified = file.lastModified();
            final Long previous = lastSeen.get(target);

            // A path is rescanned whenever its modification time differs from the one recorded
            // when it was last scanned.
            if (previous == null || previous != modified) {
                // Example: a file first seen at time 1000 is recorded and scanned, a later close
                // still at 1000 is ignored, and one at 2000 triggers another scan.
                lastSeen.put(target, modified);
                manager.scanManager.mainWorker.enqueuePathScan(9, target, true, true, manager.scanManager.unfinishedItems, null);
            }
        };

        this.observer = new ContentObserver(serviceHandler) {
            @Override
            public final void onChange(boolean selfChange) {
                super.onChange(selfChange);

                // The watching check keeps a late change notification after unwatchAll from
                // restarting the watchers.
                if (watching) {
                    unwatchAll();
                    watchAll();
                }
            }
        };

        this.scanManager = scanManager;
        // The application context is held weakly, and each use checks it for null first.
        this.contextRef = new WeakReference<>(context.getApplicationContext());
    }

    public final void unwatchAll() {
        for (FileWatcher watcher : watchers) {
            watcher.stopWatching();
        }

        // Clearing lastSeen means files are rescanned after a restart even if their modification
        // time is unchanged.
        watchers.clear();
        lastSeen.clear();

        final Context context = contextRef.get();
        if (context != null) context.getContentResolver().unregisterContentObserver(observer);

        watching = false;
    }

    public final void watchAll() {

        final Context context = contextRef.get();

        if (context != null) {
            for (String watched : ScanRecordStore.getInstance(context).getWatchedPaths()) {
                // Duplicate stored paths collapse into one watcher because FileWatcher equality
                // uses only the path.
                watchers.add(new FileWatcher(watched, listener));
            }

            // The true flag also delivers changes to URIs below the status URI.
            context.getContentResolver().registerContentObserver(ScanContentProvider.getStatusUri(context),
                                                                                     true, observer);
        }

        for (FileWatcher watcher : watchers) {
            watcher.startWatching();
        }

        watching = true;
    }
}
