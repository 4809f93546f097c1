/*
 * Koin module body that registers six factory definitions in the root scope, each pairing a target
 * class with its stateless factory lambda. Every block builds a BeanDefinition with no qualifier,
 * Kind.Factory and no secondary types, wraps it in a FactoryInstanceFactory so each resolution
 * calls the lambda anew, and indexes it on the module under the class. The factories only run
 * later, when something asks Koin for one of these types, so the order here affects registration,
 * not construction.
 */
package app.di;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Single-argument lambda whose receiver is the Module under construction; it returns Unit once all
 * six definitions are indexed.
 */
final class ServiceModuleDefinition extends Lambda implements Function1 {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    ServiceModuleDefinition() {
        super(1);
    }

    // Registers one root-scoped factory definition per type, in this order.
    @Override
    public final Object invoke(Object obj) {
        final Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        final Function2 channelTokenSourceFactory = ChannelTokenSourceFactory.INSTANCE;
        // Root scope qualifier as the definition's scope, so the type is resolvable from the root
        // scope rather than a named child scope.
        final Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind: Koin creates a new instance per request instead of caching one as a
        // singleton would.
        final Kind kind = Kind.Factory;
        // No secondary types, so the instance is found only by asking for ChannelTokenSource
        // itself, not for any supertype or interface.
        final List list = (List) EmptyList.INSTANCE;
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ChannelTokenSource.class);
        // The third constructor argument is the qualifier; null keeps this definition matching the
        // unqualified get calls the factories make.
        final FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(new BeanDefinition(qualifier, orCreateKotlinClass, null, channelTokenSourceFactory, kind, list));
        // Indexes the factory under its primary type, qualifier and scope qualifier; without this
        // step the definition would never be found.
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        new Pair(module, instanceFactory);

        final Function2 detailMapperFactory = DetailMapperFactory.INSTANCE;
        final Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        final Kind kind2 = Kind.Factory;
        final List list2 = (List) EmptyList.INSTANCE;
        final KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(DetailMapper.class);
        final FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(new BeanDefinition(qualifier2, orCreateKotlinClass2, null, detailMapperFactory, kind2, list2));
        module.indexPrimaryType((InstanceFactory) instanceFactory2);
        new Pair(module, instanceFactory2);

        final Function2 channelStoreFactory = ChannelStoreFactory.INSTANCE;
        final Qualifier qualifier3 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        final Kind kind3 = Kind.Factory;
        final List list3 = (List) EmptyList.INSTANCE;
        // This block binds the LiveDataPresenter type to ChannelStoreFactory, so requests for
        // LiveDataPresenter run that lambda.
        final KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(LiveDataPresenter.class);
        final FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(new BeanDefinition(qualifier3, orCreateKotlinClass3, null, channelStoreFactory, kind3, list3));
        module.indexPrimaryType((InstanceFactory) instanceFactory3);
        new Pair(module, instanceFactory3);

        final Function2 subscriptionConsistencyCheckerFactory = SubscriptionConsistencyCheckerFactory.INSTANCE;
        final Qualifier qualifier4 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        final Kind kind4 = Kind.Factory;
        final List list4 = (List) EmptyList.INSTANCE;
        final KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(SubscriptionConsistencyChecker.class);
        final FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(new BeanDefinition(qualifier4, orCreateKotlinClass4, null, subscriptionConsistencyCheckerFactory, kind4, list4));
        module.indexPrimaryType((InstanceFactory) instanceFactory4);
        new Pair(module, instanceFactory4);

        final Function2 subscriptionTasksFactory = SubscriptionTasksFactory.INSTANCE;
        final Qualifier qualifier5 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        final Kind kind5 = Kind.Factory;
        final List list5 = (List) EmptyList.INSTANCE;
        final KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(SubscriptionTasks.class);
        final FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(new BeanDefinition(qualifier5, orCreateKotlinClass5, null, subscriptionTasksFactory, kind5, list5));
        module.indexPrimaryType((InstanceFactory) instanceFactory5);
        new Pair(module, instanceFactory5);

        final Function2 repositoryClientFactory = RepositoryClientFactory.INSTANCE;
        final Qualifier qualifier6 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        final Kind kind6 = Kind.Factory;
        final List list6 = (List) EmptyList.INSTANCE;
        final KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(RepositoryClient.class);
        final FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(new BeanDefinition(qualifier6, orCreateKotlinClass6, null, repositoryClientFactory, kind6, list6));
        module.indexPrimaryType((InstanceFactory) instanceFactory6);
        new Pair(module, instanceFactory6);

        // Unit is returned as Function1 requires a value; the module itself has been mutated in
        // place.
        return Unit.INSTANCE;
    }
}
