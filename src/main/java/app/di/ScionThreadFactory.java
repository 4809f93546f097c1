/*
 * Thread factory that lets the default factory create each thread and then renames it.
 */
package app.di;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ScionThreadFactory
implements ThreadFactory {
    private final ThreadFactory defaultFactory;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        // Every thread gets this same fixed name, so the threads cannot be told apart by name.
        thread.setName("ScionFrontendApi");
        return thread;
    }

    ScionThreadFactory(FrontendApi frontendApi) {
        this.defaultFactory = Executors.defaultThreadFactory();
    }

}
