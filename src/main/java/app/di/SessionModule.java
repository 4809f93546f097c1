package app.di;

import java.util.List;

final class SessionModule extends Lambda implements Function1 {
	public static final SessionModule INSTANCE = new SessionModule();

	SessionModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		// This registers EulaConsentViewModelFactory under EulaConsentViewModel. The EulaViewModel
		// factory declared alongside is registered second, further down.
		EulaConsentViewModelFactory eulaViewModelFactory=EulaConsentViewModelFactory.INSTANCE;

		Function2 beanDefinition$default$invoke = eulaViewModelFactory;
		Definitions.DefinitionKind definitionKind$iv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$iv = (DefinitionQualifier)Definitions.defaultQualifier();
		// With the Factory kind, each resolution runs the definition again and returns a fresh
		// instance rather than a shared one.
		BeanKind kind$iv = BeanKind.Factory;
		// No secondary types are given, so this binding is found only by the exact
		// EulaConsentViewModel class.
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(EulaConsentViewModel.class);
		// The third argument is a null qualifier. Registering a second default binding for the
		// same class would collide with this one.
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (DefinitionQualifier)null, beanDefinition$default$invoke, kind$iv, secondaryTypes$iv);
		FactoryInstance factoryInstance$iv = new FactoryInstance(beanDefinition$iv);
		factoryRegistry.register((InstanceProvider)factoryInstance$iv);
		new ModuleRegistration(factoryRegistry, factoryInstance$iv);

		// Same pattern as above, with EulaViewModel as the key type and SessionViewModelFactory as
		// the definition.
		Function2 definition$iv$iv=SessionViewModelFactory.INSTANCE;
		Definitions.DefinitionKind definitionKind$ivXiv = Definitions.ROOT_KIND;
		DefinitionQualifier scopeQualifier$ivXiv = (DefinitionQualifier)Definitions.defaultQualifier();
		BeanKind kind$ivXiv = BeanKind.Factory;
		List secondaryTypes$ivXiv = (List)EmptyList.INSTANCE;
		KClass definitionClass$ivXiv = Reflection.getOrCreateKotlinClass(EulaViewModel.class);
		BeanDefinition beanDefinition$ivXiv = new BeanDefinition(scopeQualifier$ivXiv, definitionClass$ivXiv, (DefinitionQualifier)null, definition$iv$iv, kind$ivXiv, secondaryTypes$ivXiv);
		FactoryInstance factoryInstance$ivXiv = new FactoryInstance(beanDefinition$ivXiv);
		factoryRegistry.register((InstanceProvider)factoryInstance$ivXiv);
		new ModuleRegistration(factoryRegistry, factoryInstance$ivXiv);
		return Unit.INSTANCE;
	}
}
