/*
 * Koin module body that registers three factory definitions in the root scope: StringTaskUseCase,
 * UrlTaskUseCase and ImageCancelAction, each with its own builder lambda. Each block follows the
 * same sequence: build a BeanDefinition, wrap it in a FactoryInstanceFactory, then index that on
 * the module under the definition's primary type. The builder lambdas are only referenced here
 * through INSTANCE, so their dependencies are resolved when a lookup runs, not while this module
 * is loaded.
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

final class ForegroundServicesModule extends Lambda implements Function1 {
   
   public final static ForegroundServicesModule INSTANCE = new ForegroundServicesModule();

   ForegroundServicesModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      Module $this$module = (Module) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 stringTaskUseCaseFactory = (Function2) StringTaskUseCaseFactory.INSTANCE;
      ScopeRegistry.Companion kind1 = ScopeRegistry.Companion;
      Qualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind1 = Kind.Factory;
      // With an empty secondary-type list, the use case is reachable only by its own class, not by
      // any supertype.
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass kClass1 = Reflection.getOrCreateKotlinClass(StringTaskUseCase.class);
      // Kind.Factory means a new StringTaskUseCase is built on every lookup, not cached; the
      // null third argument leaves the binding without a name.
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, kClass1, null, stringTaskUseCaseFactory, beanKind1, emptyList1);
      FactoryInstanceFactory factoryInstance1 = new FactoryInstanceFactory(beanDefinition1);
      // Registration happens before the Pair wrapper is built, so the binding exists
      // even though the wrapper is discarded.
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance1);
      new Pair($this$module, factoryInstance1);
      Function2 urlTaskUseCaseFactory = (Function2) UrlTaskUseCaseFactory.INSTANCE;
      ScopeRegistry.Companion kind2 = ScopeRegistry.Companion;
      Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind2 = Kind.Factory;
      List emptyList2 = (List) EmptyList.INSTANCE;
      // kClass1 and beanDefinition1 are reused here. factoryInstance1 already holds the previous
      // definition, so overwriting them does not affect it.
      kClass1 = Reflection.getOrCreateKotlinClass(UrlTaskUseCase.class);
      beanDefinition1 = new BeanDefinition(qualifier2, kClass1, null, urlTaskUseCaseFactory, beanKind2, emptyList2);
      FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory(beanDefinition1);
      // Each type has its own key made of the type, an empty name and the root qualifier, so the
      // three registrations do not replace one another.
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance2);
      new Pair($this$module, factoryInstance2);
      Function2 imageCancelActionFactory = (Function2) ImageCancelActionFactory.INSTANCE;
      ScopeRegistry.Companion kind3 = ScopeRegistry.Companion;
      Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind3 = Kind.Factory;
      List emptyList3 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(ImageCancelAction.class);
      // This is the last definition in the module. Like the others it carries no name, so it is
      // resolved by type alone.
      beanDefinition1 = new BeanDefinition(qualifier3, kClass1, null, imageCancelActionFactory, beanKind3, emptyList3);
      FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory(beanDefinition1);
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance3);
      new Pair($this$module, factoryInstance3);
      // Nothing is returned beyond Unit; the result of this lambda is the registrations it made on
      // the Module.
      return Unit.INSTANCE;
   }
}
