package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it builds an AppSettingsAction backed by
 * AppSettings2.
 */
final class StoreBinderFactory extends Lambda implements Function2<Scope, ParameterList, AppSettingsAction> {
   public static final StoreBinderFactory INSTANCE = new StoreBinderFactory();

   StoreBinderFactory() {
      super(2);
   }

   @Override
   public final AppSettingsAction invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // AppSettings2 is resolved by class with both extra arguments null and cast; the parameter
      // list plays no part.
      return new AppSettingsAction(
         (AppSettings2)factory.INotificationSideChannel(Reflection.IActivityManager(AppSettings2.class), null, null)
      );
   }
}
