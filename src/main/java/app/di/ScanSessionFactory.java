/*
 * Builds a SessionStore.SessionSnapshot from asset-pack files, a deferred client configuration and
 * running stats. PipelineFactory takes a value of this type as its first input. The executor
 * provider is accepted but never reaches the snapshot.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ScanSessionFactory implements Provider {
    private final Provider<AssetPackEvents.AssetPackFiles> files;
    private final Provider<ClientConfig> clientConfig;
    private final Provider<Navigator.RunningStats> runningStats;
    private final Provider<Executor> executor;

    @Override
    public final Object get() {
        final AssetPackEvents.AssetPackFiles files = this.files.get();
        // Reuses the provider when it is already a Lazy; otherwise wraps it, and a
        // null provider fails here with NullPointerException.
        final Lazy clientConfig = (this.clientConfig instanceof Lazy)
            ? (Lazy) this.clientConfig : DoubleCheck.lazy(Objects.requireNonNull(this.clientConfig));
        // Resolved on every get; the snapshot keeps this value directly rather than through a
        // Lazy.
        final Navigator.RunningStats runningStats = this.runningStats.get();
        // The executor provider is wrapped, but the wrapper is not used.
        if (!(this.executor instanceof Lazy)) {
            // A null executor provider still throws NullPointerException here and stops the build.
            DoubleCheck.lazy(Objects.requireNonNull(this.executor));
        }
        // The arguments follow the order in which their providers were resolved: files, the config
        // wrapper, then running stats.
        return new SessionStore.SessionSnapshot(
            files,
            clientConfig,
            runningStats
        );
    }

    public ScanSessionFactory(
        final Provider<AssetPackEvents.AssetPackFiles> files,
        final Provider<ClientConfig> clientConfig,
        final Provider<Navigator.RunningStats> runningStats,
        final Provider<Executor> executor
    ) {
        this.files = files;
        this.clientConfig = clientConfig;
        this.runningStats = runningStats;
        this.executor = executor;
    }
}
