package app.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Builds executor services from a thread factory.
 */
public interface ThreadPoolFactory
{
    ExecutorService createExecutor(final ThreadFactory threadFactory, final int option);
}
