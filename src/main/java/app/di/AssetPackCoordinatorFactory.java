package app.di;

import java.util.Objects;

public final class AssetPackCoordinatorFactory implements Provider2 {
   private final Provider2<AssetPackEvents.AssetPackFiles> assetPackFilesProvider;
   private final Provider2<ClientConfig> clientConfigProvider;
   private final Provider2<DownloadManager> downloadManagerProvider;
   private final Provider2<Navigator.RunningStats> runningStatsProvider;

   @Override
   public final Object get() {
      AssetPackEvents.AssetPackFiles assetPackFiles = this.assetPackFilesProvider.get();
      Provider2<ClientConfig> clientConfigProvider = this.clientConfigProvider;
      Lazy clientConfig;
      if (clientConfigProvider instanceof Lazy) {
         clientConfig = (Lazy) clientConfigProvider;
      } else {
         Objects.requireNonNull(clientConfigProvider);
         clientConfig = new DoubleCheck<>(clientConfigProvider);
      }
      Provider2<DownloadManager> downloadManagerProvider = this.downloadManagerProvider;
      Lazy downloadManager;
      if (downloadManagerProvider instanceof Lazy) {
         downloadManager = (Lazy) downloadManagerProvider;
      } else {
         Objects.requireNonNull(downloadManagerProvider);
         downloadManager = new DoubleCheck<>(downloadManagerProvider);
      }
      Navigator.RunningStats runningStats = this.runningStatsProvider.get();
      return new AssetPackCoordinator.CoordinatorInstance(assetPackFiles, clientConfig, downloadManager, runningStats);
   }

   public AssetPackCoordinatorFactory(Provider2<AssetPackEvents.AssetPackFiles> assetPackFilesProvider, Provider2<ClientConfig> clientConfigProvider, Provider2<DownloadManager> downloadManagerProvider, Provider2<Navigator.RunningStats> runningStatsProvider) {
      this.assetPackFilesProvider = assetPackFilesProvider;
      this.clientConfigProvider = clientConfigProvider;
      this.downloadManagerProvider = downloadManagerProvider;
      this.runningStatsProvider = runningStatsProvider;
   }
}
