/*
 * Builds a new AssetPackCoordinator.CoordinatorInstance from four injected providers on each get()
 * call. The asset pack files and running stats are resolved at once. The client config and
 * download manager are passed as Lazy wrappers, so they are resolved only when the instance first
 * asks for them.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;

public final class AssetPackCoordinatorFactory implements Provider {
   private final Provider<AssetPackEvents.AssetPackFiles> assetPackFilesProvider;
   private final Provider<ClientConfig> clientConfigProvider;
   private final Provider<DownloadManager> downloadManagerProvider;
   private final Provider<Navigator.RunningStats> runningStatsProvider;

   @Override
   public final Object get() {
      AssetPackEvents.AssetPackFiles assetPackFiles = this.assetPackFilesProvider.get();
      Provider<ClientConfig> clientConfigProvider = this.clientConfigProvider;
      Lazy clientConfig;
      // A provider that already implements Lazy is reused as it is. Otherwise DoubleCheck.lazy
      // wraps it, so repeated get() calls on the wrapper return one memoized instance instead of
      // asking the provider again.
      if (clientConfigProvider instanceof Lazy) {
         clientConfig = (Lazy) clientConfigProvider;
      } else {
         Objects.requireNonNull(clientConfigProvider);
         clientConfig = DoubleCheck.lazy(clientConfigProvider);
      }
      Provider<DownloadManager> downloadManagerProvider = this.downloadManagerProvider;
      Lazy downloadManager;
      if (downloadManagerProvider instanceof Lazy) {
         downloadManager = (Lazy) downloadManagerProvider;
      } else {
         Objects.requireNonNull(downloadManagerProvider);
         downloadManager = DoubleCheck.lazy(downloadManagerProvider);
      }
      Navigator.RunningStats runningStats = this.runningStatsProvider.get();
      return new AssetPackCoordinator.CoordinatorInstance(assetPackFiles, clientConfig, downloadManager, runningStats);
   }

   /**
    * Stores the providers only; nothing is resolved until get() runs.
    */
   public AssetPackCoordinatorFactory(Provider<AssetPackEvents.AssetPackFiles> assetPackFilesProvider, Provider<ClientConfig> clientConfigProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Navigator.RunningStats> runningStatsProvider) {
      this.assetPackFilesProvider = assetPackFilesProvider;
      this.clientConfigProvider = clientConfigProvider;
      this.downloadManagerProvider = downloadManagerProvider;
      this.runningStatsProvider = runningStatsProvider;
   }
}
