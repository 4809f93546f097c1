/*
 * Koin definition body that creates a PrivacyPolicyFetcher from the scope's PrivacySettings. Any
 * parameters passed at resolution are checked for null but not forwarded.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreMonitorFactory extends Lambda<PrivacyPolicyFetcher> implements Function2<Scope, ParametersHolder, PrivacyPolicyFetcher> {
   /**
    * One stateless instance, shared by every place that registers this definition.
    */
   public static final StoreMonitorFactory INSTANCE = new StoreMonitorFactory();

   StoreMonitorFactory() {
      super(2);
   }

   @Override
   public final PrivacyPolicyFetcher invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The constructor receives the default PrivacySettings binding. If the scope has none, Koin
      // throws before construction.
      return new PrivacyPolicyFetcher(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
