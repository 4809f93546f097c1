package app.di;

import android.content.Context;

/**
 * Single-instance binding for PackageInstallListener, which wraps the Context taken from the scope
 * in a PackageUninstallWatcher.
 */
final class ContextServiceDefinition extends LambdaBase implements Function2 {
   public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

   ContextServiceDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The cast to the interface matters because the bean is registered under
      // PackageInstallListener, not the concrete watcher class.
      return (PackageInstallListener)(new PackageUninstallWatcher((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }
}
