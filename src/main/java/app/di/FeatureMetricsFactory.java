package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory lambda that builds a new FeatureMetrics on each resolution.
 */
final class FeatureMetricsFactory extends Lambda implements Function2 {
   public static final FeatureMetricsFactory INSTANCE = new FeatureMetricsFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new FeatureMetrics();
   }

   FeatureMetricsFactory() {
      super(2);
   }
}
