/*
 * Koin definition body that creates a StoreWriter around the PrivacySettings resolved from the
 * calling scope. The ParametersHolder must be non-null but is never consulted.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreWriterFactory extends Lambda<StoreWriter> implements Function2<Scope, ParametersHolder, StoreWriter> {
   public static final StoreWriterFactory INSTANCE = new StoreWriterFactory();

   StoreWriterFactory() {
      // Arity 2 matches the two parameters invoke receives.
      super(2);
   }

   @Override
   public final StoreWriter invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // If no PrivacySettings definition exists, Koin throws here and no StoreWriter is created.
      return new StoreWriter(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
