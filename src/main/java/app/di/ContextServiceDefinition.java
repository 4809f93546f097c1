/*
 * Koin singleton definition that yields PackageInstallListener as a PackageUninstallWatcher bound
 * to the scope's Context; one watcher object serves every lookup.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ContextServiceDefinition extends Lambda implements Function2 {
   public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

   ContextServiceDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The Context is resolved inside this call, so the watcher exists only after the first
      // PackageInstallListener request.
      return (PackageInstallListener)(new PackageUninstallWatcher((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }
}
