package app.di;

import android.content.Context;

/**
 * Factory binding that creates a new BackgroundRestrictionUtilities over the injected Context on
 * each lookup.
 */
final class BackgroundRestrictionDefinition extends LambdaBase implements Function2 {
   public static final BackgroundRestrictionDefinition INSTANCE = new BackgroundRestrictionDefinition();

   BackgroundRestrictionDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$factory = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new BackgroundRestrictionUtilities((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
