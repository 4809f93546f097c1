package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it is named for a flusher but yields a
 * ServiceSessionController.
 */
final class StoreFlusherFactory extends Lambda implements Function2<Scope, ParameterList, ServiceSessionController> {
   public static final StoreFlusherFactory INSTANCE = new StoreFlusherFactory();

   StoreFlusherFactory() {
      super(2);
   }

   @Override
   public final ServiceSessionController invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // The single dependency, PrivacySettings, is resolved by class with both extra arguments
      // null; the parameter list is unused.
      return new ServiceSessionController(
         (PrivacySettings)factory.INotificationSideChannel(Reflection.IActivityManager(PrivacySettings.class), null, null)
      );
   }
}
