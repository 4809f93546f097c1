package app.di;

import com.telteno.ucf.key.manager.KeyClipboardManager;

import java.util.List;

/**
 * Koin module: registers singletons.
 */
final class AppModule extends Lambda implements Function1 {
    /**
     * Shared instance passed to the module builder; the class holds no state, so one instance
     * serves every call.
     */
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Arity 1 matches the single FactoryRegistry receiver that invoke casts and checks.
     */
    AppModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The module builder passes its registry as the only argument; any other type fails this
        // cast with ClassCastException.
        FactoryRegistry factoryRegistry = (FactoryRegistry) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Stateless factory that builds Flag when the singleton is first resolved.
        AppModule$invoke$$inlined$singleOf$default$1 appModule
                = AppModule$invoke$$inlined$singleOf$default$1.INSTANCE;
        Definitions.DefinitionKind definitionKind = Definitions.DEFAULT_KIND;
        Qualifier rootQualifier = Definitions.rootQualifier();
        BeanKind beanKind = BeanKind.Singleton;
        List emptyList = EmptyList.INSTANCE;
        // Null third argument means the singleton has no scope qualifier of its own, and the empty
        // list means no secondary types are bound.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier,
                Reflection.getOrCreateKotlinClass(Flag.class), null, (Function2) appModule, beanKind, emptyList);
        // SingletonInstance caches the first result, so every later lookup of Flag returns the
        // same object.
        SingletonInstance newInstance = new SingletonInstance(beanDefinition);
        // Registration must precede the root check so the factory is findable even when the
        // registry is not root.
        factoryRegistry.registerDefinition((InstanceFactory) newInstance);
        // Root registries also keep the factory in definitions, so root singletons are tracked in
        // that list.
        if (factoryRegistry.isRoot) {
            Intrinsics.checkNotNullParameter(newInstance, "instanceFactory");
            factoryRegistry.definitions.add(newInstance);
        }
        // The registration object is not kept; building it is the whole step.
        new ModuleRegistration(factoryRegistry, newInstance);

        // Register VaultObserver singleton
        AppModule$invoke$$inlined$singleOf$default$vaultObserver vaultObserver = AppModule$invoke$$inlined$singleOf$default$vaultObserver.INSTANCE;
        // Same shape as the Flag block: default kind, root qualifier, singleton, no secondary
        // types.
        Definitions.DefinitionKind vaultObserverKind = Definitions.DEFAULT_KIND;
        Qualifier vaultObserverQualifier = Definitions.rootQualifier();
        BeanKind vaultObserverBeanKind = BeanKind.Singleton;
        List vaultObserverEmptyList = EmptyList.INSTANCE;
        BeanDefinition vaultObserverDefinition = new BeanDefinition(vaultObserverQualifier,
                Reflection.getOrCreateKotlinClass(VaultObserver.class),
                null, (Function2) vaultObserver, vaultObserverBeanKind, vaultObserverEmptyList);
        SingletonInstance vaultObserverInstance = new SingletonInstance(vaultObserverDefinition);
        // A second definition for the same class in one registry may clash, depending on the
        // registry's override rule.
        factoryRegistry.registerDefinition((InstanceFactory) vaultObserverInstance);
        if (factoryRegistry.isRoot) {
            Intrinsics.checkNotNullParameter(vaultObserverInstance, "instanceFactory");
            factoryRegistry.definitions.add(vaultObserverInstance);
        }
        new ModuleRegistration(factoryRegistry, vaultObserverInstance);

        // Register VaultService singleton
        AppModule$invoke$$inlined$singleOf$vaultService vaultService = AppModule$invoke$$inlined$singleOf$vaultService.INSTANCE;
        // VaultViewModel resolves VaultService, so this singleton is shared across every
        // VaultViewModel.
        Definitions.DefinitionKind vsKind = Definitions.DEFAULT_KIND;
        Qualifier vsQualifier = Definitions.rootQualifier();
        BeanKind vsBeanKind = BeanKind.Singleton;
        List vsEmptyList = EmptyList.INSTANCE;
        BeanDefinition vsDefinition = new BeanDefinition(vsQualifier,
                Reflection.getOrCreateKotlinClass(VaultService.class),
                null, (Function2) vaultService, vsBeanKind, vsEmptyList);
        SingletonInstance vsInstance = new SingletonInstance(vsDefinition);
        factoryRegistry.registerDefinition((InstanceFactory) vsInstance);
        if (factoryRegistry.isRoot) {
            Intrinsics.checkNotNullParameter(vsInstance, "instanceFactory");
            factoryRegistry.definitions.add(vsInstance);
        }
        new ModuleRegistration(factoryRegistry, vsInstance);

        // Register KeyClipboardManager singleton
        AppModule$invoke$$inlined$singleOf$keyClipboard keyClipboard =
                AppModule$invoke$$inlined$singleOf$keyClipboard.INSTANCE;
        Definitions.DefinitionKind kcKind = Definitions.DEFAULT_KIND;
        Qualifier kcQualifier = Definitions.rootQualifier();
        BeanKind kcBeanKind = BeanKind.Singleton;
        List kcEmptyList = EmptyList.INSTANCE;
        // KeyClipboardManager is bound only by its own class, so requests for its supertypes will
        // not find it.
        BeanDefinition kcDefinition = new BeanDefinition(kcQualifier,
                Reflection.getOrCreateKotlinClass(KeyClipboardManager.class),
                null, (Function2) keyClipboard, kcBeanKind, kcEmptyList);
        SingletonInstance kcInstance = new SingletonInstance(kcDefinition);
        factoryRegistry.registerDefinition((InstanceFactory) kcInstance);
        if (factoryRegistry.isRoot) {
            Intrinsics.checkNotNullParameter(kcInstance, "instanceFactory");
            factoryRegistry.definitions.add(kcInstance);
        }
        new ModuleRegistration(factoryRegistry, kcInstance);

        // Register ContextLazyHolder singleton
        AppModule$invoke$$inlined$singleOf$default$ctxHolder ctxHolder =
                AppModule$invoke$$inlined$singleOf$default$ctxHolder.INSTANCE;
        Definitions.DefinitionKind chKind = Definitions.DEFAULT_KIND;
        Qualifier chQualifier = Definitions.rootQualifier();
        BeanKind chBeanKind = BeanKind.Singleton;
        List chEmptyList = EmptyList.INSTANCE;
        // One ContextLazyHolder is shared app-wide for as long as the registry lives.
        BeanDefinition chDefinition = new BeanDefinition(chQualifier,
                Reflection.getOrCreateKotlinClass(ContextLazyHolder.class),
                null, (Function2) ctxHolder, chBeanKind, chEmptyList);
        SingletonInstance chInstance = new SingletonInstance(chDefinition);
        factoryRegistry.registerDefinition((InstanceFactory) chInstance);
        if (factoryRegistry.isRoot) {
            Intrinsics.checkNotNullParameter(chInstance, "instanceFactory");
            factoryRegistry.definitions.add(chInstance);
        }
        new ModuleRegistration(factoryRegistry, chInstance);

        // Register RecoveryCodeSaver singleton
        ContentResolverDefinition contentResolverDefinition = ContentResolverDefinition.INSTANCE;
        Definitions.DefinitionKind rcsKind = Definitions.DEFAULT_KIND;
        Qualifier rcsQualifier = Definitions.rootQualifier();
        BeanKind rcsBeanKind = BeanKind.Singleton;
        List rcsEmptyList = EmptyList.INSTANCE;
        BeanDefinition rcsDefinition = new BeanDefinition(rcsQualifier,
                Reflection.getOrCreateKotlinClass(RecoveryCodeSaver.class),
                null, (Function2) contentResolverDefinition, rcsBeanKind, rcsEmptyList);
        SingletonInstance rcsInstance = new SingletonInstance(rcsDefinition);
        factoryRegistry.registerDefinition((InstanceFactory) rcsInstance);
        if (factoryRegistry.isRoot) {
            Intrinsics.checkNotNullParameter(rcsInstance, "instanceFactory");
            factoryRegistry.definitions.add(rcsInstance);
        }
        new ModuleRegistration(factoryRegistry, rcsInstance);

        // Unit return is what Function1 expects of a module builder.
        return Unit.INSTANCE;
    }
}
