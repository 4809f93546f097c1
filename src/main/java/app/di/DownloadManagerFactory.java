/*
 * Builds a new DownloadManager on each get() call from eight injected providers. The context is
 * read straight from the context module. The session snapshot, extractor handle, running stats and
 * entry screen are then resolved eagerly, in that order. Client config and both executors are
 * handed over as Lazy wrappers, so they are resolved only when the manager first asks for them.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DownloadManagerFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<SessionStore.SessionSnapshot> sessionSnapshotProvider;
    private final Provider<MiuiDeviceCompliance.ExtractorHandle> extractorHandleProvider;
    private final Provider<ClientConfig> clientConfigProvider;
    private final Provider<Navigator.RunningStats> runningStatsProvider;
    private final Provider<EntryScreenKt> entryScreenProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<Executor> backgroundExecutorProvider;

    @Override
    public final Object get() {
        // Assumes contextProvider is a ContextProviderFactory; any other Provider throws
        // ClassCastException here, and its get() is never called.
        Context context = ((ContextProviderFactory) this.contextProvider).module.context;
        // A null context in the module fails with NullPointerException before any other provider
        // is touched.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        SessionStore.SessionSnapshot sessionSnapshot = this.sessionSnapshotProvider.get();
        MiuiDeviceCompliance.ExtractorHandle extractorHandle = this.extractorHandleProvider.get();
        // Client config and both executors are passed as providers, not values, so they are
        // fetched only when the DownloadManager asks for them. A provider that is already a
        // Lazy is reused as is; any other one is wrapped in an InstanceFactory, and a
        // null provider fails fast here.
        Lazy delegateProviderClientConfig = (this.clientConfigProvider instanceof Lazy ? (Lazy) this.clientConfigProvider : DoubleCheck.lazy(Objects.requireNonNull(this.clientConfigProvider)));
        Navigator.RunningStats runningStats = this.runningStatsProvider.get();
        EntryScreenKt entryScreenKt = this.entryScreenProvider.get();
        // DoubleCheck.lazy caches the first value it gets from the provider, so every later use by
        // this DownloadManager sees the same executor. A separate get() on this factory wraps the
        // provider again and gets its own cache.
        Lazy delegateProviderExecutor = (this.executorProvider instanceof Lazy ? (Lazy) this.executorProvider : DoubleCheck.lazy(Objects.requireNonNull(this.executorProvider)));
        Lazy delegateProviderBackgroundExecutor = (this.backgroundExecutorProvider instanceof Lazy ? (Lazy) this.backgroundExecutorProvider : DoubleCheck.lazy(Objects.requireNonNull(this.backgroundExecutorProvider)));
        // Argument order must match the DownloadManager constructor. The two Executor lazies have
        // the same type, so swapping them would still compile but would exchange the two
        // executors.
        return new DownloadManager(context, sessionSnapshot, extractorHandle, delegateProviderClientConfig, runningStats, entryScreenKt, delegateProviderExecutor, delegateProviderBackgroundExecutor);
    }

    public DownloadManagerFactory(Provider<Context> contextFactory, Provider<SessionStore.SessionSnapshot> sessionSnapshotFactory, Provider<MiuiDeviceCompliance.ExtractorHandle> extractorHandleFactory, Provider<ClientConfig> clientConfigFactory, Provider<Navigator.RunningStats> runningStatsFactory, Provider<EntryScreenKt> entryScreenFactory, Provider<Executor> executorFactory, Provider<Executor> backgroundExecutorFactory) {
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
