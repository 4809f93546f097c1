/*
 * Holds one executor, created once at class load with a named thread factory; every caller gets
 * that same instance.
 */
package app.di;

import java.util.concurrent.ExecutorService;

public final class GacTransformExecutor {
    private static final ExecutorService executor = ExecutorProvider.getInstance().newExecutor(new NamedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
