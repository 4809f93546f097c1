/*
 * Koin module body that registers root-scope factory definitions for ConfigSyncController,
 * FeatureMetrics and ServiceHelper. Each block wraps a definition lambda's INSTANCE in a
 * BeanDefinition of kind Factory, wraps that in a FactoryInstanceFactory, and indexes it on the
 * receiving Module under its primary type. Because the kind is Factory, each resolution of one of
 * these types runs its lambda again and yields a new object.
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

final class ProviderRegistrationModule extends Lambda implements Function1 {
  public static final ProviderRegistrationModule INSTANCE = new ProviderRegistrationModule();

  ProviderRegistrationModule() {
    // Arity 1: the only argument is the Module being configured.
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
    // A null Module fails here, before anything is registered.
    Intrinsics.checkNotNullParameter(receiver, "$this$module");
    Function2 configSyncControllerFactory = ConfigSyncControllerFactory.INSTANCE;
    definitions = ScopeRegistry.Companion;
    // The root scope qualifier places this definition in Koin's root scope rather than in a named
    // scope.
    Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind = Kind.Factory;
    List emptyList = EmptyList.INSTANCE;
    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ConfigSyncController.class);
    // A null qualifier means the type is resolved by class alone. The empty list means there are
    // no secondary types, so ConfigSyncController is the only type this definition answers to.
    beanDefinition = new BeanDefinition(qualifier, orCreateKotlinClass, null, configSyncControllerFactory, kind, emptyList);
    // FactoryInstanceFactory calls the definition lambda on every get and keeps no instance.
    factory = new FactoryInstanceFactory<>(beanDefinition);
    // Registration must come before Pair is built, because that object takes the
    // factory already added to this receiver.
    receiver.indexPrimaryType((InstanceFactory<?>) factory);
    new Pair(receiver, factory);
    Function2 featureMetricsFactory = FeatureMetricsFactory.INSTANCE;
    definitions2 = ScopeRegistry.Companion;
    Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind2 = Kind.Factory;
    List emptyList2 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(FeatureMetrics.class);
    beanDefinition2 = new BeanDefinition(qualifier2, orCreateKotlinClass2, null, featureMetricsFactory, kind2, emptyList2);
    factory2 = new FactoryInstanceFactory<>(beanDefinition2);
    // Same steps as above for FeatureMetrics; only the lambda and the primary class differ.
    receiver.indexPrimaryType((InstanceFactory<?>) factory2);
    new Pair(receiver, factory2);
    Function2 serviceHelperFactory = ServiceHelperFactory.INSTANCE;
    definitions3 = ScopeRegistry.Companion;
    Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind3 = Kind.Factory;
    List emptyList3 = EmptyList.INSTANCE;
    KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(ServiceHelper.class);
    beanDefinition3 = new BeanDefinition(qualifier3, orCreateKotlinClass3, null, serviceHelperFactory, kind3, emptyList3);
    factory3 = new FactoryInstanceFactory<>(beanDefinition3);
    // ServiceHelper is indexed the same way, with the same root scope and no secondary types.
    receiver.indexPrimaryType((InstanceFactory<?>) factory3);
    new Pair(receiver, factory3);
    // Returning Unit satisfies Function1 for a Kotlin lambda that returns Unit.
    return Unit.INSTANCE;
  }
}
