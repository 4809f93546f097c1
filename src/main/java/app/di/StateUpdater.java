package app.di;
import com.google.android.datatransport.runtime.dagger.Lazy;
import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater {
    public static final ApiLevelCheck.DiagnosticLog TAG = new ApiLevelCheck.DiagnosticLog("AssetPackManager");
    private AssetPackEvents.AssetPackFiles assetPackFiles;
    private Lazy<ClientConfig> clientConfigProvider;
    private DownloadManager downloadManager;
    private Lazy<Executor> executorProvider;

    private StateUpdater() {}

    public StateUpdater(AssetPackEvents.AssetPackFiles assetPackFiles, Lazy<ClientConfig> delegateProvider, DownloadManager downloadManager, Lazy<Executor> delegateProvider2) {
        new Handler(Looper.getMainLooper());
        this.assetPackFiles = assetPackFiles;
        this.clientConfigProvider = delegateProvider;
        this.downloadManager = downloadManager;
        this.executorProvider = delegateProvider2;
    }

    public final void setEnabled(boolean z) {
        boolean wasActive = this.downloadManager.isActive();
        DownloadManager downloadManager = this.downloadManager;
        synchronized (downloadManager) {
            downloadManager.enabled = z;
            downloadManager.notifyStateChanged();
        }
        if (z && !wasActive) {
            this.clientConfigProvider.get().requestState().addOnSuccessListener(this.executorProvider.get(), new FinderPermissionChecker.FileCleaner(this.assetPackFiles)).addOnFailureListener(this.executorProvider.get(), com.telteno.ucf.ui.components.R.AssetSyncErrorHandler.INSTANCE);
        }
    }
}
