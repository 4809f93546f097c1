/*
 * Builds a new ChunkOpener on each get(). The client config is passed as a Lazy, so it is resolved
 * only on first use.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.Objects;

public final class SplitProviderFactory implements Provider {
   private final Provider<ClientConfig> clientConfigProvider;

   @Override
   public final Object get() {
      Provider<ClientConfig> clientConfigProvider = this.clientConfigProvider;
      Lazy clientConfig;
      // An existing Lazy provider is reused as it is. Otherwise DoubleCheck.lazy wraps it, so the
      // config is fetched once and memoized.
      if (clientConfigProvider instanceof Lazy) {
         clientConfig = (Lazy) clientConfigProvider;
      } else {
         Objects.requireNonNull(clientConfigProvider);
         clientConfig = DoubleCheck.lazy(clientConfigProvider);
      }
      return new ChunkOpener(clientConfig);
   }

   public SplitProviderFactory(Provider<ClientConfig> clientConfigProvider) {
      this.clientConfigProvider = clientConfigProvider;
   }
}
