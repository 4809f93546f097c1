/*
 * Koin definition body that returns a PrivacyRevokeAction backed by the scope's PrivacySettings.
 * The resolution parameters are required to be non-null but are never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreObserverFactory extends Lambda<PrivacyRevokeAction> implements Function2<Scope, ParametersHolder, PrivacyRevokeAction> {
   public static final StoreObserverFactory INSTANCE = new StoreObserverFactory();

   StoreObserverFactory() {
      // Arity 2 matches the receiver scope and parameter holder that invoke accepts.
      super(2);
   }

   @Override
   public final PrivacyRevokeAction invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // If PrivacySettings cannot be resolved, Koin throws here and no PrivacyRevokeAction is
      // produced.
      return new PrivacyRevokeAction(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
