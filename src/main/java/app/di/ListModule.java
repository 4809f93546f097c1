package app.di;

import java.util.List;

/**
 * Registers only AlarmOngoingViewModel, as a factory with the default qualifier.
 */
final class ListModule extends Lambda implements Function1 {
	public static final ListModule INSTANCE = new ListModule();

	ListModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		ListViewModelFactory beanDefinition$default$invoke = ListViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		Definitions.DefinitionKind definitionKind$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kind$iv = BeanKind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		// Keyed by AlarmOngoingViewModel alone. Requests for any other type do not reach this
		// definition.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(AlarmOngoingViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (DefinitionQualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstance factoryInstance$iv = new FactoryInstance(beanDefinition$iv);
		factoryRegistry.register((InstanceProvider)factoryInstance$iv);
		new ModuleRegistration(factoryRegistry, factoryInstance$iv);
		return Unit.INSTANCE;
	}
}
