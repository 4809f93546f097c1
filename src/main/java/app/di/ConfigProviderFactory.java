/*
 * Each get makes a new WorkerComponents.Builder. The files provider is called once per get, while
 * the client configuration provider is not called here at all.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;

/**
 * Builds a WorkerComponents.Builder from the files, with client config passed lazily as a
 * Lazy.
 */
public final class ConfigProviderFactory implements Provider {
    private final Provider<AssetPackEvents.AssetPackFiles> files;
    private final Provider<ClientConfig> clientConfig;

    @Override
    public final Object get() {
        // An existing Lazy is passed through and so is shared by every builder; a plain provider
        // gets a new DoubleCheck per builder, and each one caches its own value.
        return new WorkerComponents.Builder(
            this.files.get(),
            (this.clientConfig  instanceof Lazy) ? (Lazy) this.clientConfig : DoubleCheck.lazy(Objects.requireNonNull(this.clientConfig))
        );
    }

    public ConfigProviderFactory(
        final Provider<AssetPackEvents.AssetPackFiles> files,
        final Provider<ClientConfig> clientConfig
    ) {
        this.files = files;
        this.clientConfig = clientConfig;
    }
}
