package app.di;

import android.content.Context;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds a ServiceHelper.ServiceHost rooted in the app's external files directory.
 */
public final class CacheDirFactory implements Provider2
{
    private final Provider2<String> fileName;
    private final Provider2<DownloadManager> downloadManager;
    private final Provider2<Navigator.RunningStats> runningStats;
    private final Provider2<Context> contextProvider;
    private final Provider2<RemoveNotificationUseCase.ClientSettings> clientSettings;
    private final Provider2<Executor> executor;

    @Override
    public final Object get() {
        final String fileName = this.fileName.get();
        final DownloadManager downloadManager = this.downloadManager.get();
        // Resolved only for its side effects; the value is not used.
        this.runningStats.get();
        // Assumes the context provider is a ContextProviderFactory; any other Provider2 causes a
        // ClassCastException here.
        final Context context = ((ContextProviderFactory)this.contextProvider).foregroundService.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        final RemoveNotificationUseCase.ClientSettings clientSettings = this.clientSettings.get();
        final DelegateProvider executor = ((this.executor instanceof DelegateProvider)
            ? (DelegateProvider) this.executor : new InstanceFactory<>(Objects.requireNonNull(this.executor)));
            
        return new ServiceHelper.ServiceHost(
            fileName != null ? (new File(context.getExternalFilesDir(null), fileName)) : context.getExternalFilesDir(null), 
            downloadManager,
            context,
            clientSettings,
            executor
        );
    }

    public CacheDirFactory(
        final Provider2<String> fileName,
        final Provider2<DownloadManager> downloadManager,
        final Provider2<Navigator.RunningStats> runningStats,
        final Provider2<Context> contextProvider,
        final Provider2<RemoveNotificationUseCase.ClientSettings> clientSettings,
        final Provider2<Executor> executor
    ) {
        this.fileName = fileName;
        this.downloadManager = downloadManager;
        this.runningStats = runningStats;
        this.contextProvider = contextProvider;
        this.clientSettings = clientSettings;
        this.executor = executor;
    }
}
