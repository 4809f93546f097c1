/*
 * Koin definition body that returns a ResultTask wrapping the PrivacySettings from the invoking
 * scope. Parameters passed at resolution time are checked for null and otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreTrackerFactory extends Lambda<ResultTask> implements Function2<Scope, ParametersHolder, ResultTask> {
   /**
    * One stateless instance, reusable by every registration of this definition.
    */
   public static final StoreTrackerFactory INSTANCE = new StoreTrackerFactory();

   StoreTrackerFactory() {
      super(2);
   }

   @Override
   public final ResultTask invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The unqualified lookup yields the default PrivacySettings, and a new ResultTask is built
      // on each call.
      return new ResultTask(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
