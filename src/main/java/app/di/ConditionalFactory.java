package app.di;

import android.content.Context;

import java.util.Objects;

/**
 * Chooses the ClientConfig source according to what the data directory lookup finds.
 */
public final class ConditionalFactory implements Provider2 {
    private final Provider2<Context> contextProvider;
    private final Provider2<Sessions.DefaultHost> defaultHost;
    private final Provider2<ServiceHelper.ServiceHost> serviceHost;

    @Override
    public final Object get() {

        final Context context = ((ContextProviderFactory) this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");

        final Provider2<Sessions.DefaultHost> helperProvider = this.defaultHost;
        // Both providers are wrapped but only one is called, so the unused host is never built.
        final DelegateProvider helper = (helperProvider instanceof DelegateProvider)
            ? (DelegateProvider) helperProvider : new InstanceFactory<>(Objects.requireNonNull(helperProvider));

        final Provider2<ServiceHelper.ServiceHost> hostProvider = this.serviceHost;
        final DelegateProvider host = (hostProvider instanceof DelegateProvider)
            ? (DelegateProvider) hostProvider : new InstanceFactory<>(Objects.requireNonNull(hostProvider));

        final ClientConfig result = (ClientConfig) (
                ForegroundService.resolve(context) == null
                ? helper.get() : host.get());

        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");

        return result;
    }

    public ConditionalFactory(
        final Provider2<Context> contextProvider,
        final Provider2<Sessions.DefaultHost> defaultHost,
        final Provider2<ServiceHelper.ServiceHost> serviceHost
    ) {
        this.contextProvider = contextProvider;
        this.defaultHost = defaultHost;
        this.serviceHost = serviceHost;
    }
}
