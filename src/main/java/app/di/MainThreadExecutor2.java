package app.di;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts every runnable to the main looper, so callbacks run on the UI thread.
 */
public final class MainThreadExecutor2 implements Executor {

        private final Handler handler = new TaskHandler(Looper.getMainLooper());

        @Override
        final public void execute(Runnable runnable) {
                this.handler.post(runnable);
        }
}
