package app.di;

import java.util.List;

/**
 * Registers SubscriptionStatusSource, GroupStatusSource and OpenLinkHandler as factories.
 * GroupStatusSource is also resolved by SettingsViewModelFactory and ExportViewModelFactory.
 */
final class RepositoryModule extends Lambda implements Function1 {
	public static final RepositoryModule INSTANCE = new RepositoryModule();

	RepositoryModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");


		ServiceFactory beanDefinition$default$invoke = ServiceFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		Definitions.DefinitionKind definitionKind$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		// Factory kind gives each consumer its own repository instance. State held inside one is
		// not shared with other consumers.
		BeanKind kind$iv = BeanKind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;
		// The key is the interface, not SubscriptionStatusRepository. A lookup by the concrete
		// class finds no binding.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(SubscriptionStatusSource.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (DefinitionQualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstance factoryInstance$iv = new FactoryInstance(beanDefinition$iv);
		factoryRegistry.register((InstanceProvider)factoryInstance$iv);
		new ModuleRegistration(factoryRegistry, factoryInstance$iv);

		RepositoryFactory beanDefinition$default$invokeRepo = RepositoryFactory.INSTANCE;

		Function2 definition$ivRepo = beanDefinition$default$invokeRepo;
		Definitions.DefinitionKind definitionKindRepo$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifierRepo$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kindRepo$iv = BeanKind.Factory;
		List secondaryTypesRepo$iv = (List)EmptyList.INSTANCE;
		// Keyed by the GroupStatusSource interface, which is what the view model factories
		// request.
		KClass definitionClassGroupSource$iv = Reflection.getOrCreateKotlinClass(GroupStatusSource.class);
		BeanDefinition beanDefinitionRepo$iv = new BeanDefinition(scopeQualifierRepo$iv, definitionClassGroupSource$iv, (DefinitionQualifier)null, definition$ivRepo, kindRepo$iv, secondaryTypesRepo$iv);
		FactoryInstance factoryInstanceRepo$iv = new FactoryInstance(beanDefinitionRepo$iv);
		factoryRegistry.register((InstanceProvider)factoryInstanceRepo$iv);
		new ModuleRegistration(factoryRegistry, factoryInstanceRepo$iv);

		StatusViewModelFactory beanDefinition$default$invokeVm = StatusViewModelFactory.INSTANCE;

		Function2 definition$ivVm = beanDefinition$default$invokeVm;
		Definitions.DefinitionKind definitionKindVm$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifierVm$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kindVm$iv = BeanKind.Factory;
		List secondaryTypesVm$iv = (List)EmptyList.INSTANCE;
		// OpenLinkHandler is keyed by its own class, with StatusViewModelFactory as its
		// definition.
		KClass definitionClassVm$iv = Reflection.getOrCreateKotlinClass(OpenLinkHandler.class);
		BeanDefinition beanDefinitionVm$iv = new BeanDefinition(scopeQualifierVm$iv, definitionClassVm$iv, (DefinitionQualifier)null, definition$ivVm, kindVm$iv, secondaryTypesVm$iv);
		FactoryInstance factoryInstanceVm$iv = new FactoryInstance(beanDefinitionVm$iv);
		factoryRegistry.register((InstanceProvider)factoryInstanceVm$iv);
		new ModuleRegistration(factoryRegistry, factoryInstanceVm$iv);
		return Unit.INSTANCE;
	}
}
