/*
 * Every definition here follows one repeated pattern: a BeanDefinition keyed by class in the root
 * scope, with no qualifier and no secondary types, is wrapped in a FactoryInstanceFactory and
 * indexed on the module. Each builder lambda is passed through its INSTANCE field and is not
 * called at load; it runs only when Scope.get asks for its type. Adding a type means repeating all
 * three steps with its own lambda.
 */
package app.di;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Module body that registers fifteen factory definitions in the root scope. Every one uses
 * Kind.Factory, so each lookup of these types builds a fresh instance rather than sharing one.
 */
final class ServiceModule extends Lambda implements Function1 {
    public static final ServiceModule INSTANCE = new ServiceModule();

    ServiceModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        // A null module fails here, with no definitions indexed.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // BeanDefinition takes, in order: scope qualifier, primary type, qualifier (null here),
        // the builder lambda, kind, and secondary types. The secondary types list is empty, so the
        // type is found only under its own class.
        FactoryInstanceFactory provider = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedbackFinderAction.class), null, FeedbackFinderActionFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        // indexPrimaryType maps the key built from class, qualifier and scope qualifier to this
        // provider, so a later lookup of FeedbackFinderAction in the root scope reaches it.
        factoryRegistry.indexPrimaryType(provider);
        new Pair<>(factoryRegistry, provider);
        // PlayerRepository is registered as a factory too, so two lookups never return the same
        // repository object.
        FactoryInstanceFactory provider2 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerRepository.class), null, PlayerRepositoryFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider2);
        new Pair<>(factoryRegistry, provider2);
        FactoryInstanceFactory provider3 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocatePermissionUseCase.class), null, LocatePermissionUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider3);
        new Pair<>(factoryRegistry, provider3);
        FactoryInstanceFactory provider4 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HasFinderEverBeenTurnedOnUseCase.class), null, HasFinderEverBeenTurnedOnUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider4);
        new Pair<>(factoryRegistry, provider4);
        // ContextEventLookup and EventLoader below are independent keys. Registering one does not
        // make the other resolvable, since neither lists secondary types.
        FactoryInstanceFactory provider5 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextEventLookup.class), null, ContextEventLookupFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider5);
        new Pair<>(factoryRegistry, provider5);
        // ActiveFinderUseCase and HasFinderEverBeenTurnedOnUseCase are separate definitions, so a
        // change to one lambda leaves the other's builds unchanged.
        FactoryInstanceFactory provider6 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActiveFinderUseCase.class), null, ActiveFinderUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider6);
        new Pair<>(factoryRegistry, provider6);
        FactoryInstanceFactory provider7 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventLoader.class), null, EventLoaderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider7);
        new Pair<>(factoryRegistry, provider7);
        // ReportCoordinatorFactory creates ReportCoordinator on demand and resolves its
        // dependencies inside that lambda. Those bindings therefore only need to exist by the
        // first lookup, not when this module loads.
        FactoryInstanceFactory provider8 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportCoordinator.class), null, ReportCoordinatorFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider8);
        new Pair<>(factoryRegistry, provider8);
        FactoryInstanceFactory provider9 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationEnabledUseCase.class), null, LocationEnabledUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider9);
        new Pair<>(factoryRegistry, provider9);
        // The three repository definitions from here on follow the same per-lookup factory pattern
        // as PlayerRepository.
        FactoryInstanceFactory provider10 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GroupRepository.class), null, GroupRepositoryFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider10);
        new Pair<>(factoryRegistry, provider10);
        FactoryInstanceFactory provider11 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QueueRepository.class), null, QueueRepositoryFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider11);
        new Pair<>(factoryRegistry, provider11);
        // DefaultsHolder gets a new holder per lookup; the container caches nothing for it.
        FactoryInstanceFactory provider12 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, DefaultsHolderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider12);
        new Pair<>(factoryRegistry, provider12);
        FactoryInstanceFactory provider13 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, RecommendationRepositoryFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider13);
        new Pair<>(factoryRegistry, provider13);
        // ActivityLauncher is built per lookup like the rest, so a caller that needs the same
        // launcher again must keep its own reference.
        FactoryInstanceFactory provider14 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, ActivityLauncherFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider14);
        new Pair<>(factoryRegistry, provider14);
        FactoryInstanceFactory provider15 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProvisioningStateReporter.class), null, ProvisioningStateReporterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider15);
        new Pair<>(factoryRegistry, provider15);
        // Returns Unit because the lambda is typed as Function1 with a Unit result; the indexed
        // definitions on the module are its real effect.
        return Unit.INSTANCE;
    }
}
