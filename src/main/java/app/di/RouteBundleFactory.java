package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PrivacyStatusViewModel from three use cases, all resolved from the scope; the stateless
 * INSTANCE is shared across calls.
 */
final class RouteBundleFactory extends Lambda implements Function2<Scope, ParameterList, PrivacyStatusViewModel> {
   public static final RouteBundleFactory INSTANCE = new RouteBundleFactory();

   RouteBundleFactory() {
      super(2);
   }

   @Override
   public final PrivacyStatusViewModel invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // The use cases resolve in constructor order, each by class with both extra arguments null;
      // none depends on the parameter list, which is never read.
      return new PrivacyStatusViewModel(
         (ObservePrivacyStatusUseCase)factory.INotificationSideChannel(
            Reflection.IActivityManager(ObservePrivacyStatusUseCase.class), null, null
         ),
         (NeedToShowInstructionsUseCase)factory.INotificationSideChannel(
            Reflection.IActivityManager(NeedToShowInstructionsUseCase.class), null, null
         ),
         (ManualNavigationUseCase)factory.INotificationSideChannel(
            Reflection.IActivityManager(ManualNavigationUseCase.class), null, null
         )
      );
   }
}
