/*
 * Koin definition body that builds a StoreRefresher from the scope's PrivacySettings. The
 * ParametersHolder must be non-null but plays no part in construction.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreRefresherFactory extends Lambda<StoreRefresher> implements Function2<Scope, ParametersHolder, StoreRefresher> {
   public static final StoreRefresherFactory INSTANCE = new StoreRefresherFactory();

   StoreRefresherFactory() {
      super(2);
   }

   @Override
   public final StoreRefresher invoke(Scope factory, ParametersHolder parameterList) {
      // Both checks run before resolution, so null input never reaches the container.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Passing null qualifier and parameters resolves the default PrivacySettings. If none
      // exists, Koin throws and nothing is built.
      return new StoreRefresher(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
