/*
 * Builds an AssetPackPermissionUseCase.StateUpdater from asset-pack files, a deferred client
 * configuration, a download manager and a deferred executor. Four further providers are also
 * invoked on each get, so a failure in any of them aborts the build even though their values go
 * nowhere.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ScanJobFactory implements Provider {
    private final Provider<AssetPackEvents.AssetPackFiles> files;
    private final Provider<ClientConfig> clientConfig;
    private final Provider<DownloadManager> downloadManager;
    private final Provider<UiComponents.Builder> uiComponents;
    private final Provider<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider<Navigator.RunningStats> runningStats;
    private final Provider<EntryScreenKt> entryScreen;
    private final Provider<Executor> executor;


    @Override
    public final Object get() {
        // Resolution order sets which failure surfaces first: files, then the download manager,
        // then the four unused providers, all before the updater is created.
        final AssetPackEvents.AssetPackFiles files = this.files.get();
        // Reused when it is already a Lazy, so updaters share it; otherwise a new DoubleCheck is
        // made per get, and it calls the provider on first use only.
        final Lazy clientConfig = (this.clientConfig instanceof Lazy)
            ? (Lazy) this.clientConfig : DoubleCheck.lazy(Objects.requireNonNull(this.clientConfig));
        final DownloadManager downloadManager = this.downloadManager.get();
        // These providers are resolved, but their values are not used.
        this.uiComponents.get();
        this.sessionSnapshot.get();
        this.runningStats.get();
        this.entryScreen.get();
        // Deferred the same way, so the executor provider is not invoked during this get.
        final Lazy executor = (this.executor instanceof Lazy)
            ? (Lazy) this.executor : DoubleCheck.lazy(Objects.requireNonNull(this.executor));
        return new AssetPackPermissionUseCase.StateUpdater(
            files,
            clientConfig,
            downloadManager,
            executor
        );
    }


    public ScanJobFactory(
            final Provider<AssetPackEvents.AssetPackFiles> files,
            final Provider<ClientConfig> clientConfig,
            final Provider<DownloadManager> downloadManager,
            final Provider<UiComponents.Builder> uiComponents,
            final Provider<SessionStore.SessionSnapshot> sessionSnapshot,
            final Provider<Navigator.RunningStats> runningStats,
            final Provider<EntryScreenKt> entryScreen,
            final Provider<Executor> executor) {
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
