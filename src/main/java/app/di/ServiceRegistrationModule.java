package app.di;

import java.util.List;

/**
 * Registers factory definitions for RemoveNotificationUseCase, PermissionChecker2 and
 * ApiLevelCheck, each bound only to its own class with no extra bound types.
 */
final class ServiceRegistrationModule extends LambdaBase implements Function1 {
  public static final ServiceRegistrationModule INSTANCE = new ServiceRegistrationModule();

  ServiceRegistrationModule() {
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
    // A null registry is rejected before any definition is added.
    Intrinsics.checkNotNullParameter(receiver, "$this$module");
    Function2 daoProviderFactory = DaoProviderFactory.INSTANCE;
    definitions = Definitions.Companion;
    KClass2 qualifier = Definitions.getAnyQualifier();
    BeanKind kind = BeanKind.Factory;
    List emptyList = EmptyList.INSTANCE;
    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RemoveNotificationUseCase.class);
    // The empty list passed last means the definition is reachable only through
    // RemoveNotificationUseCase itself.
    beanDefinition = new BeanDefinition(qualifier, orCreateKotlinClass, null, daoProviderFactory, kind, emptyList);
    factory = new FactoryInstance<>(beanDefinition);
    // Registering first lets ModuleRegistration wrap a factory already known to the receiver.
    receiver.register((InstanceFactory2<?>) factory);
    new ModuleRegistration(receiver, factory);
    Function2 binderFactory = BinderFactory.INSTANCE;
    definitions2 = Definitions.Companion;
    KClass2 qualifier2 = Definitions.getAnyQualifier();
    BeanKind kind2 = BeanKind.Factory;
    List emptyList2 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PermissionChecker2.class);
    // BinderFactory builds PermissionChecker2, so a lookup of this class pulls in FileStore.
    beanDefinition2 = new BeanDefinition(qualifier2, orCreateKotlinClass2, null, binderFactory, kind2, emptyList2);
    factory2 = new FactoryInstance<>(beanDefinition2);
    receiver.register((InstanceFactory2<?>) factory2);
    new ModuleRegistration(receiver, factory2);
    Function2 emptyStateFactory = EmptyStateFactory.INSTANCE;
    definitions3 = Definitions.Companion;
    KClass2 qualifier3 = Definitions.getAnyQualifier();
    BeanKind kind3 = BeanKind.Factory;
    List emptyList3 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(ApiLevelCheck.class);
    // ApiLevelCheck has no dependencies, so this entry never triggers further lookups.
    beanDefinition3 = new BeanDefinition(qualifier3, orCreateKotlinClass3, null, emptyStateFactory, kind3, emptyList3);
    factory3 = new FactoryInstance<>(beanDefinition3);
    receiver.register((InstanceFactory2<?>) factory3);
    new ModuleRegistration(receiver, factory3);
    return Unit.INSTANCE;
  }
}
