/*
 * Registers two root-scope factory definitions, ProvisioningPushAction and PushTokenAction, each
 * indexed under its own class with no qualifier and no secondary types. The lambdas from
 * ProvisioningPushActionFactory and PushTokenActionFactory run only when a scope resolves those
 * types, so each lookup builds a new action. Neither entry is added to the eager list.
 */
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
 * Arity-1 lambda whose argument is the Module under construction; it returns Unit after indexing.
 */
final class PushActionModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PushActionModule INSTANCE = new PushActionModule();

    PushActionModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module factoryRegistry) {
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        ProvisioningPushActionFactory provisioningPushActionFactory = ProvisioningPushActionFactory.INSTANCE;
        Kind kind = Kind.Factory;
        List<Object> emptyList = CollectionsKt.emptyList();
        // The root scope qualifier places the definition in the root scope, and the null qualifier
        // means only an unqualified lookup of ProvisioningPushAction finds it.
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProvisioningPushAction.class), (Qualifier) null, provisioningPushActionFactory, kind, emptyList));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance);
        new Pair<>(factoryRegistry, factoryInstance);
        PushTokenActionFactory pushTokenActionFactory = PushTokenActionFactory.INSTANCE;
        Kind kind2 = Kind.Factory;
        List<Object> emptyList2 = CollectionsKt.emptyList();
        // Indexed under PushTokenAction alone, so a lookup by any supertype does not reach this
        // entry.
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushTokenAction.class), (Qualifier) null, pushTokenActionFactory, kind2, emptyList2));
        factoryRegistry.indexPrimaryType((InstanceFactory) factoryInstance2);
        new Pair<>(factoryRegistry, factoryInstance2);
        return Unit.INSTANCE;
    }
}
