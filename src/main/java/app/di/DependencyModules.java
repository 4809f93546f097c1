/*
 * Builds the Koin Module once, at class initialization, by running DependencyModule on a new
 * Module with createdAtStart false; getModule always returns that same instance.
 */
package app.di;

import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyModules {
   private static final Module module;

   static {
      Function1 moduleDeclaration = (Function1)DependencyModule.INSTANCE;
      Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
      Module registry = new Module(false);
      moduleDeclaration.invoke(registry);
      module = registry;
   }

   public static final Module getModule() {
      return module;
   }
}
