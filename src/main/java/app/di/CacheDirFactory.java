/*
 * Assembles a ServiceHelper.ServiceHost from a storage directory, a download manager, the app
 * context, client settings and a deferred executor. The directory is the app's external files
 * directory, or a child of it named by the injected file name when that name is non-null.
 * Providers are resolved in a fixed order: file name, download manager and running stats, then the
 * context read straight from the ContextProviderFactory's service, then client settings. The
 * executor is only wrapped here, not resolved.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import android.content.Context;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CacheDirFactory implements Provider
{
    private final Provider<String> fileName;
    private final Provider<DownloadManager> downloadManager;
    private final Provider<Navigator.RunningStats> runningStats;
    private final Provider<Context> contextProvider;
    private final Provider<RemoveNotificationUseCase.ClientSettings> clientSettings;
    private final Provider<Executor> executor;

    @Override
    public final Object get() {
        final String fileName = this.fileName.get();
        final DownloadManager downloadManager = this.downloadManager.get();
        // The value is discarded, but the provider is still invoked on every get, so a failure
        // there aborts construction of the host.
        this.runningStats.get();
        // Assumes the context provider is a ContextProviderFactory; any other Provider causes a
        // ClassCastException here.
        final Context context = ((ContextProviderFactory)this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        final RemoveNotificationUseCase.ClientSettings clientSettings = this.clientSettings.get();
        // A provider that is already a Lazy is reused, so every host shares its cached value; any
        // other provider gets a fresh DoubleCheck per get, which calls it at most once, on that
        // wrapper's first get.
        final Lazy executor = ((this.executor instanceof Lazy)
            ? (Lazy) this.executor : DoubleCheck.lazy(Objects.requireNonNull(this.executor)));
            
        // Example: a file name of "logs" gives new File(externalFilesDir, "logs"), while a null
        // name makes the host use the external files directory itself.
        return new ServiceHelper.ServiceHost(
            fileName != null ? (new File(context.getExternalFilesDir(null), fileName)) : context.getExternalFilesDir(null), 
            downloadManager,
            context,
            clientSettings,
            executor
        );
    }

    public CacheDirFactory(
        final Provider<String> fileName,
        final Provider<DownloadManager> downloadManager,
        final Provider<Navigator.RunningStats> runningStats,
        final Provider<Context> contextProvider,
        final Provider<RemoveNotificationUseCase.ClientSettings> clientSettings,
        final Provider<Executor> executor
    ) {
        this.fileName = fileName;
        this.downloadManager = downloadManager;
        this.runningStats = runningStats;
        this.contextProvider = contextProvider;
        this.clientSettings = clientSettings;
        this.executor = executor;
    }
}
