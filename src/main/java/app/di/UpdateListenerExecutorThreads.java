package app.di;

import java.util.concurrent.ThreadFactory;

/**
 * Names the update listener's executor thread (Play Core internals the shrinker had merged into
 * UpdateListenerThreadFactory; moved out as they stood).
 */
public final class UpdateListenerExecutorThreads implements ThreadFactory {
    public static final ThreadFactory INSTANCE = new UpdateListenerExecutorThreads();

    private UpdateListenerExecutorThreads() {
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "UpdateListenerExecutor");
        return thread;
    }
}
