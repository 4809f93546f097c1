package app.di;

import java.util.List;

/**
 * Module body with one factory binding for ConsumerFour, built through ConsumerFourFactory on
 * every lookup.
 */
final class ConsumerFourModule extends LambdaBase implements Function1 {
   
   public final static ConsumerFourModule INSTANCE = new ConsumerFourModule();

   ConsumerFourModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      FactoryRegistry $this$module = (FactoryRegistry) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 consumerFourFactory = (Function2) ConsumerFourFactory.INSTANCE;
      Definitions.DefinitionKind kind1 = Definitions.kind;
      ScopeQualifier qualifier1 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind1 = BeanKind.Factory;
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ConsumerFour.class);
      // The key is ConsumerFour with no name; lookups must use that exact class.
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, clazz$iv, null, consumerFourFactory, beanKind1, emptyList1);
      FactoryInstance factoryInstance1 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance1);
      // Only the register call above has an effect; this wrapper is created and dropped.
      new ModuleRegistration($this$module, factoryInstance1);
      return Unit.INSTANCE;
   }
}
