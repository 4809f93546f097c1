package app.di;

import java.util.Objects;

public final class SplitProviderFactory implements Provider2 {
   private final Provider2<ClientConfig> clientConfigProvider;

   @Override
   public final Object get() {
      Provider2<ClientConfig> clientConfigProvider = this.clientConfigProvider;
      Lazy clientConfig;
      if (clientConfigProvider instanceof Lazy) {
         clientConfig = (Lazy) clientConfigProvider;
      } else {
         Objects.requireNonNull(clientConfigProvider);
         clientConfig = new DoubleCheck<>(clientConfigProvider);
      }
      return new FeatureGroupViewModel.ChunkOpener(clientConfig);
   }

   public SplitProviderFactory(Provider2<ClientConfig> clientConfigProvider) {
      this.clientConfigProvider = clientConfigProvider;
   }
}
