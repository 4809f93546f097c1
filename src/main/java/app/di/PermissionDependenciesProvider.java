package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds PermissionChecker2.Dependencies; client config and executor go in as lazy
 * DelegateProviders, the rest are resolved now.
 */
public final class PermissionDependenciesProvider implements Provider {
    private final Provider<AssetPackEvents.AssetPackFiles> files;
    private final Provider<ClientConfig> clientConfig;
    private final Provider<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider<Executor> executor;
    private final Provider<Navigator.RunningStats> runningStats;

    @Override
    public final Object get() {
        return new PermissionChecker2.Dependencies(
            this.files.get(),
            (this.clientConfig instanceof Lazy) ? (Lazy) this.clientConfig : DoubleCheck.lazy(Objects.requireNonNull(this.clientConfig)),
            this.sessionSnapshot.get(),
            (this.executor instanceof Lazy) ? (Lazy) this.executor : DoubleCheck.lazy(Objects.requireNonNull(this.executor)),
            this.runningStats.get()
        );
    }

    public PermissionDependenciesProvider(
        final Provider<AssetPackEvents.AssetPackFiles> files,
        final Provider<ClientConfig> clientConfig,
        final Provider<SessionStore.SessionSnapshot> sessionSnapshot,
        final Provider<Executor> executor,
        final Provider<Navigator.RunningStats> runningStats
    ) {
        this.files = files;
        this.clientConfig = clientConfig;
        this.sessionSnapshot = sessionSnapshot;
        this.executor = executor;
        this.runningStats = runningStats;
    }
}
