package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body for the second entry of AppModules2, a list of view-model modules. No file in the tree
 * held its definitions (no view-model definition lambda stood unnamed by a module); it registers the
 * written ones whose view model no other module names: the antivirus scan screen's ScanProgress, the
 * scan history's ScanHistoryViewModel2, the scan details' ScanHistoryViewModel3 and the infection details'
 * MalwareDetailViewModel.
 */
final class ScreensModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ScreensModule INSTANCE = new ScreensModule();

    ScreensModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FactoryInstanceFactory scanProgressFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanProgress.class),
                null, ScanProgressFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(scanProgressFactory);
        FactoryInstanceFactory scanHistoryFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryViewModel2.class),
                null, ScanHistoryListViewModelFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(scanHistoryFactory);
        FactoryInstanceFactory scanDetailsFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanHistoryViewModel3.class),
                null, ScanDetailsViewModelFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(scanDetailsFactory);
        FactoryInstanceFactory malwareDetailFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MalwareDetailViewModel.class),
                null, MalwareDetailViewModelDefinition.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(malwareDetailFactory);
        return Unit.INSTANCE;
    }
}
