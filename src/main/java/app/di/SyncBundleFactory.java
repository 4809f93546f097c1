package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PrivacyUnlockedDialogUseCase from three lookups; AppSettingsTask is produced by
 * StoreResolverFactory when that factory is the one registered for it.
 */
final class SyncBundleFactory extends Lambda implements Function2<Scope, ParameterList, PrivacyUnlockedDialogUseCase> {
   public static final SyncBundleFactory INSTANCE = new SyncBundleFactory();

   SyncBundleFactory() {
      super(2);
   }

   @Override
   public final PrivacyUnlockedDialogUseCase invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // Resolution order is AppSettingsTask, ManualNavigationUseCase, then EventTracker, each by
      // class with both extra arguments null, matching the constructor's parameters; parameterList
      // is unused.
      return new PrivacyUnlockedDialogUseCase(
         (AppSettingsTask)factory.INotificationSideChannel(Reflection.IActivityManager(AppSettingsTask.class), null, null),
         (ManualNavigationUseCase)factory.INotificationSideChannel(Reflection.IActivityManager(ManualNavigationUseCase.class), null, null),
         (EventTracker)factory.INotificationSideChannel(Reflection.IActivityManager(EventTracker.class), null, null)
      );
   }
}
