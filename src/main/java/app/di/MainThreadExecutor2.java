/*
 * Posts each runnable to a Handler bound to the main Looper, so the runnable runs later on the
 * main thread.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {

        private final Handler handler = new zza(Looper.getMainLooper());

        @Override
        final public void execute(Runnable runnable) {
                this.handler.post(runnable);
        }
}
