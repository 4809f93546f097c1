/*
 * Creates a new RemoveNotificationUseCase.ClientSettings around the app context on every get;
 * CacheDirFactory passes this type into its service host.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class StorageFactory implements Provider {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        // The context is read from the ContextProviderFactory's service, so any other Provider
        // type here throws ClassCastException.
        final Context context = ((ContextProviderFactory)this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return new RemoveNotificationUseCase.ClientSettings(context);
    }

    public StorageFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
