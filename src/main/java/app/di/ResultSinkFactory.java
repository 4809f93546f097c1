/*
 * Koin definition body that builds a SplitInstallTask from the scope's AppSettings2.
 * ResultBundleFactory requests SplitInstallTask from its scope in turn.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ResultSinkFactory extends Lambda<SplitInstallTask> implements Function2<Scope, ParametersHolder, SplitInstallTask> {
   /**
    * Stateless singleton, so the same function object can be registered wherever needed.
    */
   public static final ResultSinkFactory INSTANCE = new ResultSinkFactory();

   ResultSinkFactory() {
      super(2);
   }

   @Override
   public final SplitInstallTask invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The AppSettings2 lookup uses no qualifier and no parameters, so it takes the default
      // binding.
      return new SplitInstallTask(
         (AppSettings2)factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)
      );
   }
}
