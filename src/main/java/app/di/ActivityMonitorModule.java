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
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Declares the factory bindings of the activity monitor's (FinderController's) use cases on the module it is
 * applied to: ActivityMonitorAction and ActivityPermissionHandler. AppModules applies it once, to a module whose
 * stopServiceToken is false.
 */
final class ActivityMonitorModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ActivityMonitorModule INSTANCE = new ActivityMonitorModule();

    ActivityMonitorModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Function2<Scope, ParametersHolder, ActivityMonitorAction> definition1 = ActivityMonitorActionFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means a new instance per lookup, so nothing here is held or shared between
        // callers.
        Kind instanceStrategyKind = Kind.Factory;
        List emptyList = (List) EmptyList.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(ActivityMonitorAction.class);
        // The definition takes no secondary types, so ActivityMonitorAction can be resolved only
        // by its own class and the shared qualifier.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, type, null, definition1, instanceStrategyKind, emptyList);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        // The factory must be registered on the module before the Pair pair is built, so both refer
        // to a binding that is already in place.
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        new Pair<>(module, instanceFactory);
        // The accessibility instructions' settings use case (ProfileViewModelFactory asks for it): no module file registered it.
        instanceFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ActivityPermissionHandler.class),
                null, ActivityPermissionHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType((InstanceFactory) instanceFactory);

        return Unit.INSTANCE;
    }
}
