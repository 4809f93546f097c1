package app.di;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body for the fourth entry of AppModules. No module file of the tree holds it; it registers
 * definition lambdas that stand in the tree but that no module names, placed here by what they
 * build and use (the AppStateRepository use cases and their coordinators, as in AppModule2 before
 * it): eleven factories and two singletons, each keyed by its own class in the root scope.
 */
final class ModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    ModuleDefinitions() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The AppStateRepository use cases below each wrap the repository bound in ScanModuleDefinition.
        FactoryInstanceFactory provider = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityMonitorHandler.class), null, AppStateAccessorFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider);
        new Pair<>(module, provider);
        FactoryInstanceFactory provider2 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveAppControlUseCase.class), null, AppStateObserverFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider2);
        new Pair<>(module, provider2);
        FactoryInstanceFactory provider3 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RefreshAppControlUseCase.class), null, AppStateUpdaterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider3);
        new Pair<>(module, provider3);
        FactoryInstanceFactory provider4 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceHolderGFactoryA.class), null, AppStateReaderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider4);
        new Pair<>(module, provider4);
        // LogBridgeFactory builds the fifth AppStateRepository use case, the family rules screen's app stats.
        FactoryInstanceFactory provider5 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveAppControlAppStatsUseCase.class), null, LogBridgeFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider5);
        new Pair<>(module, provider5);
        FactoryInstanceFactory provider6 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppControlBinder.class), null, AppControlBinderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider6);
        new Pair<>(module, provider6);
        FactoryInstanceFactory provider7 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacySettingsBinder.class), null, PrivacySettingsBinderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider7);
        new Pair<>(module, provider7);
        // The two coordinators are singletons: one instance each, shared by every lookup.
        SingleInstanceFactory provider8 = new SingleInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceStateCoordinator.class), null, ServiceStateCoordinatorSingle.INSTANCE, Kind.Singleton, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider8);
        // Singletons are queued for eager creation when the module is created at start.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(provider8);
        }
        new Pair<>(module, provider8);
        SingleInstanceFactory provider9 = new SingleInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStateCoordinator.class), null, AppStateCoordinatorSingle.INSTANCE, Kind.Singleton, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider9);
        // Singletons are queued for eager creation when the module is created at start.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(provider9);
        }
        new Pair<>(module, provider9);
        FactoryInstanceFactory provider10 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsHandler.class), null, ModeSettingsProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider10);
        new Pair<>(module, provider10);
        FactoryInstanceFactory provider11 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, SetPermissionDeniedUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider11);
        new Pair<>(module, provider11);
        FactoryInstanceFactory provider12 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdminRequestHandler.class), null, AdminRequestHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider12);
        new Pair<>(module, provider12);
        FactoryInstanceFactory provider13 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VaultContextHandler.class), null, VaultContextHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider13);
        new Pair<>(module, provider13);
        FactoryInstanceFactory provider14 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VaultStateChecker.class), null, VaultHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider14);
        new Pair<>(module, provider14);
        return Unit.INSTANCE;
    }
}
