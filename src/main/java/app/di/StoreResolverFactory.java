/*
 * Koin definition body that creates an AppSettingsTask around the scope's AppSettings2.
 * SyncBundleFactory later requests AppSettingsTask from its own scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreResolverFactory extends Lambda<AppSettingsTask> implements Function2<Scope, ParametersHolder, AppSettingsTask> {
   public static final StoreResolverFactory INSTANCE = new StoreResolverFactory();

   StoreResolverFactory() {
      // The value 2 gives the Kotlin Lambda base the number of invoke parameters.
      super(2);
   }

   @Override
   public final AppSettingsTask invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // A new AppSettingsTask is built per call. If no AppSettings2 definition exists, Koin throws
      // at this lookup.
      return new AppSettingsTask(
         (AppSettings2)factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)
      );
   }
}
