package app.di;

import android.content.Context;

import java.util.Objects;

/**
 * Returns whatever ForegroundService.resolve gives for the context, which may be null.
 */
public final class DataDirFactory implements Provider2 {
    private final Provider2<Context> contextProvider;

    @Override
    public final Object get() {
        final Context context = ((ContextProviderFactory)this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return  ForegroundService.resolve(context);
    }

    public DataDirFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
