/*
 * Creates a new Sessions.ServiceHelper on each get() call from the context held by the context
 * module and the current running stats. The context provider must be a ContextProviderFactory, and
 * a null context throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class SessionFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<Navigator.RunningStats> runningStatsProvider;

    @Override
    public final Object get() {
        Context context = ((ContextProviderFactory) this.contextProvider).module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return new Sessions.ServiceHelper(context, this.runningStatsProvider.get());
    }

    public SessionFactory(Provider<Context> contextFactory, Provider<Navigator.RunningStats> runningStatsFactory) {
        this.contextProvider = contextFactory;
        this.runningStatsProvider = runningStatsFactory;
    }
}
