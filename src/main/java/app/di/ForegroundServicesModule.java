package app.di;

import java.util.List;

/**
 * Module body that registers three factory bindings, one each for StringTaskUseCase,
 * UrlTaskUseCase and ImageCancelAction, on the registry it is invoked with.
 */
final class ForegroundServicesModule extends LambdaBase implements Function1 {
   
   public final static ForegroundServicesModule INSTANCE = new ForegroundServicesModule();

   ForegroundServicesModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      // The receiver arrives as a plain Object and must be a FactoryRegistry; any other type fails
      // here with a ClassCastException.
      FactoryRegistry $this$module = (FactoryRegistry) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 stringTaskUseCaseFactory = (Function2) StringTaskUseCaseFactory.INSTANCE;
      Definitions.DefinitionKind kind1 = Definitions.kind;
      ScopeQualifier qualifier1 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind1 = BeanKind.Factory;
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass kClass1 = Reflection.getOrCreateKotlinClass(StringTaskUseCase.class);
      // BeanKind.Factory means a new StringTaskUseCase is built on every lookup, not cached; the
      // null third argument leaves the binding without a name.
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, kClass1, null, stringTaskUseCaseFactory, beanKind1, emptyList1);
      FactoryInstance factoryInstance1 = new FactoryInstance(beanDefinition1);
      // Registration happens before the ModuleRegistration wrapper is built, so the binding exists
      // even though the wrapper is discarded.
      $this$module.register((InstanceProvider) factoryInstance1);
      new ModuleRegistration($this$module, factoryInstance1);
      Function2 urlTaskUseCaseFactory = (Function2) UrlTaskUseCaseFactory.INSTANCE;
      Definitions.DefinitionKind kind2 = Definitions.kind;
      ScopeQualifier qualifier2 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind2 = BeanKind.Factory;
      List emptyList2 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(UrlTaskUseCase.class);
      // The same variables are reused for each binding; only the class and factory differ.
      beanDefinition1 = new BeanDefinition(qualifier2, kClass1, null, urlTaskUseCaseFactory, beanKind2, emptyList2);
      FactoryInstance factoryInstance2 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance2);
      new ModuleRegistration($this$module, factoryInstance2);
      Function2 imageCancelActionFactory = (Function2) ImageCancelActionFactory.INSTANCE;
      Definitions.DefinitionKind kind3 = Definitions.kind;
      ScopeQualifier qualifier3 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind3 = BeanKind.Factory;
      List emptyList3 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(ImageCancelAction.class);
      beanDefinition1 = new BeanDefinition(qualifier3, kClass1, null, imageCancelActionFactory, beanKind3, emptyList3);
      FactoryInstance factoryInstance3 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance3);
      new ModuleRegistration($this$module, factoryInstance3);
      // Unit is returned because the module is a Function1 whose result carries no value.
      return Unit.INSTANCE;
   }
}
