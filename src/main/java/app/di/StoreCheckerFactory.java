/*
 * Koin definition body that produces a PrivacyViewModel2 from the scope's PrivacySettings. Like
 * most factories here, it takes a single dependency and ignores any parameters passed in.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreCheckerFactory extends Lambda<PrivacyViewModel2> implements Function2<Scope, ParametersHolder, PrivacyViewModel2> {
   public static final StoreCheckerFactory INSTANCE = new StoreCheckerFactory();

   StoreCheckerFactory() {
      super(2);
   }

   @Override
   public final PrivacyViewModel2 invoke(Scope factory, ParametersHolder parameterList) {
      // Fails fast on a null scope or holder, before the container is consulted.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // A new PrivacyViewModel2 is constructed per call, and the unqualified lookup uses the
      // default PrivacySettings binding.
      return new PrivacyViewModel2(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
