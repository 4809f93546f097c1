package app.di;

import java.util.List;

/**
 * Registers MenuViewModel as a factory. Each resolution runs ExportViewModelFactory again.
 */
final class ExportModule extends Lambda implements Function1 {
	public static final ExportModule INSTANCE = new ExportModule();

	ExportModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		ExportViewModelFactory beanDefinition$default$invoke = ExportViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		Definitions.DefinitionKind definitionKind$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kind$iv = BeanKind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		// The key is the concrete MenuViewModel class. No secondary types are given, so supertypes
		// are not bound.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (DefinitionQualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstance factoryInstance$iv = new FactoryInstance(beanDefinition$iv);
		factoryRegistry.register((InstanceProvider)factoryInstance$iv);
		new ModuleRegistration(factoryRegistry, factoryInstance$iv);
		return Unit.INSTANCE;
	}
}
