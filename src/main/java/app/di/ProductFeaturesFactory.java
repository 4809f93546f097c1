package app.di;

import android.content.Context;

/**
 * Singleton lambda that exposes a ServiceConfigImpl as ProductFeatures, built from the scope's
 * Context.
 */
final class ProductFeaturesFactory extends LambdaBase implements Function2 {
   public static final ProductFeaturesFactory INSTANCE = new ProductFeaturesFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      Parameters.ParameterList it = (Parameters.ParameterList)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The cast makes the bean bound to ProductFeatures rather than the concrete implementation.
      return (ProductFeatures)(new ServiceConfigImpl((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }

   ProductFeaturesFactory() {
      super(2);
   }
}
