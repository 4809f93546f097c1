/*
 * Koin module body that registers three root-scope factory definitions, each pairing a primary
 * class with the lambda that builds it: DaoProviderFactory for RemoveNotificationUseCase,
 * BinderFactory for PermissionChecker2, and EmptyStateFactory for ApiLevelCheck. Every block
 * builds a BeanDefinition of kind Factory, wraps it in a FactoryInstanceFactory, and indexes that
 * on the receiving Module. As a result, each lookup of these types yields a new instance.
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class ServiceRegistrationModule extends Lambda implements Function1 {
  public static final ServiceRegistrationModule INSTANCE = new ServiceRegistrationModule();

  ServiceRegistrationModule() {
    super(1);
  }

  @Override // app.di.Function1
  public Object invoke(Object obj) {
    ScopeRegistry.Companion definitions;
    BeanDefinition beanDefinition;
    FactoryInstanceFactory factory;
    ScopeRegistry.Companion definitions2;
    BeanDefinition beanDefinition2;
    FactoryInstanceFactory factory2;
    ScopeRegistry.Companion definitions3;
    BeanDefinition beanDefinition3;
    FactoryInstanceFactory factory3;
    Module receiver = (Module) obj;
    // A null Module fails here, before any definition is indexed.
    Intrinsics.checkNotNullParameter(receiver, "$this$module");
    Function2 daoProviderFactory = DaoProviderFactory.INSTANCE;
    definitions = ScopeRegistry.Companion;
    Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind = Kind.Factory;
    List emptyList = EmptyList.INSTANCE;
    // This class is the key that callers resolve by. DaoProviderFactory returns a
    // RemoveNotificationUseCase, which matches it.
    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RemoveNotificationUseCase.class);
    // The null qualifier and the empty secondary-type list mean RemoveNotificationUseCase is
    // resolvable only by that exact class, with no name.
    beanDefinition = new BeanDefinition(qualifier, orCreateKotlinClass, null, daoProviderFactory, kind, emptyList);
    factory = new FactoryInstanceFactory<>(beanDefinition);
    // Registering first lets Pair wrap a factory already known to the receiver.
    receiver.indexPrimaryType((InstanceFactory<?>) factory);
    new Pair(receiver, factory);
    Function2 binderFactory = BinderFactory.INSTANCE;
    definitions2 = ScopeRegistry.Companion;
    Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind2 = Kind.Factory;
    List emptyList2 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PermissionChecker2.class);
    beanDefinition2 = new BeanDefinition(qualifier2, orCreateKotlinClass2, null, binderFactory, kind2, emptyList2);
    factory2 = new FactoryInstanceFactory<>(beanDefinition2);
    // PermissionChecker2 is indexed the same way; its lambda in turn resolves FileStore from the
    // requesting scope.
    receiver.indexPrimaryType((InstanceFactory<?>) factory2);
    new Pair(receiver, factory2);
    Function2 emptyStateFactory = EmptyStateFactory.INSTANCE;
    definitions3 = ScopeRegistry.Companion;
    Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind3 = Kind.Factory;
    List emptyList3 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(ApiLevelCheck.class);
    beanDefinition3 = new BeanDefinition(qualifier3, orCreateKotlinClass3, null, emptyStateFactory, kind3, emptyList3);
    factory3 = new FactoryInstanceFactory<>(beanDefinition3);
    // ApiLevelCheck needs no dependencies, so its factory never queries the scope.
    receiver.indexPrimaryType((InstanceFactory<?>) factory3);
    new Pair(receiver, factory3);
    // Returning Unit completes the Function1 contract of a Kotlin module lambda.
    return Unit.INSTANCE;
  }
}
