package app.di;

import android.content.Context;

/**
 * Runnable that asks the install host of a context to refresh its state (split install; moved out of TimeoutLongTask, where the shrinker had nested it).
 */
public final class ContextRefreshRunnable implements Runnable {
    private Context context;

    private ContextRefreshRunnable() {
    }

    public ContextRefreshRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        InstallHost host = InstallHosts.get(this.context);
        synchronized (host) {
            host.refreshRequested = true;
            host.refresh();
        }
    }
}
