/*
 * Runs each submitted runnable immediately and synchronously on the calling thread.
 */
package app.di;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
        @Override
        public final void execute(Runnable runnable) {
                runnable.run();
        }
}
