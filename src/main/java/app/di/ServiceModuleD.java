package app.di;

import java.util.List;

/**
 * Module body that registers two factories, both built around a CosmosClient resolved per lookup.
 */
final class ServiceModuleD extends LambdaBase implements Function1 {
   public static final ServiceModuleD INSTANCE = new ServiceModuleD();

   @Override
   public final Object invoke(Object arg) {
      FactoryRegistry module = (FactoryRegistry)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // A new ActivationUseCase on every lookup; the client comes from the requesting scope.
      Function2 definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParameterList params = (ParameterList)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         CosmosClient cosmosClient = (CosmosClient)scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
         return new ActivationUseCase(cosmosClient);
      };
      DefinitionKind defaultKind = Definitions.DEFAULT_KIND;
      Key rootKey = Definitions.rootKey();
      BeanKind kind = BeanKind.Factory;
      List secondaryTypes = (List)EmptyList.INSTANCE;
      KClass type = Reflection.getOrCreateKotlinClass(ActivationUseCase.class);
      BeanDefinition beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      FactoryInstance factory = new FactoryInstance<>(beanDefinition);
      module.register((InstanceFactory)factory);
      new ModuleRegistration<>(module, factory);

      // ConfigRequestHandler follows the same pattern; both fail to resolve if CosmosClient is not
      // bound.
      definition = (scopeArg, paramsArg) -> {
         Scope scope = (Scope)scopeArg;
         ParameterList params = (ParameterList)paramsArg;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         CosmosClient cosmosClient = (CosmosClient)scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
         return new ConfigRequestHandler(cosmosClient);
      };
      defaultKind = Definitions.DEFAULT_KIND;
      rootKey = Definitions.rootKey();
      kind = BeanKind.Factory;
      secondaryTypes = (List)EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ConfigRequestHandler.class);
      beanDefinition = new BeanDefinition<>(rootKey, type, null, definition, kind, secondaryTypes);
      factory = new FactoryInstance<>(beanDefinition);
      module.register((InstanceFactory)factory);
      new ModuleRegistration<>(module, factory);
      // Unit is returned to satisfy Function1; the registrations are the only effect.
      return Unit.INSTANCE;
   }

   ServiceModuleD() {
      super(1);
   }
}
