package app.di;

/**
 * Module body that registers five per-call factories. ObserveLoginlessSmsStateUseCase depends on
 * LoginlessSmsAction and ServiceStateHolder, which are both registered here.
 */
final class ReportModule extends LambdaBase implements Function1 {
    public static final ReportModule INSTANCE = new ReportModule();

    ReportModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FactoryRegistry factoryRegistry = (FactoryRegistry) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        FactoryProvider provider = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ProductFeatureHandler.class), null, ProductFeatureHandlerFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider);
        new ModuleEntry<>(factoryRegistry, provider);
        FactoryProvider provider2 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(LoginlessSmsAction.class), null, LoginlessSmsActionFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider2);
        new ModuleEntry<>(factoryRegistry, provider2);
        FactoryProvider provider3 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ServiceStateHolder.class), null, ServiceStateHolderFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider3);
        new ModuleEntry<>(factoryRegistry, provider3);
        // Lookups are made when the factory runs, not here, so the order of registration within
        // this module does not matter.
        FactoryProvider provider4 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ObserveLoginlessSmsStateUseCase.class), null, ObserveLoginlessSmsStateUseCaseFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider4);
        new ModuleEntry<>(factoryRegistry, provider4);
        // ForegroundController and LoginlessSmsAction each receive the ServiceController2 resolved
        // for them; they are built independently of one another.
        FactoryProvider provider5 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ForegroundController.class), null, ForegroundControllerFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider5);
        new ModuleEntry<>(factoryRegistry, provider5);
        return Unit.INSTANCE;
    }
}
