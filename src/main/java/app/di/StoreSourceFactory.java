package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it is named for a source but builds AppResources.
 */
final class StoreSourceFactory extends Lambda implements Function2<Scope, ParameterList, AppResources> {
   public static final StoreSourceFactory INSTANCE = new StoreSourceFactory();

   StoreSourceFactory() {
      super(2);
   }

   @Override
   public final AppResources invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // PrivacySettings is resolved by class with both extra arguments null; the parameter list is
      // checked but unused.
      return new AppResources(
         (PrivacySettings)factory.INotificationSideChannel(Reflection.IActivityManager(PrivacySettings.class), null, null)
      );
   }
}
