package app.di;

import java.util.List;

/**
 * Service module body: a Factory for FallbackInitializer and a Singleton for ProductFeatures.
 */
final class ServiceModuleDefinition extends LambdaBase implements Function1 {
   public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

   @Override
   public final Object invoke(Object receiver) {
      FactoryRegistry $this$module = (FactoryRegistry)receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 initializerDefinition = (Function2)FallbackInitializerFactory.INSTANCE;
      Definitions.DefinitionKind initializerKind = Definitions.companion;
      Qualifier initializerScope = (Qualifier)Definitions.qualifier();
      List initializerSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass initializerType = Reflection.getOrCreateKotlinClass(FallbackInitializer.class);
      // BeanKind.Factory with FactoryInstance gives a new FallbackInitializer on every lookup.
      BeanDefinition initializerBean = new BeanDefinition<>(initializerScope, initializerType, null, initializerDefinition, BeanKind.Factory, initializerSecondaryTypes);
      FactoryInstance initializerFactory = new FactoryInstance<>(initializerBean);
      $this$module.register((InstanceFactory)initializerFactory);
      new ModuleRegistration<>($this$module, initializerFactory);
      Function2 featuresDefinition = (Function2)ProductFeaturesFactory.INSTANCE;
      Definitions.DefinitionKind featuresKind = Definitions.companion;
      Qualifier featuresScope = (Qualifier)Definitions.qualifier();
      List featuresSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass featuresType = Reflection.getOrCreateKotlinClass(ProductFeatures.class);
      // BeanKind.Singleton with SingletonInstance creates ProductFeatures once and reuses it for
      // every later lookup.
      BeanDefinition featuresBean = new BeanDefinition<>(featuresScope, featuresType, null, featuresDefinition, BeanKind.Singleton, featuresSecondaryTypes);
      SingletonInstance featuresFactory = new SingletonInstance<>(featuresBean);
      $this$module.register((InstanceFactory)featuresFactory);
      // Only an eager registry queues the singleton for creation at start; ServiceModuleHolder
      // builds this one with eager set to false, so nothing is queued there.
      if ($this$module.eager) {
         Intrinsics.checkNotNullParameter(featuresFactory, "instanceFactory");
         $this$module.eagerInstances.add(featuresFactory);
      }

      new ModuleRegistration<>($this$module, featuresFactory);
      return Unit.INSTANCE;
   }

   ServiceModuleDefinition() {
      super(1);
   }
}
