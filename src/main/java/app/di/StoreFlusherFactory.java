/*
 * Builds a ServiceSessionController by fetching PrivacySettings from the Koin scope that runs this
 * definition. The ParametersHolder argument must be non-null but contributes nothing to the
 * result.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreFlusherFactory extends Lambda<ServiceSessionController> implements Function2<Scope, ParametersHolder, ServiceSessionController> {
   public static final StoreFlusherFactory INSTANCE = new StoreFlusherFactory();

   StoreFlusherFactory() {
      // Reports arity 2 to the Kotlin Lambda base, matching the two invoke parameters.
      super(2);
   }

   @Override
   public final ServiceSessionController invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Each invocation yields a new ServiceSessionController. Whether the PrivacySettings
      // instance is shared depends on its own registration.
      return new ServiceSessionController(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
