/*
 * Holds the scan Koin module, built once during class initialization by running
 * ScanModuleDefinition on a new Module with createdAtStart false.
 */
package app.di;

import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScanModuleHolder {
   private static final Module module;

   static {
      Function1<Module, Unit> declaration = (Function1)ScanModuleDefinition.INSTANCE;
      Intrinsics.checkNotNullParameter(declaration, "moduleDeclaration");
      Module registry = new Module(false);
      declaration.invoke(registry);
      module = registry;
   }

   /**
    * Returns the same Module object on every call; its definitions are fixed once class
    * initialization ends.
    */
   public static final Module module() {
      return module;
   }
}
