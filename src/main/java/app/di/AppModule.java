/*
 * Defines a Koin module body that registers twenty-eight definitions in the root scope, each
 * pairing a type with the lambda that builds it. Every definition except ScanPresenter is a
 * factory, producing a new object per request; ScanPresenter is a singleton and may be queued for
 * eager creation. Invoking this lambda only records definitions; builder lambdas such as
 * AntivirusSwitchPresenterFactory and ScanController2Factory run later, when a scope resolves
 * their type, and pull their own dependencies from that scope then.
 */
package app.di;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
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
 * Used as a Function1 that receives the Module being configured and fills it; INSTANCE is the one
 * shared lambda and keeps no state of its own, so invoking it on two modules registers the same
 * definitions in each.
 */
final class AppModule extends Lambda implements Function1 {

    public static final AppModule INSTANCE = new AppModule();

    AppModule() {
        // Arity 1 matches the single Module argument of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Module $this$module = (Module) p1;
        // A null module is rejected up front, before any definition is built.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each BeanDefinition takes the root scope qualifier, the primary type used as the lookup
        // key, a null qualifier so the type is looked up unnamed, the builder lambda, the kind,
        // and an empty list of secondary types, so ScanStarter can be requested only as
        // ScanStarter and not through any supertype.
        FactoryInstanceFactory entry$iv = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanStarter.class), null, ScanStarterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        // Registration must come before the Pair wrapper so the wrapper refers to an entry already
        // held by the module.
        $this$module.indexPrimaryType((InstanceFactory) entry$iv);
        new Pair($this$module, entry$iv);
        // ScanHistoryViewModel follows the same three steps: build the factory entry, index it
        // under its primary type, then wrap it; as with every entry, the builder is stored here
        // but not run.
        FactoryInstanceFactory entry$iv2 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), null, ScanHistoryViewModelFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv2);
        new Pair($this$module, entry$iv2);
        // Every primary type in this module is distinct, so no two indexPrimaryType calls here map
        // to the same key; PermissionRequestHandler and ScanDateObserver, for example, get
        // separate entries.
        FactoryInstanceFactory entry$iv3 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionRequestHandler.class), null, PermissionRequestHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv3);
        new Pair($this$module, entry$iv3);
        FactoryInstanceFactory entry$iv4 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanDateObserver.class), null, ScanDateObserverFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv4);
        new Pair($this$module, entry$iv4);
        FactoryInstanceFactory entry$iv5 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryJobFinder.class), null, ScanHistoryJobFinderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv5);
        new Pair($this$module, entry$iv5);
        FactoryInstanceFactory entry$iv6 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryLoader.class), null, ScanHistoryLoaderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv6);
        new Pair($this$module, entry$iv6);
        // Listing order does not decide build order: a factory's dependencies are resolved only
        // when its own type is requested, so an entry can appear before the types it depends on.
        FactoryInstanceFactory entry$iv7 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanCountReader.class), null, ScanCountReaderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv7);
        new Pair($this$module, entry$iv7);
        FactoryInstanceFactory entry$iv8 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanResultMapper.class), null, ScanResultMapperFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv8);
        new Pair($this$module, entry$iv8);
        // Because the kind is Factory, asking for BuildConfigChecker twice gives two distinct
        // objects; nothing from the first request is reused.
        FactoryInstanceFactory entry$iv9 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BuildConfigChecker.class), null, BuildConfigCheckerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv9);
        new Pair($this$module, entry$iv9);
        FactoryInstanceFactory entry$iv10 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanStateUpdater.class), null, ScanStateUpdaterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv10);
        new Pair($this$module, entry$iv10);
        // ProtectionStatusSource is the eleventh factory entry; with CosmosSettingsHandler next,
        // twelve factories are indexed before the one singleton, and fifteen follow it.
        FactoryInstanceFactory entry$iv11 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProtectionStatusSource.class), null, ProtectionStatusSourceFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv11);
        new Pair($this$module, entry$iv11);
        // All entries up to here use Kind.Factory, which creates a new instance on every request.
        FactoryInstanceFactory entry$iv12 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CosmosSettingsHandler.class), null, CosmosSettingsHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv12);
        new Pair($this$module, entry$iv12);
        // ScanPresenter is the only Singleton here, so every consumer shares one instance; it is
        // built with SingleInstanceFactory rather than FactoryInstanceFactory.
        SingleInstanceFactory entry$iv13 = new SingleInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanPresenter.class), null, ScanPresenterFactory.INSTANCE, Kind.Singleton, (List) EmptyList.INSTANCE));
        // ScanPresenter is indexed whether or not it is created eagerly, so it stays resolvable by
        // type in both cases.
        $this$module.indexPrimaryType((InstanceFactory) entry$iv13);
        // Singletons are queued for eager creation when the module is created at start
        if ($this$module.get_createdAtStart()) {
            // Factory entries never pass through this branch, since a factory has no single
            // instance to build ahead of time; only this singleton can land in the eager list.
            Intrinsics.checkNotNullParameter(entry$iv13, "instanceFactory");
            $this$module.getEagerInstances().add(entry$iv13);
        }
        new Pair($this$module, entry$iv13);
        // The AntivirusSwitchPresenter builder asks the scope for AntiVirusEngine, so that type
        // must be resolvable when a presenter is requested or the lookup throws; registration
        // itself succeeds either way.
        FactoryInstanceFactory entry$iv14 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AntivirusSwitchPresenter.class), null, AntivirusSwitchPresenterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv14);
        new Pair($this$module, entry$iv14);
        // ScanController2 has the same AntiVirusEngine dependency; since both entries are
        // factories, each request builds a new controller or presenter, while the engine they
        // receive depends on how AntiVirusEngine itself is defined.
        FactoryInstanceFactory entry$iv15 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanController2.class), null, ScanController2Factory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv15);
        new Pair($this$module, entry$iv15);
        FactoryInstanceFactory entry$iv16 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InfectedFilesPresenter.class), null, InfectedFilesPresenterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv16);
        new Pair($this$module, entry$iv16);
        FactoryInstanceFactory entry$iv17 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanStateBridge.class), null, ScanStateBridgeFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv17);
        new Pair($this$module, entry$iv17);
        // ScanSettingsPresenter, like every presenter here except ScanPresenter, is a factory, so
        // each caller asking for it gets its own instance.
        FactoryInstanceFactory entry$iv18 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanSettingsPresenter.class), null, ScanSettingsPresenterFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv18);
        new Pair($this$module, entry$iv18);
        FactoryInstanceFactory entry$iv19 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionParametersForwarder.class), null, ActionParametersForwarderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv19);
        new Pair($this$module, entry$iv19);
        FactoryInstanceFactory entry$iv20 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AntiVirusAction.class), null, AntiVirusActionFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv20);
        new Pair($this$module, entry$iv20);
        FactoryInstanceFactory entry$iv21 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanResultObserver.class), null, ScanResultObserverFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv21);
        new Pair($this$module, entry$iv21);
        FactoryInstanceFactory entry$iv22 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProtectionToggleObserver.class), null, ProtectionToggleObserverFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv22);
        new Pair($this$module, entry$iv22);
        FactoryInstanceFactory entry$iv23 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AntiVirusEnabledHandler.class), null, AntiVirusEnabledHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv23);
        new Pair($this$module, entry$iv23);
        // CosmosScanner and CosmosSettingsHandler are separate factory entries, so obtaining one
        // never creates or reuses the other.
        FactoryInstanceFactory entry$iv24 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CosmosScanner.class), null, CosmosScannerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv24);
        new Pair($this$module, entry$iv24);
        FactoryInstanceFactory entry$iv25 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AntiVirusCardBinder.class), null, AntiVirusCardBinderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv25);
        new Pair($this$module, entry$iv25);
        // OsVersionChecker is registered like any other entry; nothing in this module makes a
        // definition conditional, so all twenty-eight are registered on every invocation.
        FactoryInstanceFactory entry$iv26 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OsVersionChecker.class), null, OsVersionCheckerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv26);
        new Pair($this$module, entry$iv26);
        FactoryInstanceFactory entry$iv27 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryObserver.class), null, ScanHistoryObserverFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv27);
        new Pair($this$module, entry$iv27);
        // AvSettingController is the last definition; indexing happens in sequence, so if an
        // earlier entry threw, the module would hold only the entries indexed before it.
        FactoryInstanceFactory entry$iv28 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvSettingController.class), null, AvSettingControllerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) entry$iv28);
        new Pair($this$module, entry$iv28);
        // Returns Unit because a Kotlin Function1 with no result must still hand an object back to
        // Java callers; the module itself is the real output, changed in place.
        return Unit.INSTANCE;
    }
}
