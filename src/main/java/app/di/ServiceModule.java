package app.di;

/**
 * Module body that registers fifteen factory definitions in the root scope. Every one uses
 * BeanKind.Factory, so each lookup of these types builds a fresh instance rather than sharing one.
 */
final class ServiceModule extends LambdaBase implements Function1 {
    public static final ServiceModule INSTANCE = new ServiceModule();

    ServiceModule() {
        // The arity passed up is 1 because invoke takes only the registry receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a FactoryRegistry; any other type fails this cast with
        // ClassCastException before anything is registered.
        FactoryRegistry factoryRegistry = (FactoryRegistry) obj;
        // A null registry is rejected here, so no definition is half-registered.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Each definition pairs the root qualifier with the bound class, leaves the name slot null
        // and has no secondary types. Lookups therefore match on the class alone.
        FactoryProvider provider = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(FeedbackFinderAction.class), null, FeedbackFinderActionFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        // Registration happens before the ModuleEntry is built, so the entry always refers to a
        // provider the registry already holds.
        factoryRegistry.register(provider);
        // The ModuleEntry result is discarded. It is kept only for whatever its constructor does
        // with the registry and provider.
        new ModuleEntry<>(factoryRegistry, provider);
        FactoryProvider provider2 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(PlayerRepository.class), null, PlayerRepositoryFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider2);
        new ModuleEntry<>(factoryRegistry, provider2);
        FactoryProvider provider3 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(LocatePermissionUseCase.class), null, LocatePermissionUseCaseFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider3);
        new ModuleEntry<>(factoryRegistry, provider3);
        FactoryProvider provider4 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(HasFinderEverBeenTurnedOnUseCase.class), null, HasFinderEverBeenTurnedOnUseCaseFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider4);
        new ModuleEntry<>(factoryRegistry, provider4);
        FactoryProvider provider5 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ContextEventLookup.class), null, ContextEventLookupFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider5);
        new ModuleEntry<>(factoryRegistry, provider5);
        FactoryProvider provider6 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ActiveFinderUseCase.class), null, ActiveFinderUseCaseFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider6);
        new ModuleEntry<>(factoryRegistry, provider6);
        FactoryProvider provider7 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(EventLoader.class), null, EventLoaderFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider7);
        new ModuleEntry<>(factoryRegistry, provider7);
        FactoryProvider provider8 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ReportCoordinator.class), null, ReportCoordinatorFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider8);
        new ModuleEntry<>(factoryRegistry, provider8);
        FactoryProvider provider9 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(LocationEnabledUseCase.class), null, LocationEnabledUseCaseFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider9);
        new ModuleEntry<>(factoryRegistry, provider9);
        FactoryProvider provider10 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(GroupRepository.class), null, GroupRepositoryFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider10);
        new ModuleEntry<>(factoryRegistry, provider10);
        FactoryProvider provider11 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(QueueRepository.class), null, QueueRepositoryFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider11);
        new ModuleEntry<>(factoryRegistry, provider11);
        FactoryProvider provider12 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, DefaultsHolderFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider12);
        new ModuleEntry<>(factoryRegistry, provider12);
        FactoryProvider provider13 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, RecommendationRepositoryFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider13);
        new ModuleEntry<>(factoryRegistry, provider13);
        FactoryProvider provider14 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, ActivityLauncherFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider14);
        new ModuleEntry<>(factoryRegistry, provider14);
        FactoryProvider provider15 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(ProvisioningStateReporter.class), null, ProvisioningStateReporterFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider15);
        new ModuleEntry<>(factoryRegistry, provider15);
        // Returning Unit satisfies the Function1 contract; callers get no value from the module
        // body.
        return Unit.INSTANCE;
    }
}
