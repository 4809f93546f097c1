/*
 * Koin module body that registers one definition: PromoVisibility, built by
 * CompositeServiceFactory. invoke receives the Module being configured, wraps the factory in a
 * BeanDefinition bound to the root scope, and indexes it under its primary type.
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

final class CompositeServiceModule extends Lambda implements Function1 {
   
   public final static CompositeServiceModule INSTANCE = new CompositeServiceModule();

   CompositeServiceModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      Module $this$module = (Module) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 compositeServiceFactory = (Function2) CompositeServiceFactory.INSTANCE;
      ScopeRegistry.Companion kind1 = ScopeRegistry.Companion;
      // The root scope qualifier places the definition in the root scope rather than in a named
      // child scope.
      Qualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind1 = Kind.Factory;
      // An empty list means the definition is indexed only under PromoVisibility, with no
      // secondary types.
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass kClass1 = Reflection.getOrCreateKotlinClass(PromoVisibility.class);
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, kClass1, null, compositeServiceFactory, beanKind1, emptyList1);
      FactoryInstanceFactory factoryInstance1 = new FactoryInstanceFactory(beanDefinition1);
      // Indexing uses the type, an empty name and the root qualifier as the key. Another unnamed
      // PromoVisibility definition in the same module would therefore map to the same key.
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance1);
      new Pair($this$module, factoryInstance1);
      return Unit.INSTANCE;
   }
}
