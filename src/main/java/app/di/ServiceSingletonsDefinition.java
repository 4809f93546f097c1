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
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

/**
 * Koin module body that registers each service as a singleton, keyed by its primary type, with the
 * factory lambda that builds it.
 */
final class ServiceSingletonsDefinition extends Lambda implements Function1 {
    public static final ServiceSingletonsDefinition INSTANCE = new ServiceSingletonsDefinition();

    ServiceSingletonsDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Every block below repeats one pattern: factory lambda, root scope qualifier, singleton
        // kind, no extra types, then the primary type it answers to.
        Function2 definition = (Function2) BundleResultListenerFactory.INSTANCE;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // All definitions share the root scope qualifier, so every instance lives for the whole
        // container, not a narrower scope.
        Qualifier scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        // An empty secondary list means the bean resolves only by its primary type unless bound
        // later.
        List secondaryTypes = (List) EmptyList.INSTANCE;
        KClass primaryType = Reflection.getOrCreateKotlinClass(BundleResultListener.class);
        // No name qualifier is given, so only one definition per primary type can exist in this
        // module.
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        // The single instance factory builds the object lazily on first request and then reuses
        // it.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        // Adds the factory to the module's mapping; a second factory for the same type here would
        // collide with this one.
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        // When the module flag is set, the factory is also kept in the extra list so it is created
        // up front rather than on first use.
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        // The pair is built and dropped; it mirrors the DSL return value and has no effect.
        new Pair<>(module, instanceFactory);

        // Attribution needs the event tracker, which is registered further down; resolution is
        // lazy, so order here does not matter.
        definition = (Function2) AttributionApiFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(AttributionApi.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Request factory for cosmos calls, built from the user agent builder and event tracker.
        definition = (Function2) CosmosRequestFactoryFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(CosmosRequestFactory.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Wraps the user agent builder as its own singleton.
        definition = (Function2) UserAgentHolderFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(UserAgentHolder.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // The callback registry is itself a dependency of the group source and the trigger below.
        definition = (Function2) CallbackRegistryFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(CallbackRegistry.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) AccessOverrideStoreFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(AccessOverrideStore.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Trigger registration needs the callback registry defined above.
        definition = (Function2) UpsTriggerFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(UpsTrigger.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // The event tracker resolves DataSource, which only exists through the doorman binding
        // below, so that binding must stay in place.
        definition = (Function2) EventTrackerFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(EventTracker.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) NotificationChannelsFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(NotificationChannels.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Clock used by the cosmos client, group source and event tracker.
        definition = (Function2) Clock2Factory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(Clock2.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) EulaFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(Eula.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) ServiceListenerRegistryFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(ServiceListenerRegistry.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) TunnelControllerFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(TunnelController.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Doorman manager is the only definition with extra bound types.
        definition = (Function2) DoormanManagerFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(DoormanManager.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        // The doorman manager is also resolvable as DataSource and DoormanApi.
        DefinitionBindingKt.binds(new Pair(module, instanceFactory),
                new KClass[]{Reflection.getOrCreateKotlinClass(DataSource.class), Reflection.getOrCreateKotlinClass(DoormanApi.class)});

        // Session store consumed by the cosmos client.
        definition = (Function2) SessionStoreDefinition.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(SessionStore.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) ProductInfoFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(ProductInfo.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Cosmos client depends on push client, clock, tracker, session store and product info; a
        // cycle among these would fail at first get.
        definition = (Function2) CosmosClientFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(CosmosClient.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) ServiceController2Factory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(ServiceController2.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) DeviceAdminFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(DeviceAdmin.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // JsonTokenSink has no object of its own; its factory returns the DeviceAdmin singleton.
        definition = (Function2) JsonTokenSinkFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(JsonTokenSink.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // Browser connection resolves the cosmos client, so it pulls in that whole chain when
        // first used.
        definition = (Function2) BrowserConnectionFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(BrowserConnection.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) PushClientFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(PushClient.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        // The push client is also the source of received push messages InAppPushHandler reads
        // (nothing else provides PushSource).
        DefinitionBindingKt.binds(new Pair(module, instanceFactory),
                new KClass[]{Reflection.getOrCreateKotlinClass(PushSource.class)});

        definition = (Function2) FreaGroupSourceFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(FreaGroupSource.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) ImageLoaderFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(ImageLoader.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        // This factory returns null, so getting UnusedService yields null.
        definition = (Function2) UnusedServiceFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(UnusedService.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) DependencyNFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(SublicenseProvider.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) BillingClientFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(BillingClient.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) FinderControllerFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(FinderController.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) CrashLoopHelperFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(CrashLoopHelper.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) UserTaskStoreFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(UserTaskStore.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);

        definition = (Function2) ErrorCallbackFactory.INSTANCE;
        companion = ScopeRegistry.Companion;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Singleton;
        secondaryTypes = (List) EmptyList.INSTANCE;
        primaryType = Reflection.getOrCreateKotlinClass(ErrorCallback.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
            module.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(module, instanceFactory);
        // The app's copies of the COSMOS settings and schema, which CosmosWorker writes (nothing else
        // registered them).
        definition = (Function2) CosmosMergerValuesKeyFactory.INSTANCE;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        primaryType = Reflection.getOrCreateKotlinClass(CosmosMergerValuesKey.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, Kind.Singleton, (List) EmptyList.INSTANCE);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }

        definition = (Function2) CosmosSchemaKeyProviderFactory.INSTANCE;
        scopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        primaryType = Reflection.getOrCreateKotlinClass(CosmosSchemaKeyProvider.class);
        beanDefinition = new BeanDefinition<>(scopeQualifier, primaryType, null, definition, Kind.Singleton, (List) EmptyList.INSTANCE);
        instanceFactory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) instanceFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }

        // Koin ignores the lambda's result beyond Unit.
        return Unit.INSTANCE;
    }
}
