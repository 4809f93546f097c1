package app.di;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps one FileWatcher per stored path and rebuilds the whole set whenever the scan content
 * provider reports a change.
 */
public final class WatcherManager {

    final ScanManager scanManager;
    private final FileEventListener listener;
    /**
     * Holds the application context weakly; if it has been collected, watchAll starts no new
     * watchers and registers no observer.
     */
    private WeakReference<Context> contextRef;

    private final ContentObserver observer;
    boolean watching = false;

    HashMap<String, Long> lastSeen = new HashMap<>();

    private HashSet<FileWatcher> watchers = new HashSet<>();

    public WatcherManager(ScanManager scanManager, Context context) {
        final Handler serviceHandler = new Handler(Looper.getMainLooper());
        final WatcherManager manager = this;

        this.listener = (path, filename) -> {
            final String target = new File(path, filename).getAbsolutePath();

            // Each absolute path is scanned only once, because entries are never removed from
            // lastSeen, so a later rewrite of the same file is not rescanned.
            if (!lastSeen.containsKey(target)) {
                lastSeen.put(target, System.currentTimeMillis());
                manager.scanManager.mainWorker.enqueuePathScan(9, target, true, true, manager.scanManager.unfinishedItems, null);
            }
        };

        this.observer = new ContentObserver(serviceHandler) {
            @Override
            public final void onChange(boolean selfChange) {
                super.onChange(selfChange);

                // Only rebuilds while watching, so a change after unwatchAll does not restart
                // watchers.
                if (watching) {
                    unwatchAll();
                    watchAll();
                }
            }
        };

        this.scanManager = scanManager;
        this.contextRef = new WeakReference<>(context.getApplicationContext());
    }

    public final void unwatchAll() {
        for (FileWatcher watcher : watchers) {
            watcher.stopWatching();
        }

        // Cleared so that watchAll builds fresh watchers rather than restarting stopped ones.
        watchers.clear();

        final Context context = contextRef.get();
        if (context != null) context.getContentResolver().unregisterContentObserver(observer);

        watching = false;
    }

    public final void watchAll() {

        final Context context = contextRef.get();

        if (context != null) {
            for (String watched : ScanRecordStore.getInstance(context).getWatchedPaths()) {
                watchers.add(new FileWatcher(watched, listener));
            }

            context.getContentResolver().registerContentObserver(ScanContentProvider.getStatusUri(context),
                                                                                     true, observer);
        }

        for (FileWatcher watcher : watchers) {
            watcher.startWatching();
        }

        watching = true;
    }
}
