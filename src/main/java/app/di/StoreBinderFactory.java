/*
 * Koin definition body that wraps the scope's AppSettings2 in a new AppSettingsAction each time it
 * runs. Extra parameters are checked for null but not consumed.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreBinderFactory extends Lambda<AppSettingsAction> implements Function2<Scope, ParametersHolder, AppSettingsAction> {
   public static final StoreBinderFactory INSTANCE = new StoreBinderFactory();

   StoreBinderFactory() {
      super(2);
   }

   @Override
   public final AppSettingsAction invoke(Scope factory, ParametersHolder parameterList) {
      // The intrinsic throws on a null receiver scope, so the lookup below always has a scope to
      // query.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Constructs a new AppSettingsAction on every invocation. Whether AppSettings2 is shared
      // depends on how it is registered.
      return new AppSettingsAction(
         (AppSettings2)factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)
      );
   }
}
