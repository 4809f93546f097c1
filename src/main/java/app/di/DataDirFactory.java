/*
 * Returns ForegroundService.resolve applied to the app context taken from the
 * ContextProviderFactory.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class DataDirFactory implements Provider {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        final Context context = ((ContextProviderFactory)this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        // Unlike the context, this result is not null-checked. ConditionalFactory treats a null
        // from the same call as the signal to use its default host.
        return  ForegroundService.resolve(context);
    }

    public DataDirFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
