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
 * Module body for the first entry of AppModules2, a list of view-model modules. No file in the tree
 * holds its definitions; it registers the view models whose definitions were written later
 * (VpnViewModel, which the VPN screens look up and no module named).
 */
final class ViewModelsModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ViewModelsModule INSTANCE = new ViewModelsModule();

    ViewModelsModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FactoryInstanceFactory vpnViewModel = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VpnViewModel.class), null, VpnViewModelDefinition.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(vpnViewModel);
        new Pair<>(module, vpnViewModel);
        return Unit.INSTANCE;
    }
}
