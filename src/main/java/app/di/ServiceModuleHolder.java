package app.di;

/**
 * Holds the service module, built once when the class is first loaded.
 */
public final class ServiceModuleHolder {
   private static final FactoryRegistry module;

   static {
      Function1<FactoryRegistry, Unit> declaration = (Function1)ServiceModuleDefinition.INSTANCE;
      Intrinsics.checkNotNullParameter(declaration, "moduleDeclaration");
      // False means the registry is not eager, so singletons declared in it are not queued for
      // creation at startup.
      FactoryRegistry registry = new FactoryRegistry(false);
      declaration.invoke(registry);
      module = registry;
   }

   public static final FactoryRegistry module() {
      return module;
   }
}
