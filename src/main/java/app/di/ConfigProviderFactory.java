package app.di;

import java.util.Objects;

/**
 * Builds a WorkerComponents.Builder from the files, with client config passed lazily as a
 * DelegateProvider.
 */
public final class ConfigProviderFactory implements Provider2 {
    private final Provider2<AssetPackEvents.AssetPackFiles> files;
    private final Provider2<ClientConfig> clientConfig;

    @Override
    public final Object get() {
        return new WorkerComponents.Builder(
            this.files.get(),
            (this.clientConfig  instanceof DelegateProvider) ? (DelegateProvider) this.clientConfig : new InstanceFactory<>(Objects.requireNonNull(this.clientConfig))
        );
    }

    public ConfigProviderFactory(
        final Provider2<AssetPackEvents.AssetPackFiles> files,
        final Provider2<ClientConfig> clientConfig
    ) {
        this.files = files;
        this.clientConfig = clientConfig;
    }
}
