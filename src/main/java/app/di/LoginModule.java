/*
 * Koin calls INSTANCE with the Module being built, and it adds two Factory definitions to the root
 * scope. Each definition is keyed by class, with no qualifier and no secondary types.
 * LoginViewModelFactory builds WelcomeViewModel, and LoginViewModelDefinition builds
 * LoginViewModel. Both registrations share the root scope qualifier and the empty secondary type
 * list computed for the first one.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Module body that registers WelcomeViewModel and LoginViewModel.
 */
final class LoginModule extends Lambda implements Function1 {
    public static final LoginModule INSTANCE = new LoginModule();

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        // The Module receiver is mandatory, and Intrinsics throws on null before anything is
        // registered.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // The view model is registered as a factory definition in the root scope.
        Function2 welcomeDefinition = LoginViewModelFactory.INSTANCE;
        ScopeRegistry.Companion welcomeCompanion = ScopeRegistry.Companion;
        Qualifier welcomeScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind welcomeKind = Kind.Factory;
        // With an empty secondary type list, each view model is found only by its own class, never
        // through a supertype or interface.
        List welcomeSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass welcomeType = Reflection.getOrCreateKotlinClass(WelcomeViewModel.class);
        BeanDefinition welcomeBean = new BeanDefinition<>(welcomeScopeQualifier, welcomeType, null, welcomeDefinition, welcomeKind, welcomeSecondaryTypes);
        FactoryInstanceFactory welcomeFactory = new FactoryInstanceFactory<>(welcomeBean);
        // indexPrimaryType stores the factory in this module under a key built from
        // WelcomeViewModel's class, a null qualifier and the root scope qualifier. Koin can serve
        // it only after the module is loaded.
        factoryRegistry.indexPrimaryType(welcomeFactory);
        new Pair<>(factoryRegistry, welcomeFactory);
        // The corporate activation and login view model (LoginViewModel), registered the same way.
        FactoryInstanceFactory loginFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(welcomeScopeQualifier,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, LoginViewModelDefinition.INSTANCE, Kind.Factory, welcomeSecondaryTypes));
        // LoginViewModel uses the same key scheme and reuses the scope qualifier and empty list
        // from the first registration.
        factoryRegistry.indexPrimaryType(loginFactory);
        // Returning Unit completes the builder, and the two registrations now live in the Module
        // passed in.
        return Unit.INSTANCE;
    }

    LoginModule() {
        super(1);
    }
}
