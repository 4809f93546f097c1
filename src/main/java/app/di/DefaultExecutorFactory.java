/*
 * Builds executor services for ThreadPoolFactory callers; createExecutor asks newExecutor for a
 * single thread and passes the caller's thread factory through.
 */
package app.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ThreadPoolFactory
{
    @Override
    public final ExecutorService createExecutor(final ThreadFactory threadFactory, final int option) {
        return this.newExecutor(1, threadFactory, 1);
    }
    
    // Fixed-size pool whose idle threads, core ones included, end after 60 seconds.
    public final ExecutorService newExecutor(final int threads, final ThreadFactory threadFactory, final int option) {
        final TimeUnit seconds = TimeUnit.SECONDS;
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in line
        // rather than being rejected or starting more threads.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threads, threads, 60L, seconds, new LinkedBlockingQueue<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change its
        // settings.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    private DefaultExecutorFactory() {
    }

    DefaultExecutorFactory(final AccessorTag tag) {
    }
}
