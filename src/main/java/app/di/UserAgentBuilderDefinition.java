package app.di;

import android.content.Context;

/**
 * Factory binding, so the product name and build version are read from ProductFeatures each time a
 * builder is created.
 */
final class UserAgentBuilderDefinition extends LambdaBase implements Function2 {
   public static final UserAgentBuilderDefinition INSTANCE = new UserAgentBuilderDefinition();

   UserAgentBuilderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$factory = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // ProductFeatures is a single-instance binding, so both lookups return the same instance.
      String productName = ((ProductFeatures)$this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getProductName();
      String buildVersion = ((ProductFeatures)$this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getBuildVersion();
      return new UserAgentBuilder(context, productName, buildVersion);
   }
}
