/*
 * Creates a new AssetPackEvents.AssetPackFiles from the application context and the client
 * settings on each get().
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class AssetPackStorageFactory implements Provider {
   private final Provider<Context> contextProvider;
   private final Provider<RemoveNotificationUseCase.ClientSettings> clientSettingsProvider;

   @Override
   public final Object get() {
      // Casts the context provider to ContextProviderFactory and reads its module's context field
      // directly instead of calling get(). Passing any other Provider type would throw
      // ClassCastException here.
      Context context = ((ContextProviderFactory) this.contextProvider).module.context;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      RemoveNotificationUseCase.ClientSettings clientSettings = this.clientSettingsProvider.get();
      return new AssetPackEvents.AssetPackFiles(context, clientSettings);
   }

   public AssetPackStorageFactory(Provider<Context> contextProvider, Provider<RemoveNotificationUseCase.ClientSettings> clientSettingsProvider) {
      this.contextProvider = contextProvider;
      this.clientSettingsProvider = clientSettingsProvider;
   }
}
