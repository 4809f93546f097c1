/*
 * Fills a Koin module with eight factory definitions, for MainBundle, SessionRepository,
 * CleanupTask, NotificationRepository, ServiceBundle, LoginSession, RefreshTask and
 * AppSettingsCheck, each backed by the provider singleton of the same stem in this package. Every
 * block follows the same steps: wrap the provider lambda in a root-scoped BeanDefinition of kind
 * Factory, wrap that in a FactoryInstanceFactory, and index it in the module under its primary
 * type. Nothing is constructed here; providers run only when a type is later requested, so a
 * definition may depend on one indexed further down.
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Arity-one lambda whose receiver is the Module being filled; it returns Unit once all eight
 * definitions are indexed.
 */
final class AppModule5 extends Lambda implements Function1 {
   /**
    * Stateless shared instance; each invocation adds the same eight definitions to the module it
    * receives.
    */
   public static final AppModule5 INSTANCE = new AppModule5();

   AppModule5() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      Module module = (Module)receiver;
      // Rejects a null module before any definition is created, so a failure leaves no partially
      // filled module.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Each block registers one factory definition with the module.
      Function2 definition = (Function2)MainBundleProvider.INSTANCE;
      ScopeRegistry.Companion companion = ScopeRegistry.Companion;
      // The root scope qualifier ties each definition to the root scope rather than to a named
      // custom scope.
      Qualifier scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      // Factory kind means a new object is produced on every resolution instead of one cached
      // instance.
      Kind kind = Kind.Factory;
      // No secondary types, so each definition is found only by its exact primary class, not
      // through a supertype or interface.
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass primaryType = Reflection.getOrCreateKotlinClass(MainBundle.class);
      // The null third argument is the definition's qualifier, which is why the providers resolve
      // their dependencies with scope.get(type, null, null).
      BeanDefinition beanDefinition = new BeanDefinition<MainBundle>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      // FactoryInstanceFactory calls the provider lambda on every get, which is what gives the
      // Factory kind its per-request instances.
      FactoryInstanceFactory factory = new FactoryInstanceFactory<MainBundle>(beanDefinition);
      // Indexes the factory under a key built from the primary type, qualifier and scope
      // qualifier; without this step the type could not be resolved.
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // Same steps for SessionRepository; only the provider and the primary type change from block
      // to block.
      definition = (Function2)SessionRepositoryProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(SessionRepository.class);
      beanDefinition = new BeanDefinition<SessionRepository>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<SessionRepository>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      definition = (Function2)CleanupTaskProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(CleanupTask.class);
      beanDefinition = new BeanDefinition<CleanupTask>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<CleanupTask>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      definition = (Function2)NotificationRepositoryProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(NotificationRepository.class);
      beanDefinition = new BeanDefinition<NotificationRepository>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<NotificationRepository>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // ServiceBundle is indexed after MainBundle even though MainBundleProvider needs it; that
      // works because dependencies are looked up at get time, after the module is complete.
      definition = (Function2)ServiceBundleProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(ServiceBundle.class);
      beanDefinition = new BeanDefinition<ServiceBundle>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<ServiceBundle>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // LoginSessionProvider resolves eight distinct types, so each must be registered in some
      // loaded module before a LoginSession is requested.
      definition = (Function2)LoginSessionProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(LoginSession.class);
      beanDefinition = new BeanDefinition<LoginSession>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<LoginSession>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      definition = (Function2)RefreshTaskProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(RefreshTask.class);
      beanDefinition = new BeanDefinition<RefreshTask>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<RefreshTask>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      definition = (Function2)AppSettingsCheckProvider.INSTANCE;
      companion = ScopeRegistry.Companion;
      scopeQualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      primaryType = Reflection.getOrCreateKotlinClass(AppSettingsCheck.class);
      beanDefinition = new BeanDefinition<AppSettingsCheck>(scopeQualifier, primaryType, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<AppSettingsCheck>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // Unit is the value a Kotlin Function1 returns when its body produces nothing.
      return Unit.INSTANCE;
   }
}
