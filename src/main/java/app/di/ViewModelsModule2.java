/*
 * Module-building lambda that registers seven view-model-style types as Koin factories in the root
 * scope. Each one is paired with the definition function that builds it, and every lookup produces
 * a new instance. Each registration follows the same steps: build a BeanDefinition with a null
 * qualifier and no secondary types, wrap it in a FactoryInstanceFactory, then index it under its
 * primary class. The entries are keyed by class, so the order in which they are registered does
 * not change which definition a lookup finds.
 */
package app.di;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class ViewModelsModule2 extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ViewModelsModule2 INSTANCE = new ViewModelsModule2();

    ViewModelsModule2() {
        super(1);
    }

    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // each registration builds a definition handle that is not kept
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // PrivacyDashboardViewModel is built by SixthViewModelFactory.
        FactoryInstanceFactory factory = new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PrivacyDashboardViewModel.class), null, (Function2) SixthViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // TrackingStatisticsViewModel is built by ConfigViewModelDefinition.
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(TrackingStatisticsViewModel.class), null, (Function2) ConfigViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory2);
        new Pair($this$module, factory2);
        Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        // SiteSelectionViewModel is built by SeventhViewModelFactory.
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory(new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(SiteSelectionViewModel.class), null, (Function2) SeventhViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory3);
        new Pair($this$module, factory3);
        Qualifier rootQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        // SafeBrowsingViewModel is built by ContextViewModelDefinition.
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory(new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(SafeBrowsingViewModel.class), null, (Function2) ContextViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory4);
        new Pair($this$module, factory4);
        Qualifier rootQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
        // ProtectionLogViewModel is built by SyncViewModelDefinition.
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory(new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(ProtectionLogViewModel.class), null, (Function2) SyncViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory5);
        new Pair($this$module, factory5);
        Qualifier rootQualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
        // ScanStatusViewModel is built by DeviceViewModelDefinition.
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory(new BeanDefinition(rootQualifier6, Reflection.getOrCreateKotlinClass(ScanStatusViewModel.class), null, (Function2) DeviceViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory6);
        new Pair($this$module, factory6);
        Qualifier rootQualifier7 = ScopeRegistry.Companion.getRootScopeQualifier();
        // CardStateStore is built by ReportViewModelDefinition and registered as a factory, so
        // each lookup creates a separate store.
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory(new BeanDefinition(rootQualifier7, Reflection.getOrCreateKotlinClass(CardStateStore.class), null, (Function2) ReportViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory7);
        new Pair($this$module, factory7);
        // No created-at-start step appears here, so none of these seven entries are built until
        // something looks them up.
        return Unit.INSTANCE;
    }
}
