/*
 * Registers two root-scope Koin factories, ActivationUseCase and ConfigRequestHandler, each built
 * from a CosmosClient resolved by class from the requesting scope. Both follow the same steps:
 * build a BeanDefinition with no qualifier or secondary types, wrap it in a FactoryInstanceFactory
 * and index it under the primary type. Each request creates a new object, and whether the two
 * share one client depends on how CosmosClient is bound.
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

final class ServiceModuleD extends Lambda implements Function1 {
   /**
    * A shared instance of this stateless module function.
    */
   public static final ServiceModuleD INSTANCE = new ServiceModuleD();

   @Override
   public final Object invoke(Object arg) {
      Module module = (Module)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Definition for ActivationUseCase: runs on every request, ignores the ParametersHolder
      // after the null check, and fails if no CosmosClient binding is loaded.
      Function2 definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         CosmosClient cosmosClient = (CosmosClient)scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
         return new ActivationUseCase(cosmosClient);
      };
      ScopeRegistry.Companion defaultKind = ScopeRegistry.Companion;
      Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind kind = Kind.Factory;
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass type = Reflection.getOrCreateKotlinClass(ActivationUseCase.class);
      BeanDefinition beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);

      definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParametersHolder params = (ParametersHolder)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         CosmosClient cosmosClient = (CosmosClient)scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
         return new ConfigRequestHandler(cosmosClient);
      };
      // The locals are reassigned in full, so the second definition is keyed under
      // ConfigRequestHandler rather than the previous type.
      defaultKind = ScopeRegistry.Companion;
      rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ConfigRequestHandler.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      module.indexPrimaryType((InstanceFactory)factory);
      new Pair<>(module, factory);
      // Returns Unit; both registrations are side effects on the module.
      return Unit.INSTANCE;
   }

   ServiceModuleD() {
      super(1);
   }
}
