package app.di;

import android.content.Context;

/**
 * Factory binding, so each lookup of VersionInfoSource gets a new AppVersionProvider over the
 * injected Context.
 */
final class AppVersionProviderDefinition extends LambdaBase implements Function2 {
   public static final AppVersionProviderDefinition INSTANCE = new AppVersionProviderDefinition();

   AppVersionProviderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$factory = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      return (VersionInfoSource)(new AppVersionProvider(context));
   }
}
