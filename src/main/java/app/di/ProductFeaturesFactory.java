/*
 * Koin singleton lambda that binds ProductFeatures to a ServiceConfigImpl built from the resolved
 * Context. BrowserAppFactory, ScanReportFactory and TokenStoreFactory each resolve ProductFeatures
 * through Koin, which is where this lambda's result reaches them.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ProductFeaturesFactory extends Lambda implements Function2 {
   public static final ProductFeaturesFactory INSTANCE = new ProductFeaturesFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The cast only widens to the interface Koin binds, so it cannot fail at run time.
      return (ProductFeatures)(new ServiceConfigImpl((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }

   ProductFeaturesFactory() {
      super(2);
   }
}
