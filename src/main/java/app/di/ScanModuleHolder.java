package app.di;

/**
 * Holds the scan module, built once when the class is first loaded.
 */
public final class ScanModuleHolder {
   private static final FactoryRegistry module;

   static {
      Function1<FactoryRegistry, Unit> declaration = (Function1)ScanModuleDefinition.INSTANCE;
      Intrinsics.checkNotNullParameter(declaration, "moduleDeclaration");
      // False means the registry is not eager, so the six singletons in this module are created on
      // first lookup.
      FactoryRegistry registry = new FactoryRegistry(false);
      declaration.invoke(registry);
      module = registry;
   }

   public static final FactoryRegistry module() {
      return module;
   }
}
