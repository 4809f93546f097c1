/*
 * Koin factory definition that supplies VersionInfoSource as a new AppVersionProvider built from
 * the scope's Context; each lookup runs it again and returns a fresh object.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class AppVersionProviderDefinition extends Lambda implements Function2 {
   public static final AppVersionProviderDefinition INSTANCE = new AppVersionProviderDefinition();

   AppVersionProviderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The Context is resolved from the same scope; Koin throws at this call if no Context
      // definition is loaded, and the provider is then never built.
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      return (VersionInfoSource)(new AppVersionProvider(context));
   }
}
