/*
 * Holds a Koin module built once during class initialization by running ServiceHolderDefinition on
 * a new Module with createdAtStart false.
 */
package app.di;

import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ServiceModuleHolder {
   private static final Module module;

   static {
      Function1<Module, Unit> declaration = (Function1)ServiceHolderDefinition.INSTANCE;
      Intrinsics.checkNotNullParameter(declaration, "moduleDeclaration");
      Module registry = new Module(false);
      declaration.invoke(registry);
      module = registry;
   }

   /**
    * Callers receive the same Module instance every time.
    */
   public static final Module module() {
      return module;
   }
}
