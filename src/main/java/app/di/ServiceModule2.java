/*
 * Fills a dependency module with the service-layer definitions. For each class it wraps a
 * BeanDefinition in an instance factory and indexes that factory under its primary type, and the
 * module keeps the resulting mappings. The definition functions are the sibling lambda singletons,
 * and each resolves its own dependencies from the scope only when an instance is later requested.
 * PrivacyUnlockHandler is the only entry that caches its instance, and it is the only one that can
 * join the module's eager list. Nothing is resolved while this body runs.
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
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body. It registers ten definitions, nine as factories and one as a singleton, all with
 * the qualifier returned by ScopeRegistry.Companion.getRootScopeQualifier() and no secondary types.
 */
final class ServiceModule2 extends Lambda implements Function1 {
    /**
     * Stateless shared instance; the module builder can call invoke with any Module.
     */
    public static final ServiceModule2 INSTANCE = new ServiceModule2();

    @Override
    public final Object invoke(Object moduleObj) {
        Module $this$module = (Module) moduleObj;
        // A null module fails here before any definition is created.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // BeanDefinition takes, in order, the scope qualifier, the primary type, a qualifier (null
        // here), the function that builds the instance, the kind and the secondary types. The
        // secondary types are empty, so this entry is found only by ProvisioningAction.
        // FactoryInstanceFactory calls CancelFactory on every request rather than caching the
        // result.
        FactoryInstanceFactory provisioningActionFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ProvisioningAction.class),
                null,
                (Function2) CancelFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        // Indexing stores the factory in the module under a key built from the type, the null
        // qualifier and the scope qualifier. A definition that is built but not indexed cannot be
        // looked up.
        $this$module.indexPrimaryType((InstanceFactory) provisioningActionFactory);
        new Pair<>($this$module, provisioningActionFactory);

        FactoryInstanceFactory subscriptionActivatorFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SubscriptionActivator.class),
                null,
                (Function2) SubscriptionActivatorFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) subscriptionActivatorFactory);
        new Pair<>($this$module, subscriptionActivatorFactory);

        FactoryInstanceFactory descriptorFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Descriptor.class),
                null,
                (Function2) ProviderFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) descriptorFactory);
        new Pair<>($this$module, descriptorFactory);

        FactoryInstanceFactory configLoaderFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ProvisioningConfigLoader.class),
                null,
                (Function2) ExecutorFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) configLoaderFactory);
        new Pair<>($this$module, configLoaderFactory);

        // ObserveSubscriptionStatusUseCase is built by DualRepositoryFactory, which resolves its
        // dependencies anew on each request.
        FactoryInstanceFactory subscriptionStatusFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class),
                null,
                (Function2) DualRepositoryFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) subscriptionStatusFactory);
        new Pair<>($this$module, subscriptionStatusFactory);

        // The registered type is SubscriptionDataSource, built by SingleRepositoryFactory from the
        // scope's Provisioning.
        FactoryInstanceFactory provisioningHelperFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SubscriptionDataSource.class),
                null,
                (Function2) SingleRepositoryFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) provisioningHelperFactory);
        new Pair<>($this$module, provisioningHelperFactory);

        FactoryInstanceFactory provisionerFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Provisioner.class),
                null,
                (Function2) ForegroundFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) provisionerFactory);
        new Pair<>($this$module, provisionerFactory);

        // SingleInstanceFactory keeps the first instance that QuadServiceFactory returns and hands
        // the same object to every later lookup. Kind.Singleton is the matching kind, and the
        // other arguments follow the factory entries.
        SingleInstanceFactory privacyUnlockHandlerFactory = new SingleInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PrivacyUnlockHandler.class),
                null,
                (Function2) QuadServiceFactory.INSTANCE,
                Kind.Singleton,
                (List) EmptyList.INSTANCE));
        // Indexing comes before the eager check, so the same factory object is both found by type
        // and, when it is queued, created at start.
        $this$module.indexPrimaryType((InstanceFactory) privacyUnlockHandlerFactory);
        // module created at start: queue the singleton for eager creation
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(privacyUnlockHandlerFactory);
        }
        new Pair<>($this$module, privacyUnlockHandlerFactory);

        // From here on, entries are created per request again: FreaSubscriptionTask is registered
        // as a factory, like the entries before the singleton.
        FactoryInstanceFactory subscriptionTaskFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FreaSubscriptionTask.class),
                null,
                (Function2) FreaSubscriptionTaskFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) subscriptionTaskFactory);
        new Pair<>($this$module, subscriptionTaskFactory);

        // NotificationController needs five dependencies, which ServiceBundleFactory fetches
        // afresh on every request.
        FactoryInstanceFactory notificationControllerFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationController.class),
                null,
                (Function2) ServiceBundleFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) notificationControllerFactory);
        new Pair<>($this$module, notificationControllerFactory);

        // Each entry here has a distinct primary type, so every key is different and no entry
        // replaces another; the order of registration affects only the order of indexing.
        FactoryInstanceFactory licenseCheckerFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FateLicenseChecker.class),
                null,
                (Function2) CachedBundleFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) licenseCheckerFactory);
        new Pair<>($this$module, licenseCheckerFactory);
        // Returns Unit, as a Kotlin Function1 with no result value does; the work is the indexing
        // done above.
        return Unit.INSTANCE;
    }

    ServiceModule2() {
        // Arity 1: the module is the only argument.
        super(1);
    }
}
