package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it is named for a sink but produces a
 * PrivacyInstallManager.
 */
final class StoreSinkFactory extends Lambda implements Function2<Scope, ParameterList, PrivacyInstallManager> {
   public static final StoreSinkFactory INSTANCE = new StoreSinkFactory();

   StoreSinkFactory() {
      super(2);
   }

   @Override
   public final PrivacyInstallManager invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // The single dependency, PrivacySettings, is looked up by class with both extra arguments
      // null; the parameter list is ignored.
      return new PrivacyInstallManager(
         (PrivacySettings)factory.INotificationSideChannel(Reflection.IActivityManager(PrivacySettings.class), null, null)
      );
   }
}
