package app.di;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds a DownloadManager from its providers; some dependencies are resolved now, others are
 * passed on as lazy providers.
 */
public final class DownloadManagerFactory implements Provider2 {
    private final Provider2<Context> contextProvider;
    private final Provider2<SessionStore.SessionSnapshot> sessionSnapshotProvider;
    private final Provider2<MiuiDeviceCompliance.ExtractorHandle> extractorHandleProvider;
    private final Provider2<ClientConfig> clientConfigProvider;
    private final Provider2<Navigator.RunningStats> runningStatsProvider;
    private final Provider2<EntryScreenKt> entryScreenProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<Executor> backgroundExecutorProvider;

    @Override
    public final Object get() {
        // The context is read straight from the module, so the contextProvider must always be a
        // ContextProviderFactory or this cast fails.
        Context context = ((ContextProviderFactory) this.contextProvider).module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        SessionStore.SessionSnapshot sessionSnapshot = this.sessionSnapshotProvider.get();
        MiuiDeviceCompliance.ExtractorHandle extractorHandle = this.extractorHandleProvider.get();
        // Client config and both executors are passed as providers, not values, so they are
        // fetched only when the DownloadManager asks for them. A provider that is already a
        // DelegateProvider is reused as is; any other one is wrapped in an InstanceFactory, and a
        // null provider fails fast here.
        DelegateProvider delegateProviderClientConfig = (this.clientConfigProvider instanceof DelegateProvider ? (DelegateProvider) this.clientConfigProvider : new InstanceFactory(Objects.requireNonNull(this.clientConfigProvider)));
        Navigator.RunningStats runningStats = this.runningStatsProvider.get();
        EntryScreenKt entryScreenKt = this.entryScreenProvider.get();
        DelegateProvider delegateProviderExecutor = (this.executorProvider instanceof DelegateProvider ? (DelegateProvider) this.executorProvider : new InstanceFactory(Objects.requireNonNull(this.executorProvider)));
        DelegateProvider delegateProviderBackgroundExecutor = (this.backgroundExecutorProvider instanceof DelegateProvider ? (DelegateProvider) this.backgroundExecutorProvider : new InstanceFactory(Objects.requireNonNull(this.backgroundExecutorProvider)));
        // Argument order must match the DownloadManager constructor; the two executor providers
        // share a type, so swapping them would still compile.
        return new DownloadManager(context, sessionSnapshot, extractorHandle, delegateProviderClientConfig, runningStats, entryScreenKt, delegateProviderExecutor, delegateProviderBackgroundExecutor);
    }

    public DownloadManagerFactory(Provider2<Context> contextFactory, Provider2<SessionStore.SessionSnapshot> sessionSnapshotFactory, Provider2<MiuiDeviceCompliance.ExtractorHandle> extractorHandleFactory, Provider2<ClientConfig> clientConfigFactory, Provider2<Navigator.RunningStats> runningStatsFactory, Provider2<EntryScreenKt> entryScreenFactory, Provider2<Executor> executorFactory, Provider2<Executor> backgroundExecutorFactory) {
        this.contextProvider = contextFactory;
        this.sessionSnapshotProvider = sessionSnapshotFactory;
        this.extractorHandleProvider = extractorHandleFactory;
        this.clientConfigProvider = clientConfigFactory;
        this.runningStatsProvider = runningStatsFactory;
        this.entryScreenProvider = entryScreenFactory;
        this.executorProvider = executorFactory;
        this.backgroundExecutorProvider = backgroundExecutorFactory;
    }
}
