package app.di;

import java.util.List;

/**
 * Registers three factory bindings: AboutViewModel, OpenLinkViewModel and UrlLoadController. Each
 * is keyed by its exact class with the default qualifier.
 */
final class FeatureModule extends Lambda implements Function1 {
	public static final FeatureModule INSTANCE = new FeatureModule();

	FeatureModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		LargeViewModelFactory beanDefinition$default$invoke = LargeViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		Definitions.DefinitionKind definitionKind$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		// Factory kind means a fresh AboutViewModel on every lookup. Nothing is retained between
		// screens by this registration.
		BeanKind kind$iv = BeanKind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		// The key class must be the concrete type callers request. Otherwise a lookup for a
		// supertype finds nothing, because the secondary types list is empty.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(AboutViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (DefinitionQualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstance factoryInstance$iv = new FactoryInstance(beanDefinition$iv);
		factoryRegistry.register((InstanceProvider)factoryInstance$iv);
		new ModuleRegistration(factoryRegistry, factoryInstance$iv);

		Function2 beanDefinition$default$invoke$iv;
		// The OpenLinkViewModel binding follows the same shape. Only the definition and the key
		// class differ.
		beanDefinition$default$invoke$iv=SmallViewModelFactory.INSTANCE;
		Function2 definition$iv$iv = beanDefinition$default$invoke$iv;
		Definitions.DefinitionKind definitionKind$ivXiv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$ivXiv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kind$ivXiv = BeanKind.Factory;
		List secondaryTypes$ivXiv = (List)EmptyList.INSTANCE;

		KClass definitionClass$ivXiv = Reflection.getOrCreateKotlinClass(OpenLinkViewModel.class);
		BeanDefinition beanDefinition$ivXiv = new BeanDefinition(scopeQualifier$ivXiv, definitionClass$ivXiv, (DefinitionQualifier)null, definition$iv$iv, kind$ivXiv, secondaryTypes$ivXiv);
		FactoryInstance factoryInstance$ivXiv = new FactoryInstance(beanDefinition$ivXiv);
		factoryRegistry.register((InstanceProvider)factoryInstance$ivXiv);
		new ModuleRegistration(factoryRegistry, factoryInstance$ivXiv);

		// UrlLoadController is registered through the same viewModel-style factory. It is keyed by
		// its own class rather than by an interface.
		Function2 beanDefinition$default$invoke$ivXiv = FeatureStateFactory.INSTANCE;
		Function2 definition$iv$iv$iv = beanDefinition$default$invoke$ivXiv;
		Definitions.DefinitionKind definitionKind$ivXivXiv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$ivXivXiv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kind$ivXivXiv = BeanKind.Factory;
		List secondaryTypes$ivXivXiv = (List)EmptyList.INSTANCE;

		KClass definitionClass$ivXivXiv = Reflection.getOrCreateKotlinClass(UrlLoadController.class);
		BeanDefinition beanDefinition$ivXivXiv = new BeanDefinition(scopeQualifier$ivXivXiv, definitionClass$ivXivXiv, (DefinitionQualifier)null, definition$iv$iv$iv, kind$ivXivXiv, secondaryTypes$ivXivXiv);
		FactoryInstance factoryInstance$ivXivXiv = new FactoryInstance(beanDefinition$ivXivXiv);
		factoryRegistry.register((InstanceProvider)factoryInstance$ivXivXiv);
		new ModuleRegistration(factoryRegistry, factoryInstance$ivXivXiv);

		return Unit.INSTANCE;
	}
}
