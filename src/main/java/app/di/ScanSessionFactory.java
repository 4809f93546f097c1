package app.di;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds a SessionStore.SessionSnapshot from files, lazily wrapped client config and running stats
 * on each get.
 */
public final class ScanSessionFactory implements Provider2 {
    private final Provider2<AssetPackEvents.AssetPackFiles> files;
    private final Provider2<ClientConfig> clientConfig;
    private final Provider2<Navigator.RunningStats> runningStats;
    private final Provider2<Executor> executor;

    @Override
    public final Object get() {
        final AssetPackEvents.AssetPackFiles files = this.files.get();
        // Reuses the provider when it is already a DelegateProvider; otherwise wraps it, and a
        // null provider fails here with NullPointerException.
        final DelegateProvider clientConfig = (this.clientConfig instanceof DelegateProvider)
            ? (DelegateProvider) this.clientConfig : new InstanceFactory<>(Objects.requireNonNull(this.clientConfig));
        // Resolved eagerly, so a failing running-stats provider fails this get before the snapshot
        // is built.
        final Navigator.RunningStats runningStats = this.runningStats.get();
        // The executor provider is wrapped, but the wrapper is not used.
        if (!(this.executor instanceof DelegateProvider)) {
            // Still throws NullPointerException when the executor provider is null, even though
            // the wrapper is discarded.
            new InstanceFactory<>(Objects.requireNonNull(this.executor));
        }
        return new SessionStore.SessionSnapshot(
            files,
            clientConfig,
            runningStats
        );
    }

    public ScanSessionFactory(
        final Provider2<AssetPackEvents.AssetPackFiles> files,
        final Provider2<ClientConfig> clientConfig,
        final Provider2<Navigator.RunningStats> runningStats,
        final Provider2<Executor> executor
    ) {
        this.files = files;
        this.clientConfig = clientConfig;
        this.runningStats = runningStats;
        this.executor = executor;
    }
}
