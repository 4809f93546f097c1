/*
 * Creates a ShowPrivacyProtectionUnlockedDialogUseCase from two scope lookups. The
 * SplitInstallTask it needs is the type that ResultSinkFactory builds. ManualNavigationUseCase is
 * the other collaborator. The parameter list is checked but unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ResultBundleFactory extends Lambda<ShowPrivacyProtectionUnlockedDialogUseCase> implements Function2<Scope, ParametersHolder, ShowPrivacyProtectionUnlockedDialogUseCase> {
   public static final ResultBundleFactory INSTANCE = new ResultBundleFactory();

   ResultBundleFactory() {
      super(2);
   }

   @Override
   public final ShowPrivacyProtectionUnlockedDialogUseCase invoke(Scope factory, ParametersHolder parameterList) {
      // Null checks come before resolution, so bad input fails fast without touching the
      // container.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // SplitInstallTask is resolved before ManualNavigationUseCase. A failure on the first lookup
      // means the second is never attempted.
      return new ShowPrivacyProtectionUnlockedDialogUseCase(
         (SplitInstallTask)factory.get(Reflection.getOrCreateKotlinClass(SplitInstallTask.class), null, null),
         (ManualNavigationUseCase)factory.get(
            Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null
         )
      );
   }
}
