package app.di;

import java.util.List;

/**
 * Registers only FamilyRulesViewModel, as a factory with the default qualifier and no secondary
 * types.
 */
final class SettingsModule extends Lambda implements Function1 {
	public static final SettingsModule INSTANCE = new SettingsModule();

	SettingsModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		SettingsViewModelFactory beanDefinition$default$invoke = SettingsViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		Definitions.DefinitionKind definitionKind$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kind$iv = BeanKind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		// The binding is keyed by FamilyRulesViewModel, so it answers requests for that exact
		// class only.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(FamilyRulesViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (DefinitionQualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstance factoryInstance$iv = new FactoryInstance(beanDefinition$iv);
		factoryRegistry.register((InstanceProvider)factoryInstance$iv);
		new ModuleRegistration(factoryRegistry, factoryInstance$iv);
		return Unit.INSTANCE;
	}
}
