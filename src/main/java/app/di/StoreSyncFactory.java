/*
 * Koin definition body that constructs a StoreSync from the scope's PrivacySettings. Extra
 * parameters are required to be non-null but are ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreSyncFactory extends Lambda<StoreSync> implements Function2<Scope, ParametersHolder, StoreSync> {
   public static final StoreSyncFactory INSTANCE = new StoreSyncFactory();

   StoreSyncFactory() {
      super(2);
   }

   @Override
   public final StoreSync invoke(Scope factory, ParametersHolder parameterList) {
      // Null arguments are rejected here, before any dependency lookup.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // A new StoreSync is created per call, using the default PrivacySettings binding.
      return new StoreSync(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
