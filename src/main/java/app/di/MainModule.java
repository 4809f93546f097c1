/*
 * Fills a Koin module with the bindings for browser, presenter and protection-eligibility objects.
 * Each block pairs a constructor object from its own class with a BeanDefinition naming the bound
 * class. It then wraps that in a FactoryInstanceFactory or a SingleInstanceFactory by kind and
 * indexes it on the module. AppModules runs invoke once, on a module created with createdAtStart
 * false, when its list is first built.
 */
package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers eight bindings in order: six factories and two singletons. Each is keyed by its class
 * together with the qualifier from ScopeRegistry.Companion.getRootScopeQualifier().
 */
final class MainModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * The one stateless instance that AppModules passes to its module builder.
     */
    public static final MainModule INSTANCE = new MainModule();

    /**
     * Arity 1 matches the single Module parameter of invoke.
     */
    MainModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Throws if called with a null module, before any binding is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Function2 anonymousClassdefinition = ProtectionEligibilityFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        // Fetched anew in every block, but each call names the root scope, so all eight bindings
        // land there.
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind = Kind.Factory;
        List emptyList = (List) EmptyList.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(ProtectionEligibility.class);
        // Argument order is scope qualifier, bound class, name qualifier (null, so lookups need no
        // name), constructor lambda, kind, and extra bound types (empty, so only
        // ProtectionEligibility.class finds it).
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, type, null, anonymousClassdefinition, beanKind, emptyList);
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        // Indexing keys the factory by class, name qualifier and scope qualifier; before this call
        // the definition exists but no lookup can reach it.
        module.indexPrimaryType((InstanceFactory) factoryInstanceFactory);
        new Pair<>(module, factoryInstanceFactory);


        Function2 anonymousClassdefinition2 = FeatureProvisioningFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion2 = ScopeRegistry.Companion;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind2 = Kind.Factory;
        List emptyList2 = (List) EmptyList.INSTANCE;
        // UpdateScheduler needs the same three dependency types as ProtectionEligibility, and each
        // lookup resolves them again through FeatureProvisioningFactory.
        KClass type2 = Reflection.getOrCreateKotlinClass(UpdateScheduler.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, type2, null, anonymousClassdefinition2, beanKind2, emptyList2);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory<>(beanDefinition2);
        module.indexPrimaryType((InstanceFactory) factoryInstanceFactory2);
        new Pair<>(module, factoryInstanceFactory2);


        Function2 anonymousClassdefinition3 = BrowserApiPrivacyFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion3 = ScopeRegistry.Companion;
        Qualifier qualifier3 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind3 = Kind.Factory;
        List emptyList3 = (List) EmptyList.INSTANCE;
        // SyncWorker is bound by its own class only, so a request for any supertype of it finds
        // nothing here.
        KClass type3 = Reflection.getOrCreateKotlinClass(SyncWorker.class);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier3, type3, null, anonymousClassdefinition3, beanKind3, emptyList3);
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory<>(beanDefinition3);
        module.indexPrimaryType((InstanceFactory) factoryInstanceFactory3);
        new Pair<>(module, factoryInstanceFactory3);


        Function2 anonymousClassdefinition4 = BrowserPresenterSingle.INSTANCE;
        ScopeRegistry.Companion registryCompanion4 = ScopeRegistry.Companion;
        Qualifier qualifier4 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // A Singleton kind needs an SingleInstanceFactory factory instead of FactoryInstanceFactory, so a single instance is cached and
        // reused across lookups.
        Kind beanKind4 = Kind.Singleton;
        List emptyList4 = (List) EmptyList.INSTANCE;
        KClass type4 = Reflection.getOrCreateKotlinClass(BrowserPresenter.class);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier4, type4, null, anonymousClassdefinition4, beanKind4, emptyList4);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory<>(beanDefinition4);
        module.indexPrimaryType((InstanceFactory) singleInstanceFactory);
        // True only for modules created to start eagerly; AppModules passes false, so this branch
        // is skipped and the presenter is built on its first lookup instead of at startup.
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(singleInstanceFactory, "instanceFactory");
            module.getEagerInstances().add(singleInstanceFactory);
        }
        new Pair<>(module, singleInstanceFactory);


        // This is the second and last singleton; like BrowserPresenter it is built lazily when the
        // module's createdAtStart is false.
        Function2 anonymousClassdefinition5 = BrowserSettingsUseCaseSingle.INSTANCE;
        ScopeRegistry.Companion registryCompanion5 = ScopeRegistry.Companion;
        Qualifier qualifier5 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind5 = Kind.Singleton;
        List emptyList5 = (List) EmptyList.INSTANCE;
        KClass type5 = Reflection.getOrCreateKotlinClass(BrowserSettingsUseCase.class);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier5, type5, null, anonymousClassdefinition5, beanKind5, emptyList5);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory<>(beanDefinition5);
        module.indexPrimaryType((InstanceFactory) singleInstanceFactory2);
        // Same condition as for the presenter: when it holds, both singletons go on the eager list
        // in registration order.
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(singleInstanceFactory2, "instanceFactory");
            module.getEagerInstances().add(singleInstanceFactory2);
        }
        new Pair<>(module, singleInstanceFactory2);

        // Factory kind, so each lookup builds a new handler, unlike the presenter above, which
        // also takes a ServiceController.
        Function2 anonymousClassdefinition6 = ActivityLauncherHandlerFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion6 = ScopeRegistry.Companion;
        Qualifier qualifier6 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind6 = Kind.Factory;
        List emptyList6 = (List) EmptyList.INSTANCE;
        KClass type6 = Reflection.getOrCreateKotlinClass(ActivityLauncherHandler.class);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier6, type6, null, anonymousClassdefinition6, beanKind6, emptyList6);
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory<>(beanDefinition6);
        module.indexPrimaryType((InstanceFactory) factoryInstanceFactory4);
        new Pair<>(module, factoryInstanceFactory4);

        // DefaultBrowserSetter and SyncWorker both take DefaultBrowserApi, but registering them
        // here does not resolve it, so that binding only has to exist when a lookup runs.
        Function2 anonymousClassdefinition7 = DefaultBrowserSetterFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion7 = ScopeRegistry.Companion;
        Qualifier qualifier7 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind7 = Kind.Factory;
        List emptyList7 = (List) EmptyList.INSTANCE;
        KClass type7 = Reflection.getOrCreateKotlinClass(DefaultBrowserSetter.class);
        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier7, type7, null, anonymousClassdefinition7, beanKind7, emptyList7);
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory<>(beanDefinition7);
        module.indexPrimaryType((InstanceFactory) factoryInstanceFactory5);
        new Pair<>(module, factoryInstanceFactory5);

        // BrowserInfoQuery's factory depends on ProtectionEligibility, bound in the first block;
        // registration order within the module does not matter, since neither is built until
        // looked up.
        Function2 anonymousClassdefinition8 = BrowserInfoQueryFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion8 = ScopeRegistry.Companion;
        Qualifier qualifier8 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind beanKind8 = Kind.Factory;
        List emptyList8 = (List) EmptyList.INSTANCE;
        KClass type8 = Reflection.getOrCreateKotlinClass(BrowserInfoQuery.class);
        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier8, type8, null, anonymousClassdefinition8, beanKind8, emptyList8);
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory<>(beanDefinition8);
        module.indexPrimaryType((InstanceFactory) factoryInstanceFactory6);
        new Pair<>(module, factoryInstanceFactory6);
        // Unit.INSTANCE is the Kotlin void result; the module itself carries all the bindings
        // indexed above.
        return Unit.INSTANCE;
    }
}
