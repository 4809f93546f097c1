package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it builds an AppSettingsTask, which depends on
 * AppSettings2.
 */
final class StoreResolverFactory extends Lambda implements Function2<Scope, ParameterList, AppSettingsTask> {
   public static final StoreResolverFactory INSTANCE = new StoreResolverFactory();

   StoreResolverFactory() {
      super(2);
   }

   @Override
   public final AppSettingsTask invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // AppSettings2 is fetched by class with both extra arguments null; the parameter list is
      // unused.
      return new AppSettingsTask(
         (AppSettings2)factory.INotificationSideChannel(Reflection.IActivityManager(AppSettings2.class), null, null)
      );
   }
}
