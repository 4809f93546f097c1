package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it is named for a checker but returns a
 * PrivacyViewModel2.
 */
final class StoreCheckerFactory extends Lambda implements Function2<Scope, ParameterList, PrivacyViewModel2> {
   public static final StoreCheckerFactory INSTANCE = new StoreCheckerFactory();

   StoreCheckerFactory() {
      super(2);
   }

   @Override
   public final PrivacyViewModel2 invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // PrivacySettings is resolved from the scope by class with both extra arguments null; the
      // parameter list is ignored.
      return new PrivacyViewModel2(
         (PrivacySettings)factory.INotificationSideChannel(Reflection.IActivityManager(PrivacySettings.class), null, null)
      );
   }
}
