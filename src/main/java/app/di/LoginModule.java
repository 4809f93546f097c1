package app.di;

import java.util.List;

/**
 * Module body that registers only WelcomeViewModel.
 */
final class LoginModule extends Lambda implements Function1 {
    public static final LoginModule INSTANCE = new LoginModule();

    @Override
    public final Object invoke(Object obj) {
        FactoryRegistry factoryRegistry = (FactoryRegistry) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // The view model is registered as a factory definition in the root scope.
        Function2 welcomeDefinition = LoginViewModelFactory.INSTANCE;
        ScopeRegistry.Companion welcomeCompanion = ScopeRegistry.Companion;
        // The view model resolves from the root scope.
        Qualifier welcomeScopeQualifier = (Qualifier) ScopeRegistry.getRootScopeQualifier();
        // Factory kind, so every request creates a fresh WelcomeViewModel.
        Kind welcomeKind = Kind.Factory;
        List welcomeSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass welcomeType = Reflection.getOrCreateKotlinClass(WelcomeViewModel.class);
        BeanDefinition welcomeBean = new BeanDefinition<>(welcomeScopeQualifier, welcomeType, null, welcomeDefinition, welcomeKind, welcomeSecondaryTypes);
        FactoryInstanceFactory welcomeFactory = new FactoryInstanceFactory<>(welcomeBean);
        // This call makes the definition resolvable by the WelcomeViewModel class.
        factoryRegistry.indexPrimaryType(welcomeFactory);
        // The pair is discarded and has no effect.
        new Pair<>(factoryRegistry, welcomeFactory);
        return Unit.INSTANCE;
    }

    LoginModule() {
        super(1);
    }
}
