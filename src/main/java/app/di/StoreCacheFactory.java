/*
 * Koin definition body that creates a StoreCache around the PrivacySettings resolved from the
 * calling scope. The parameter holder is required but unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreCacheFactory extends Lambda<StoreCache> implements Function2<Scope, ParametersHolder, StoreCache> {
   public static final StoreCacheFactory INSTANCE = new StoreCacheFactory();

   StoreCacheFactory() {
      // Arity 2 matches invoke's receiver scope plus parameter holder.
      super(2);
   }

   @Override
   public final StoreCache invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // If PrivacySettings has no definition, Koin throws and no StoreCache is built.
      return new StoreCache(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
