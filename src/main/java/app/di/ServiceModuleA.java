/*
 * Fills a Koin module with nine factory definitions that all live in the root scope and have no
 * qualifier. For each type, invoke builds a BeanDefinition, wraps it in a FactoryInstanceFactory
 * and indexes it under that type's class. Each definition function pulls its constructor arguments
 * by class from the scope that resolves it. Eula, AdvanceLaunchTargetUseCase,
 * NotificationChannels, BrowserAction, EventTracker and ProductFeatures must therefore be bound by
 * some loaded module before any of these types is requested. Because every kind here is Factory,
 * each request builds a fresh object.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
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
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * A stateless one-argument function applied to a Koin Module; it holds no fields besides INSTANCE,
 * so its only effect is the definitions it adds to the module it is given.
 */
final class ServiceModuleA extends Lambda implements Function1 {
   /**
    * One shared instance is enough because invoke reads no state from the object.
    */
   public static final ServiceModuleA INSTANCE = new ServiceModuleA();

   @Override
   public final Object invoke(Object arg) {
      // The cast throws if the argument is not a Module, and the null check throws before any
      // definition is added, so a rejected call leaves the module untouched.
      Module module = (Module)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Definition for EulaAcceptor: resolves Eula, then AdvanceLaunchTargetUseCase, from the
      // requesting scope with no qualifier and no parameters, and passes both to the constructor.
      // The ParametersHolder is null-checked but never read, so parameters given at request time
      // have no effect.
      Function2 definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
         AdvanceLaunchTargetUseCase advanceLaunchTarget = (AdvanceLaunchTargetUseCase)scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null);
         return new EulaAcceptor(eula, advanceLaunchTarget);
      };
      ScopeRegistry.Companion defaultKind = ScopeRegistry.Companion;
      // The root scope qualifier places the definition in the root scope rather than in a named
      // scope.
      Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      // Factory kind: Koin calls the definition on every request instead of caching its result.
      Kind kind = Kind.Factory;
      // With no secondary types, the instance can be found only by its own class, not through a
      // supertype or interface.
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass type = Reflection.getOrCreateKotlinClass(EulaAcceptor.class);
      // Arguments in order: scope qualifier, primary type, qualifier (null means unnamed),
      // definition function, kind and secondary types. Together these form the key under which
      // indexPrimaryType files the factory.
      BeanDefinition beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
      // Registration must come before the Pair wrapper, which takes the already
      // registered factory.
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      // AcceptEulaUpdateUseCase takes the same two dependencies as EulaAcceptor, resolved again on
      // each request; whether both objects see one Eula depends on how Eula is bound.
      definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
         AdvanceLaunchTargetUseCase advanceLaunchTarget = (AdvanceLaunchTargetUseCase)scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null);
         return new AcceptEulaUpdateUseCase(eula, advanceLaunchTarget);
      };
      // Each later block reuses the same locals, so rootKey, kind, secondaryTypes and type must
      // all be reassigned before the BeanDefinition is built; otherwise the new factory would be
      // indexed under the previous block's type.
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(AcceptEulaUpdateUseCase.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      // The remaining definitions are private static methods passed by reference; they follow the
      // same resolve-then-construct pattern as the inline lambdas above.
      definition = ServiceModuleA::createEulaStatusTask;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(EulaStatusTask.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      definition = ServiceModuleA::createEulaAcceptedCheck;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(EulaAcceptedCheck.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      definition = ServiceModuleA::createEulaConsentTask;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(EulaConsentTask.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      // NotificationPrefsAction needs three bindings, resolved in the order Eula,
      // NotificationChannels, BrowserAction; if any one is missing, the whole request fails.
      definition = ServiceModuleA::createNotificationPrefsAction;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(NotificationPrefsAction.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      // TransportContextSaver resolves EventTracker before Eula, matching its constructor order.
      definition = ServiceModuleA::createTransportContextSaver;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(TransportContextSaver.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      definition = ServiceModuleA::createEulaAcceptAction;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(EulaAcceptAction.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      // BuildConfigTask is the only definition in this module that does not use Eula; it depends
      // only on ProductFeatures.
      definition = ServiceModuleA::createBuildConfigTask;
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(BuildConfigTask.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // Returns Unit as the Function1 result; the module's new definitions are the real effect.
      return Unit.INSTANCE;
   }

   /**
    * Definition for EulaStatusTask: resolves Eula from the requesting scope and wraps it in a new
    * EulaStatusTask. The parameters are null-checked but not read.
    */
   private static final Object createEulaStatusTask(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
      return new EulaStatusTask(eula);
   }

   /**
    * Same shape as createEulaStatusTask: one Eula lookup per request and a new EulaAcceptedCheck
    * around it.
    */
   private static final Object createEulaAcceptedCheck(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
      return new EulaAcceptedCheck(eula);
   }

   /**
    * Same shape again: builds a new EulaConsentTask from the Eula resolved in the requesting
    * scope.
    */
   private static final Object createEulaConsentTask(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
      return new EulaConsentTask(eula);
   }

   /**
    * Three lookups by class, each with no qualifier. Singleton-bound dependencies come back
    * shared, while factory-bound ones come back new for this action.
    */
   private static final Object createNotificationPrefsAction(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
      NotificationChannels notificationChannels = (NotificationChannels)scope.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null);
      BrowserAction browserAction = (BrowserAction)scope.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null);
      return new NotificationPrefsAction(eula, notificationChannels, browserAction);
   }

   /**
    * The constructor takes EventTracker first and Eula second, so the lookup order follows that.
    */
   private static final Object createTransportContextSaver(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      EventTracker eventTracker = (EventTracker)scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
      Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
      return new TransportContextSaver(eventTracker, eula);
   }

   /**
    * Builds a new EulaAcceptAction around the Eula resolved in the requesting scope; the
    * parameters are ignored after the null check.
    */
   private static final Object createEulaAcceptAction(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      Eula eula = (Eula)scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
      return new EulaAcceptAction(eula);
   }

   /**
    * Only ProductFeatures is resolved; a missing binding for it fails the request before
    * BuildConfigTask is constructed.
    */
   private static final Object createBuildConfigTask(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(params, "it");
      ProductFeatures productFeatures = (ProductFeatures)scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      return new BuildConfigTask(productFeatures);
   }

   /**
    * Arity 1 tells the Lambda base class that this function takes one argument, which matches
    * Function1.
    */
   ServiceModuleA() {
      super(1);
   }
}
