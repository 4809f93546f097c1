package app.di;

import java.util.List;

/**
 * Module body that registers three Factory beans: DeviceComplianceSettings,
 * DeviceComplianceUseCase and UltraPowerSessionResetAction. None is a singleton, so none is added
 * to the eager list.
 */
final class DeviceModuleDefinition extends LambdaBase implements Function1 {
   public static final DeviceModuleDefinition INSTANCE = new DeviceModuleDefinition();

   @Override
   public final Object invoke(Object receiver) {
      FactoryRegistry $this$module = (FactoryRegistry)receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Each bean repeats the same steps: definition lambda, default qualifier, empty secondary
      // types, bound class, bean definition, instance factory, then register.
      Function2 settingsDefinition = (Function2)DeviceComplianceSettingsFactory.INSTANCE;
      Definitions.DefinitionKind settingsKind = Definitions.companion;
      Qualifier settingsScope = (Qualifier)Definitions.qualifier();
      List settingsSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass settingsType = Reflection.getOrCreateKotlinClass(DeviceComplianceSettings.class);
      // The null argument means no named qualifier, so this bean is looked up by its type alone.
      BeanDefinition settingsBean = new BeanDefinition<>(settingsScope, settingsType, null, settingsDefinition, BeanKind.Factory, settingsSecondaryTypes);
      FactoryInstance settingsFactory = new FactoryInstance<>(settingsBean);
      // Registering adds the factory to the module; a second registration of the same type and
      // qualifier would clash with this one.
      $this$module.register((InstanceFactory)settingsFactory);
      new ModuleRegistration<>($this$module, settingsFactory);
      Function2 useCaseDefinition = (Function2)DeviceComplianceUseCaseFactory.INSTANCE;
      Definitions.DefinitionKind useCaseKind = Definitions.companion;
      Qualifier useCaseScope = (Qualifier)Definitions.qualifier();
      List useCaseSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass useCaseType = Reflection.getOrCreateKotlinClass(DeviceComplianceUseCase.class);
      BeanDefinition useCaseBean = new BeanDefinition<>(useCaseScope, useCaseType, null, useCaseDefinition, BeanKind.Factory, useCaseSecondaryTypes);
      FactoryInstance useCaseFactory = new FactoryInstance<>(useCaseBean);
      $this$module.register((InstanceFactory)useCaseFactory);
      new ModuleRegistration<>($this$module, useCaseFactory);
      // QueryFactory supplies the UltraPowerSessionResetAction instances; its code decides which
      // object is returned.
      Function2 resetActionDefinition = (Function2)QueryFactory.INSTANCE;
      Definitions.DefinitionKind resetActionKind = Definitions.companion;
      Qualifier resetActionScope = (Qualifier)Definitions.qualifier();
      List resetActionSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass resetActionType = Reflection.getOrCreateKotlinClass(UltraPowerSessionResetAction.class);
      BeanDefinition resetActionBean = new BeanDefinition<>(resetActionScope, resetActionType, null, resetActionDefinition, BeanKind.Factory, resetActionSecondaryTypes);
      FactoryInstance resetActionFactory = new FactoryInstance<>(resetActionBean);
      $this$module.register((InstanceFactory)resetActionFactory);
      new ModuleRegistration<>($this$module, resetActionFactory);
      return Unit.INSTANCE;
   }

   DeviceModuleDefinition() {
      super(1);
   }
}
