package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ClockSource from five scope lookups; the factory instance holds no state, so INSTANCE
 * can be shared.
 */
final class SessionBundleFactory extends Lambda implements Function2<Scope, ParameterList, ClockSource> {
   public static final SessionBundleFactory INSTANCE = new SessionBundleFactory();

   SessionBundleFactory() {
      super(2);
   }

   @Override
   public final ClockSource invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // The arguments resolve in this order, each by class with both extra arguments null, and
      // must follow the ClockSource constructor's parameter order; the parameter list is not read.
      return new ClockSource(
         (PrivacySettings)factory.INotificationSideChannel(Reflection.IActivityManager(PrivacySettings.class), null, null),
         (ProductFeatures)factory.INotificationSideChannel(Reflection.IActivityManager(ProductFeatures.class), null, null),
         (Provisioning)factory.INotificationSideChannel(Reflection.IActivityManager(Provisioning.class), null, null),
         (ViewConfigChecker)factory.INotificationSideChannel(Reflection.IActivityManager(ViewConfigChecker.class), null, null),
         (UserProfileController)factory.INotificationSideChannel(Reflection.IActivityManager(UserProfileController.class), null, null)
      );
   }
}
