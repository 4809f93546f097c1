/*
 * Koin definition body that creates a ProtectionServiceCommand holding the scope's
 * PrivacySettings. Parameters supplied at resolution time are only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreListenerFactory extends Lambda<ProtectionServiceCommand> implements Function2<Scope, ParametersHolder, ProtectionServiceCommand> {
   public static final StoreListenerFactory INSTANCE = new StoreListenerFactory();

   StoreListenerFactory() {
      super(2);
   }

   @Override
   public final ProtectionServiceCommand invoke(Scope factory, ParametersHolder parameterList) {
      // Throws before any lookup if the scope or the parameter holder is null.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // An unqualified get means only the default PrivacySettings binding is considered. If it is
      // absent, Koin throws and no command is built.
      return new ProtectionServiceCommand(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
