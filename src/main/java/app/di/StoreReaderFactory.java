/*
 * Koin definition body that creates a StoreReader over the PrivacySettings resolved from the
 * calling scope. Extra parameters pass the null check and are then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreReaderFactory extends Lambda<StoreReader> implements Function2<Scope, ParametersHolder, StoreReader> {
   /**
    * The class holds no fields, so this single instance is enough for every registration.
    */
   public static final StoreReaderFactory INSTANCE = new StoreReaderFactory();

   StoreReaderFactory() {
      super(2);
   }

   @Override
   public final StoreReader invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The unqualified lookup picks the default PrivacySettings binding, and a new StoreReader is
      // constructed each time.
      return new StoreReader(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
