/*
 * Picks the client configuration source when asked. If ForegroundService.resolve returns null for
 * the app context, the default session host is used; otherwise the service host is used. Both
 * candidates are wrapped as Lazy before the choice, so only the chosen provider is invoked during
 * a get.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import android.content.Context;

import java.util.Objects;

public final class ConditionalFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<Sessions.DefaultHost> defaultHost;
    private final Provider<ServiceHelper.ServiceHost> serviceHost;

    @Override
    public final Object get() {

        final Context context = ((ContextProviderFactory) this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");

        final Provider<Sessions.DefaultHost> helperProvider = this.defaultHost;
        final Lazy helper = (helperProvider instanceof Lazy)
            ? (Lazy) helperProvider : DoubleCheck.lazy(Objects.requireNonNull(helperProvider));

        final Provider<ServiceHelper.ServiceHost> hostProvider = this.serviceHost;
        final Lazy host = (hostProvider instanceof Lazy)
            ? (Lazy) hostProvider : DoubleCheck.lazy(Objects.requireNonNull(hostProvider));

        // This is the same resolve call whose result DataDirFactory returns. The chosen object is
        // cast to ClientConfig, so a value of another type fails here with ClassCastException, and
        // a null value is rejected on the next line.
        final ClientConfig result = (ClientConfig) (
                ForegroundService.resolve(context) == null
                ? helper.get() : host.get());

        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");

        return result;
    }

    public ConditionalFactory(
        final Provider<Context> contextProvider,
        final Provider<Sessions.DefaultHost> defaultHost,
        final Provider<ServiceHelper.ServiceHost> serviceHost
    ) {
        this.contextProvider = contextProvider;
        this.defaultHost = defaultHost;
        this.serviceHost = serviceHost;
    }
}
