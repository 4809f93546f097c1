/*
 * Koin definition body that returns a new TimeoutLongTask holding the scope's PrivacySettings. The
 * ParametersHolder is validated as non-null and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreAdapterFactory extends Lambda<TimeoutLongTask> implements Function2<Scope, ParametersHolder, TimeoutLongTask> {
   public static final StoreAdapterFactory INSTANCE = new StoreAdapterFactory();

   StoreAdapterFactory() {
      // The value 2 is the function arity reported to the Kotlin Lambda base.
      super(2);
   }

   @Override
   public final TimeoutLongTask invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // An unqualified get resolves the default PrivacySettings binding, and Koin throws if there
      // is none.
      return new TimeoutLongTask(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
