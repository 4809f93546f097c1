/*
 * Koin module body that registers three view models in the root scope. Each is a Factory
 * definition keyed by its class, with no qualifier and no secondary types: ActionViewModel is
 * built by FifthViewModelFactory, SubscriptionViewModel by ThirdViewModelFactory and
 * PurchaseViewModel by FourthViewModelFactory. Koin calls invoke with the Module under
 * construction, and each block builds a BeanDefinition, wraps it in a FactoryInstanceFactory and
 * indexes it. Because the kind is Factory, every request runs the matching definition again and
 * returns a new object.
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

final class SecondaryViewModelModule extends Lambda implements Function1 {
    public static final SecondaryViewModelModule INSTANCE = new SecondaryViewModelModule();

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        // A null Module receiver throws before any registration is made.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Each view model is registered as a factory definition in the root scope.
        Function2 actionDefinition = FifthViewModelFactory.INSTANCE;
        ScopeRegistry.Companion actionCompanion = ScopeRegistry.Companion;
        // The root scope qualifier places this definition in Koin's root scope.
        Qualifier actionScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind actionKind = Kind.Factory;
        List actionSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass actionType = Reflection.getOrCreateKotlinClass(ActionViewModel.class);
        // The null third argument is the qualifier, so a lookup for ActionViewModel must also
        // carry no qualifier to reach this definition.
        BeanDefinition actionBean = new BeanDefinition<>(actionScopeQualifier, actionType, null, actionDefinition, actionKind, actionSecondaryTypes);
        FactoryInstanceFactory actionFactory = new FactoryInstanceFactory<>(actionBean);
        // indexPrimaryType records the factory under a key made from class, qualifier and scope
        // qualifier. Nothing is constructed until the type is requested.
        factoryRegistry.indexPrimaryType(actionFactory);
        new Pair<>(factoryRegistry, actionFactory);
        // SubscriptionViewModel follows the same sequence. The companion and qualifier are fetched
        // again but refer to the same root values.
        Function2 subscriptionDefinition = ThirdViewModelFactory.INSTANCE;
        ScopeRegistry.Companion subscriptionCompanion = ScopeRegistry.Companion;
        Qualifier subscriptionScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind subscriptionKind = Kind.Factory;
        List subscriptionSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass subscriptionType = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
        BeanDefinition subscriptionBean = new BeanDefinition<>(subscriptionScopeQualifier, subscriptionType, null, subscriptionDefinition, subscriptionKind, subscriptionSecondaryTypes);
        FactoryInstanceFactory subscriptionFactory = new FactoryInstanceFactory<>(subscriptionBean);
        factoryRegistry.indexPrimaryType(subscriptionFactory);
        new Pair<>(factoryRegistry, subscriptionFactory);
        // The third block registers PurchaseViewModel with the same key scheme.
        Function2 purchaseDefinition = FourthViewModelFactory.INSTANCE;
        ScopeRegistry.Companion purchaseCompanion = ScopeRegistry.Companion;
        Qualifier purchaseScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind purchaseKind = Kind.Factory;
        List purchaseSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass purchaseType = Reflection.getOrCreateKotlinClass(PurchaseViewModel.class);
        BeanDefinition purchaseBean = new BeanDefinition<>(purchaseScopeQualifier, purchaseType, null, purchaseDefinition, purchaseKind, purchaseSecondaryTypes);
        FactoryInstanceFactory purchaseFactory = new FactoryInstanceFactory<>(purchaseBean);
        factoryRegistry.indexPrimaryType(purchaseFactory);
        new Pair<>(factoryRegistry, purchaseFactory);
        // Returning Unit ends the builder, and the three registrations live in the Module passed
        // in.
        return Unit.INSTANCE;
    }

    SecondaryViewModelModule() {
        super(1);
    }
}
