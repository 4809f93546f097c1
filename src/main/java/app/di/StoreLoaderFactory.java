/*
 * Koin definition body that returns a new PrivacyHandler built on the PrivacySettings from the
 * calling scope. The holder of extra parameters is validated and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreLoaderFactory extends Lambda<PrivacyHandler> implements Function2<Scope, ParametersHolder, PrivacyHandler> {
   public static final StoreLoaderFactory INSTANCE = new StoreLoaderFactory();

   StoreLoaderFactory() {
      // The value 2 is the arity expected by the Kotlin Lambda base.
      super(2);
   }

   @Override
   public final PrivacyHandler invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The PrivacySettings lookup uses no qualifier or parameters, so a missing definition
      // surfaces here as a Koin error.
      return new PrivacyHandler(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
