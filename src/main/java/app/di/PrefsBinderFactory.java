/*
 * Koin definition body that constructs a VpnProtectionController from the CosmosClient found in
 * the calling scope. Extra parameters are ignored after their null check.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PrefsBinderFactory extends Lambda<VpnProtectionController> implements Function2<Scope, ParametersHolder, VpnProtectionController> {
   public static final PrefsBinderFactory INSTANCE = new PrefsBinderFactory();

   PrefsBinderFactory() {
      // Arity 2 tells the Kotlin Lambda base how many arguments invoke expects.
      super(2);
   }

   @Override
   public final VpnProtectionController invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // An unqualified lookup (both extra arguments null) resolves the default CosmosClient
      // binding. If none is registered, Koin throws.
      return new VpnProtectionController(
         (CosmosClient)factory.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null)
      );
   }
}
