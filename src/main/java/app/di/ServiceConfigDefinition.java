package app.di;

import android.content.Context;

/**
 * Single-instance binding under ProductFeatures; other definitions read product name, version and
 * feedback address from it.
 */
final class ServiceConfigDefinition extends LambdaBase implements Function2 {
   public static final ServiceConfigDefinition INSTANCE = new ServiceConfigDefinition();

   ServiceConfigDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return (ProductFeatures)(new ServiceConfigImpl((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }
}
