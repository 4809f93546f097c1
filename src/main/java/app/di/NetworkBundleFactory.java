package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PrivacyConsentUpdater from four dependencies; the stateless INSTANCE is reused for
 * every call.
 */
final class NetworkBundleFactory extends Lambda implements Function2<Scope, ParameterList, PrivacyConsentUpdater> {
   public static final NetworkBundleFactory INSTANCE = new NetworkBundleFactory();

   NetworkBundleFactory() {
      super(2);
   }

   @Override
   public final PrivacyConsentUpdater invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // Dependencies resolve top to bottom, each by class with both extra arguments null, in the
      // order the PrivacyConsentUpdater constructor takes them; parameterList is unused.
      return new PrivacyConsentUpdater(
         (PrivacySettings)factory.INotificationSideChannel(Reflection.IActivityManager(PrivacySettings.class), null, null),
         (VpnTimestampReporter)factory.INotificationSideChannel(Reflection.IActivityManager(VpnTimestampReporter.class), null, null),
         (AppSettings2)factory.INotificationSideChannel(Reflection.IActivityManager(AppSettings2.class), null, null),
         (ManualNavigationUseCase)factory.INotificationSideChannel(
            Reflection.IActivityManager(ManualNavigationUseCase.class), null, null
         )
      );
   }
}
