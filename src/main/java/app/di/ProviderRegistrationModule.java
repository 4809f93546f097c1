package app.di;

import java.util.List;

/**
 * Registers three factory-kind definitions into the receiving registry: ConfigSyncController,
 * FeatureMetrics and ServiceHelper, each bound under the any-qualifier with no secondary types.
 */
final class ProviderRegistrationModule extends LambdaBase implements Function1 {
  public static final ProviderRegistrationModule INSTANCE = new ProviderRegistrationModule();

  ProviderRegistrationModule() {
    // Arity 1 matches the single registry argument that invoke receives.
    super(1);
  }

  @Override // app.di.Function1
  public Object invoke(Object obj) {
    Definitions.Companion definitions;
    BeanDefinition beanDefinition;
    FactoryInstance factory;
    Definitions.Companion definitions2;
    BeanDefinition beanDefinition2;
    FactoryInstance factory2;
    Definitions.Companion definitions3;
    BeanDefinition beanDefinition3;
    FactoryInstance factory3;
    FactoryRegistry receiver = (FactoryRegistry) obj;
    // The receiver must be non-null; a null registry fails here before anything is registered.
    Intrinsics.checkNotNullParameter(receiver, "$this$module");
    Function2 configSyncControllerFactory = ConfigSyncControllerFactory.INSTANCE;
    definitions = Definitions.Companion;
    KClass2 qualifier = Definitions.getAnyQualifier();
    BeanKind kind = BeanKind.Factory;
    List emptyList = EmptyList.INSTANCE;
    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ConfigSyncController.class);
    // The null third argument means no named qualifier, so each type can be resolved only by its
    // class under the any-qualifier.
    beanDefinition = new BeanDefinition(qualifier, orCreateKotlinClass, null, configSyncControllerFactory, kind, emptyList);
    factory = new FactoryInstance<>(beanDefinition);
    // Registration must come before ModuleRegistration is built, because that object takes the
    // factory already added to this receiver.
    receiver.register((InstanceFactory2<?>) factory);
    // The result is discarded; only the construction side effect on the receiver and factory
    // matters.
    new ModuleRegistration(receiver, factory);
    Function2 featureMetricsFactory = FeatureMetricsFactory.INSTANCE;
    definitions2 = Definitions.Companion;
    KClass2 qualifier2 = Definitions.getAnyQualifier();
    BeanKind kind2 = BeanKind.Factory;
    List emptyList2 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(FeatureMetrics.class);
    beanDefinition2 = new BeanDefinition(qualifier2, orCreateKotlinClass2, null, featureMetricsFactory, kind2, emptyList2);
    factory2 = new FactoryInstance<>(beanDefinition2);
    receiver.register((InstanceFactory2<?>) factory2);
    new ModuleRegistration(receiver, factory2);
    Function2 serviceHelperFactory = ServiceHelperFactory.INSTANCE;
    definitions3 = Definitions.Companion;
    KClass2 qualifier3 = Definitions.getAnyQualifier();
    BeanKind kind3 = BeanKind.Factory;
    List emptyList3 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(ServiceHelper.class);
    beanDefinition3 = new BeanDefinition(qualifier3, orCreateKotlinClass3, null, serviceHelperFactory, kind3, emptyList3);
    factory3 = new FactoryInstance<>(beanDefinition3);
    receiver.register((InstanceFactory2<?>) factory3);
    new ModuleRegistration(receiver, factory3);
    return Unit.INSTANCE;
  }
}
