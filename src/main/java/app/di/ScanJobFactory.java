package app.di;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds an AssetPackPermissionUseCase.StateUpdater from files, lazy client config, the download
 * manager and a lazy executor.
 */
public final class ScanJobFactory implements Provider2 {
    private final Provider2<AssetPackEvents.AssetPackFiles> files;
    private final Provider2<ClientConfig> clientConfig;
    private final Provider2<DownloadManager> downloadManager;
    private final Provider2<UiComponents.Builder> uiComponents;
    private final Provider2<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider2<Navigator.RunningStats> runningStats;
    private final Provider2<EntryScreenKt> entryScreen;
    private final Provider2<Executor> executor;


    @Override
    public final Object get() {
        final AssetPackEvents.AssetPackFiles files = this.files.get();
        final DelegateProvider clientConfig = (this.clientConfig instanceof DelegateProvider)
            ? (DelegateProvider) this.clientConfig : new InstanceFactory<>(Objects.requireNonNull(this.clientConfig));
        final DownloadManager downloadManager = this.downloadManager.get();
        // These providers are resolved, but their values are not used.
        this.uiComponents.get();
        this.sessionSnapshot.get();
        this.runningStats.get();
        this.entryScreen.get();
        final DelegateProvider executor = (this.executor instanceof DelegateProvider)
            ? (DelegateProvider) this.executor : new InstanceFactory<>(Objects.requireNonNull(this.executor));
        return new AssetPackPermissionUseCase.StateUpdater(
            files,
            clientConfig,
            downloadManager,
            executor
        );
    }


    public ScanJobFactory(
            final Provider2<AssetPackEvents.AssetPackFiles> files,
            final Provider2<ClientConfig> clientConfig,
            final Provider2<DownloadManager> downloadManager,
            final Provider2<UiComponents.Builder> uiComponents,
            final Provider2<SessionStore.SessionSnapshot> sessionSnapshot,
            final Provider2<Navigator.RunningStats> runningStats,
            final Provider2<EntryScreenKt> entryScreen,
            final Provider2<Executor> executor) {
        this.files = files;
        this.clientConfig = clientConfig;
        this.downloadManager = downloadManager;
        this.uiComponents = uiComponents;
        this.sessionSnapshot = sessionSnapshot;
        this.runningStats = runningStats;
        this.entryScreen = entryScreen;
        this.executor = executor;
    }
}
