package app.di;

import android.content.Context;

/**
 * Single-instance binding under AppSettings2; all injections share one SafeSettings built from the
 * Context.
 */
final class SafeSettingsDefinition extends LambdaBase implements Function2 {
   public static final SafeSettingsDefinition INSTANCE = new SafeSettingsDefinition();

   SafeSettingsDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // This resolves ProductFeatures before SafeSettings is built, so a missing ProductFeatures
      // binding fails this lookup.
      $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      return (AppSettings2)(new SafeSettings(context));
   }
}
