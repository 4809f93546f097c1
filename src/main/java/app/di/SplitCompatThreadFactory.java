package app.di;

import java.util.concurrent.ThreadFactory;

/**
 * Names the split-install background thread (Play Core internals the shrinker had merged into ScanDetailsSection;
 * moved out as they stood).
 */
public final class SplitCompatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets this fixed name, so names are not unique across threads.
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
