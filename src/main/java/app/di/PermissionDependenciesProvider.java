package app.di;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds PermissionChecker2.Dependencies; client config and executor go in as lazy
 * DelegateProviders, the rest are resolved now.
 */
public final class PermissionDependenciesProvider implements Provider2 {
    private final Provider2<AssetPackEvents.AssetPackFiles> files;
    private final Provider2<ClientConfig> clientConfig;
    private final Provider2<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider2<Executor> executor;
    private final Provider2<Navigator.RunningStats> runningStats;

    @Override
    public final Object get() {
        return new PermissionChecker2.Dependencies(
            this.files.get(),
            (this.clientConfig instanceof DelegateProvider) ? (DelegateProvider) this.clientConfig : new InstanceFactory<>(Objects.requireNonNull(this.clientConfig)),
            this.sessionSnapshot.get(),
            (this.executor instanceof DelegateProvider) ? (DelegateProvider) this.executor : new InstanceFactory<>(Objects.requireNonNull(this.executor)),
            this.runningStats.get()
        );
    }

    public PermissionDependenciesProvider(
        final Provider2<AssetPackEvents.AssetPackFiles> files,
        final Provider2<ClientConfig> clientConfig,
        final Provider2<SessionStore.SessionSnapshot> sessionSnapshot,
        final Provider2<Executor> executor,
        final Provider2<Navigator.RunningStats> runningStats
    ) {
        this.files = files;
        this.clientConfig = clientConfig;
        this.sessionSnapshot = sessionSnapshot;
        this.executor = executor;
        this.runningStats = runningStats;
    }
}
