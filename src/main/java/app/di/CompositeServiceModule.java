package app.di;

import java.util.List;

/**
 * Module body with a single factory binding that answers lookups for PromoVisibility through
 * CompositeServiceFactory.
 */
final class CompositeServiceModule extends LambdaBase implements Function1 {
   
   public final static CompositeServiceModule INSTANCE = new CompositeServiceModule();

   CompositeServiceModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      FactoryRegistry $this$module = (FactoryRegistry) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 compositeServiceFactory = (Function2) CompositeServiceFactory.INSTANCE;
      Definitions.DefinitionKind kind1 = Definitions.kind;
      ScopeQualifier qualifier1 = (ScopeQualifier) Definitions.qualifier();
      BeanKind beanKind1 = BeanKind.Factory;
      List emptyList1 = (List) EmptyList.INSTANCE;
      // The binding key is PromoVisibility, so lookups must ask for that class, not for the
      // factory's name.
      KClass kClass1 = Reflection.getOrCreateKotlinClass(PromoVisibility.class);
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, kClass1, null, compositeServiceFactory, beanKind1, emptyList1);
      FactoryInstance factoryInstance1 = new FactoryInstance(beanDefinition1);
      $this$module.register((InstanceProvider) factoryInstance1);
      // The wrapper object is created and dropped; only the register call above changes the
      // registry.
      new ModuleRegistration($this$module, factoryInstance1);
      return Unit.INSTANCE;
   }
}
