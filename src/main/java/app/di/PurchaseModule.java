/*
 * Fills a Koin Module with ten root-scope definitions, each bound by its class alone, with no
 * qualifier and no secondary types. Every entry follows one sequence: take a stateless creation
 * lambda's INSTANCE, wrap it with a Kind and an empty secondary-type list in a BeanDefinition,
 * wrap that in an instance factory, and index it under its primary class on the module. The
 * lambdas do not run here; each runs only when a scope later resolves its type.
 */
package app.di;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body that registers the purchase and licensing graph: ObserveIapItemPurchasedUseCase is the only singleton, and
 * all other types are factories that build a new instance on each lookup.
 */
final class PurchaseModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless, so this one shared object can be invoked for each Module it configures.
     */
    public static final PurchaseModule INSTANCE = new PurchaseModule();

    PurchaseModule() {
        // Arity 1: the Module being filled is the only argument.
        super(1);
    }

    @Override
    public final Unit invoke(Module factoryRegistry) {
        // The Module is the receiver of the definition block; a null fails here before anything is
        // indexed.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        BuildConfigCheckerFactory buildConfigCheckerFactory = BuildConfigCheckerFactory.INSTANCE;
        Kind kind = Kind.Factory;
        // An empty secondary-type list means BuildConfigChecker can be looked up only by its own
        // class, not by any supertype.
        List<Object> emptyList = CollectionsKt.emptyList();
        // The root scope qualifier is the scope and null is the definition qualifier, so
        // unqualified lookups for BuildConfigChecker from the root scope hit this entry.
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BuildConfigChecker.class), (Qualifier) null, buildConfigCheckerFactory, kind, emptyList));
        // indexPrimaryType stores the factory under a key built from the primary class, the null
        // qualifier and the scope qualifier, which is the key scope.get uses to find it.
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance);
        new Pair<>(factoryRegistry, factoryInstance);
        PurchaseManagerFactory purchaseManagerFactory = PurchaseManagerFactory.INSTANCE;
        Kind kind2 = Kind.Factory;
        List<Object> emptyList2 = CollectionsKt.emptyList();
        // Only the class and the lambda change from entry to entry, so adding a type means
        // repeating these steps with a new class and INSTANCE.
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseManager.class), (Qualifier) null, purchaseManagerFactory, kind2, emptyList2));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance2);
        new Pair<>(factoryRegistry, factoryInstance2);
        InAppPurchaseHandlerFactory inAppPurchaseHandlerFactory = InAppPurchaseHandlerFactory.INSTANCE;
        Kind kind3 = Kind.Factory;
        List<Object> emptyList3 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InAppPurchaseHandler.class), (Qualifier) null, inAppPurchaseHandlerFactory, kind3, emptyList3));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance3);
        new Pair<>(factoryRegistry, factoryInstance3);
        SessionsFactory sessionsFactory = SessionsFactory.INSTANCE;
        // Kind.Singleton here pairs with the SingleInstanceFactory below; the other nine entries
        // pair Kind.Factory with FactoryInstanceFactory.
        Kind kind4 = Kind.Singleton;
        List<Object> emptyList4 = CollectionsKt.emptyList();
        // ObserveIapItemPurchasedUseCase uses Kind.Singleton with a SingleInstanceFactory, so one instance is cached and
        // handed out for every later lookup.
        SingleInstanceFactory factoryInstance4 = new SingleInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveIapItemPurchasedUseCase.class), (Qualifier) null, sessionsFactory, kind4, emptyList4));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance4);
        // Singletons are queued for eager creation when the module is created at start
        if (factoryRegistry.get_createdAtStart()) {
            // Only this entry goes onto the eager list, because factories have no cached instance
            // to create ahead of time; without the flag, the singleton is created on its first
            // lookup.
            factoryRegistry.getEagerInstances().add(factoryInstance4);
        }
        new Pair<>(factoryRegistry, factoryInstance4);
        BillingActionFactory billingActionFactory = BillingActionFactory.INSTANCE;
        Kind kind5 = Kind.Factory;
        List<Object> emptyList5 = CollectionsKt.emptyList();
        // PurchaseController through PendingPurchaseHandler below follow the same factory pattern, each
        // bound only under its own class.
        FactoryInstanceFactory factoryInstance5 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseController.class), (Qualifier) null, billingActionFactory, kind5, emptyList5));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance5);
        new Pair<>(factoryRegistry, factoryInstance5);
        AssetPackEventsFactory assetPackEventsFactory = AssetPackEventsFactory.INSTANCE;
        Kind kind6 = Kind.Factory;
        List<Object> emptyList6 = CollectionsKt.emptyList();
        // The class literal, not the lambda's name, decides what this entry binds:
        // AssetPackEventsFactory produces QueryIapProductsUseCase.
        FactoryInstanceFactory factoryInstance6 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QueryIapProductsUseCase.class), (Qualifier) null, assetPackEventsFactory, kind6, emptyList6));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance6);
        new Pair<>(factoryRegistry, factoryInstance6);
        PendingPurchaseHandlerFactory pendingPurchaseHandlerFactory = PendingPurchaseHandlerFactory.INSTANCE;
        Kind kind7 = Kind.Factory;
        List<Object> emptyList7 = CollectionsKt.emptyList();
        FactoryInstanceFactory factoryInstance7 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PendingPurchaseHandler.class), (Qualifier) null, pendingPurchaseHandlerFactory, kind7, emptyList7));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance7);
        new Pair<>(factoryRegistry, factoryInstance7);
        // BillingQueryFactory's invoke returns RetryIapVerificationUseCase, which is the class
        // indexed below.
        BillingQueryFactory billingQueryFactory = BillingQueryFactory.INSTANCE;
        Kind kind8 = Kind.Factory;
        List<Object> emptyList8 = CollectionsKt.emptyList();
        // RetryIapVerificationUseCase is registered as a factory, so no state carries over between lookups.
        FactoryInstanceFactory factoryInstance8 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RetryIapVerificationUseCase.class), (Qualifier) null, billingQueryFactory, kind8, emptyList8));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance8);
        new Pair<>(factoryRegistry, factoryInstance8);
        LicenseGroupObserverFactory licenseGroupObserverFactory = LicenseGroupObserverFactory.INSTANCE;
        Kind kind9 = Kind.Factory;
        List<Object> emptyList9 = CollectionsKt.emptyList();
        // LicenseGroupObserverFactory reads ProductFeatures at each lookup, so whether the
        // observer gets a VaultStateChecker is decided at each resolution, not at registration.
        FactoryInstanceFactory factoryInstance9 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LicenseGroupObserver.class), (Qualifier) null, licenseGroupObserverFactory, kind9, emptyList9));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance9);
        new Pair<>(factoryRegistry, factoryInstance9);
        FeatureGroupViewModelFactory featureGroupViewModelFactory = FeatureGroupViewModelFactory.INSTANCE;
        Kind kind10 = Kind.Factory;
        List<Object> emptyList10 = CollectionsKt.emptyList();
        // Like the other factories, this last entry is only indexed and not added to the eager
        // list, so it is created solely on lookup.
        FactoryInstanceFactory factoryInstance10 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureGroupViewModel.class), (Qualifier) null, featureGroupViewModelFactory, kind10, emptyList10));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance10);
        new Pair<>(factoryRegistry, factoryInstance10);
        // The body returns Unit because its only work is mutating the Module passed in.
        return Unit.INSTANCE;
    }
}
