package app.di;

/**
 * Module body that registers only the VaultObserverHolder factory. That holder may wrap a null
 * observer.
 */
final class OptionalModule extends LambdaBase implements Function1 {
    public static final OptionalModule INSTANCE = new OptionalModule();

    OptionalModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FactoryRegistry factoryRegistry = (FactoryRegistry) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Registered unconditionally. The feature check happens later, at resolve time, inside the
        // factory.
        FactoryProvider provider = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(VaultObserverHolder.class), null, VaultObserverHolderFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider);
        new ModuleEntry<>(factoryRegistry, provider);
        return Unit.INSTANCE;
    }
}
