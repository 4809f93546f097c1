package app.di;

import android.content.Context;

import java.util.Objects;

/**
 * Builds the Sessions.ServiceHelper from the application context and the running stats.
 */
public final class SessionFactory implements Provider2 {
    private final Provider2<Context> contextProvider;
    private final Provider2<Navigator.RunningStats> runningStatsProvider;

    @Override
    public final Object get() {
        // Like DownloadManagerFactory, this relies on contextProvider being a
        // ContextProviderFactory.
        Context context = ((ContextProviderFactory) this.contextProvider).module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return new Sessions.ServiceHelper(context, this.runningStatsProvider.get());
    }

    public SessionFactory(Provider2<Context> contextFactory, Provider2<Navigator.RunningStats> runningStatsFactory) {
        this.contextProvider = contextFactory;
        this.runningStatsProvider = runningStatsFactory;
    }
}
