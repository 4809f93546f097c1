package app.di;

import java.util.List;

/**
 * Module body registering four factory bindings: DialogAction, ToggleCommand, ActivityLaunchAction
 * and NavigationCommand, each built on every lookup.
 */
final class ConsumersModule extends LambdaBase implements Function1 {
   
   public final static ConsumersModule INSTANCE = new ConsumersModule();

   ConsumersModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      // The receiver must be a FactoryRegistry; anything else throws a ClassCastException before
      // any binding is added.
      FactoryRegistry $this$module = (FactoryRegistry) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 dialogActionFactory = (Function2) DialogActionFactory.INSTANCE;
      Definitions.DefinitionKind kind1 = Definitions.kind;
      ScopeQualifier qualifier1 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind1 = BeanKind.Factory;
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass kClass1 = Reflection.getOrCreateKotlinClass(DialogAction.class);
      // A Factory kind with no name, so a second binding for DialogAction would key the same class
      // with no qualifier to tell them apart.
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, kClass1, null, dialogActionFactory, beanKind1, emptyList1);
      FactoryInstance factoryInstance1 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance1);
      new ModuleRegistration($this$module, factoryInstance1);
      Function2 toggleCommandFactory = (Function2) ToggleCommandFactory.INSTANCE;
      Definitions.DefinitionKind kind2 = Definitions.kind;
      ScopeQualifier qualifier2 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind2 = BeanKind.Factory;
      List emptyList2 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(ToggleCommand.class);
      // ToggleCommand reuses the binding variables; only the class and the factory change from the
      // block above.
      beanDefinition1 = new BeanDefinition(qualifier2, kClass1, null, toggleCommandFactory, beanKind2, emptyList2);
      FactoryInstance factoryInstance2 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance2);
      new ModuleRegistration($this$module, factoryInstance2);
      Function2 activityLaunchActionFactory = (Function2) ActivityLaunchActionFactory.INSTANCE;
      Definitions.DefinitionKind kind3 = Definitions.kind;
      ScopeQualifier qualifier3 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind3 = BeanKind.Factory;
      List emptyList3 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(ActivityLaunchAction.class);
      // ActivityLaunchAction is bound the same way; all four factories look up ServiceController
      // when invoked.
      beanDefinition1 = new BeanDefinition(qualifier3, kClass1, null, activityLaunchActionFactory, beanKind3, emptyList3);
      FactoryInstance factoryInstance3 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance3);
      new ModuleRegistration($this$module, factoryInstance3);
      Function2 navigationCommandFactory = (Function2) NavigationCommandFactory.INSTANCE;
      Definitions.DefinitionKind kind4 = Definitions.kind;
      ScopeQualifier qualifier4 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind4 = BeanKind.Factory;
      List emptyList4 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(NavigationCommand.class);
      // NavigationCommand is the last binding; the registration order here follows the order of
      // the blocks.
      beanDefinition1 = new BeanDefinition(qualifier4, kClass1, null, navigationCommandFactory, beanKind4, emptyList4);
      FactoryInstance factoryInstance4 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance4);
      new ModuleRegistration($this$module, factoryInstance4);
      // Unit marks the end of the module body; the registry is the only thing changed.
      return Unit.INSTANCE;
   }
}
