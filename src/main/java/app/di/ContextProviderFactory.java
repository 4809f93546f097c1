/*
 * Exposes the context held by a ForegroundService and rejects a null context with a
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class ContextProviderFactory implements Provider {
    /**
     * Package-visible, so other factories in app.di read the context straight from this field
     * after casting their context provider to this class.
     */
    final ForegroundService foregroundService;

    @Override
    public final Object get() {
        final Context context = this.foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProviderFactory(final ForegroundService foregroundService) {
        this.foregroundService = foregroundService;
    }
}
