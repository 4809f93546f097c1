/*
 * Koin definition body that constructs a PrivacyEventHandler around PrivacySettings taken from the
 * invoking scope. The parameter holder is null-checked only.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreNotifierFactory extends Lambda<PrivacyEventHandler> implements Function2<Scope, ParametersHolder, PrivacyEventHandler> {
   public static final StoreNotifierFactory INSTANCE = new StoreNotifierFactory();

   StoreNotifierFactory() {
      super(2);
   }

   @Override
   public final PrivacyEventHandler invoke(Scope factory, ParametersHolder parameterList) {
      // A null scope or parameter holder fails here, so no partial lookup happens.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // A new PrivacyEventHandler is created on every call. The lookup uses no qualifier, so it
      // targets the default PrivacySettings.
      return new PrivacyEventHandler(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
