package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it yields a SplitInstallTask that depends only on
 * AppSettings2.
 */
final class ResultSinkFactory extends Lambda implements Function2<Scope, ParameterList, SplitInstallTask> {
   public static final ResultSinkFactory INSTANCE = new ResultSinkFactory();

   ResultSinkFactory() {
      super(2);
   }

   @Override
   public final SplitInstallTask invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // AppSettings2 is resolved by class with both extra arguments null; parameterList is
      // validated but never read.
      return new SplitInstallTask(
         (AppSettings2)factory.INotificationSideChannel(Reflection.IActivityManager(AppSettings2.class), null, null)
      );
   }
}
