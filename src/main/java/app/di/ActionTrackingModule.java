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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body that registers the ActionTrackingUseCase view model as a factory, so every view
 * model store that asks for it gets a new instance.
 */
final class ActionTrackingModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ActionTrackingModule INSTANCE = new ActionTrackingModule();

    ActionTrackingModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module factoryRegistry) {
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        RelayViewModelFactory relayViewModelFactory = RelayViewModelFactory.INSTANCE;
        Kind kind = Kind.Factory;
        List<Object> emptyList = CollectionsKt.emptyList();
        // A view model definition is a factory in the root scope, no name qualifier and no
        // secondary types: the dialog's view model lookup finds it under ActionTrackingUseCase.
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionTrackingUseCase.class), (Qualifier) null, relayViewModelFactory, kind, emptyList));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance);
        new Pair<>(factoryRegistry, factoryInstance);
        return Unit.INSTANCE;
    }
}
