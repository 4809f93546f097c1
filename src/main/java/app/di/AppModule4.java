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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body for the fourteenth entry of AppModules. No module file of the tree holds it; it registers
 * definition lambdas that stand in the tree but that no module names, placed here by what they
 * use (the AccountStore of ServiceModule before it, the PrivacySettings of ServiceModuleLambda after
 * it): twelve factories, each keyed by its own class in the root scope.
 */
final class AppModule4 extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModule4 INSTANCE = new AppModule4();

    AppModule4() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // FinderPermissionChecker and VisibilityChecker read the AccountStore, as ServiceModule before it does.
        FactoryInstanceFactory provider = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FinderPermissionChecker.class), null, ListPreferencesFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider);
        new Pair<>(module, provider);
        FactoryInstanceFactory provider2 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VisibilityChecker.class), null, ListDataSourceFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider2);
        new Pair<>(module, provider2);
        // MainTimerFactory is not registered: no file declares MainTimer and nothing asks for it.
        // The next four read PrivacySettings, as ServiceModuleLambda after it does.
        FactoryInstanceFactory provider4 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveTokenSetUseCase.class), null, ContentCacheFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider4);
        new Pair<>(module, provider4);
        FactoryInstanceFactory provider5 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReceiverRegistry.class), null, ContentIndexFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider5);
        new Pair<>(module, provider5);
        FactoryInstanceFactory provider6 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, ContentPrefsFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider6);
        new Pair<>(module, provider6);
        FactoryInstanceFactory provider7 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsSyncer.class), null, ContentSyncFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider7);
        new Pair<>(module, provider7);
        // SearchHistoryFactory is not registered: no file declares SearchHistory and nothing asks for it.
        FactoryInstanceFactory provider9 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObservePrivacyErrorForUserTaskUseCase.class), null, PrivacyErrorViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider9);
        new Pair<>(module, provider9);
        FactoryInstanceFactory provider10 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveGroupUseCase.class), null, ObserveGroupUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider10);
        new Pair<>(module, provider10);
        FactoryInstanceFactory provider11 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FreaGroupViewModel.class), null, FreaGroupViewModelFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider11);
        new Pair<>(module, provider11);
        FactoryInstanceFactory provider12 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, SubscriptionStatusViewModelFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(provider12);
        new Pair<>(module, provider12);
        return Unit.INSTANCE;
    }
}
