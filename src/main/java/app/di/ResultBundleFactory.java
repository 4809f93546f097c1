package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ShowPrivacyProtectionUnlockedDialogUseCase; its SplitInstallTask dependency is produced
 * by ResultSinkFactory when that factory is the one registered for it.
 */
final class ResultBundleFactory extends Lambda implements Function2<Scope, ParameterList, ShowPrivacyProtectionUnlockedDialogUseCase> {
   public static final ResultBundleFactory INSTANCE = new ResultBundleFactory();

   ResultBundleFactory() {
      super(2);
   }

   @Override
   public final ShowPrivacyProtectionUnlockedDialogUseCase invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // SplitInstallTask resolves before ManualNavigationUseCase, each by class with both extra
      // arguments null, matching constructor order; parameterList is unused.
      return new ShowPrivacyProtectionUnlockedDialogUseCase(
         (SplitInstallTask)factory.INotificationSideChannel(Reflection.IActivityManager(SplitInstallTask.class), null, null),
         (ManualNavigationUseCase)factory.INotificationSideChannel(
            Reflection.IActivityManager(ManualNavigationUseCase.class), null, null
         )
      );
   }
}
