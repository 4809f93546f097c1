/*
 * Koin definition body that returns a SetPrivacyParametersUseCase holding the PrivacySettings from
 * the invoking scope. Parameters supplied at resolution time are checked but unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreRouterFactory extends Lambda<SetPrivacyParametersUseCase> implements Function2<Scope, ParametersHolder, SetPrivacyParametersUseCase> {
   /**
    * Stateless singleton, so the same function object can back every registration of this
    * definition.
    */
   public static final StoreRouterFactory INSTANCE = new StoreRouterFactory();

   StoreRouterFactory() {
      super(2);
   }

   @Override
   public final SetPrivacyParametersUseCase invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The unqualified get takes the default PrivacySettings binding. A missing definition aborts
      // construction with a Koin error.
      return new SetPrivacyParametersUseCase(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
