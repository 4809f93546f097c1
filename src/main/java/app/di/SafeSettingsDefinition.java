/*
 * Koin singleton definition for AppSettings2, built once as a SafeSettings over the scope's
 * Context.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SafeSettingsDefinition extends Lambda implements Function2 {
   public static final SafeSettingsDefinition INSTANCE = new SafeSettingsDefinition();

   SafeSettingsDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // This lookup creates the ProductFeatures singleton if it does not exist yet, so
      // ServiceConfigImpl is built before SafeSettings; its result is not passed on.
      $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      return (AppSettings2)(new SafeSettings(context));
   }
}
