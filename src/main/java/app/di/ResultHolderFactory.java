/*
 * Koin definition body producing a SplitCleanupTask backed by the scope's AppSettings2. The same
 * settings type is also injected by ResultSinkFactory, StoreBinderFactory and
 * StoreResolverFactory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ResultHolderFactory extends Lambda<SplitCleanupTask> implements Function2<Scope, ParametersHolder, SplitCleanupTask> {
   public static final ResultHolderFactory INSTANCE = new ResultHolderFactory();

   ResultHolderFactory() {
      super(2);
   }

   @Override
   public final SplitCleanupTask invoke(Scope factory, ParametersHolder parameterList) {
      // Throws if Koin passes a null scope or parameter holder. The holder is not read afterwards.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Each call constructs a new SplitCleanupTask around whatever AppSettings2 the scope
      // returns.
      return new SplitCleanupTask(
         (AppSettings2)factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)
      );
   }
}
