/*
 * Builds a PrivacyStatusViewModel by resolving three use cases from the calling Koin scope and
 * passing them positionally. ObservePrivacyStatusUseCase is also requested by StoreSessionFactory,
 * and ManualNavigationUseCase by several other factories here. The parameter holder is never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RouteBundleFactory extends Lambda<PrivacyStatusViewModel> implements Function2<Scope, ParametersHolder, PrivacyStatusViewModel> {
   public static final RouteBundleFactory INSTANCE = new RouteBundleFactory();

   RouteBundleFactory() {
      super(2);
   }

   @Override
   public final PrivacyStatusViewModel invoke(Scope factory, ParametersHolder parameterList) {
      // Both arguments must be non-null, or the intrinsic throws before resolution.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Resolution order is ObservePrivacyStatusUseCase, NeedToShowInstructionsUseCase, then
      // ManualNavigationUseCase. Any missing definition aborts construction at that lookup.
      return new PrivacyStatusViewModel(
         (ObservePrivacyStatusUseCase)factory.get(
            Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null
         ),
         (NeedToShowInstructionsUseCase)factory.get(
            Reflection.getOrCreateKotlinClass(NeedToShowInstructionsUseCase.class), null, null
         ),
         (ManualNavigationUseCase)factory.get(
            Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null
         )
      );
   }
}
