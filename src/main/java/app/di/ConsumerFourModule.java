/*
 * Koin module body that registers a single factory definition for UserProfileController, using
 * ConsumerFourFactory as the builder. The definition is bound to the root scope qualifier, carries
 * no name and no secondary types, and is indexed on the module under its primary type.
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

final class ConsumerFourModule extends Lambda implements Function1 {
   
   public final static ConsumerFourModule INSTANCE = new ConsumerFourModule();

   ConsumerFourModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      Module $this$module = (Module) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 consumerFourFactory = (Function2) ConsumerFourFactory.INSTANCE;
      ScopeRegistry.Companion kind1 = ScopeRegistry.Companion;
      Qualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
      // Factory kind means each resolution runs ConsumerFourFactory again instead of caching the
      // first result.
      Kind beanKind1 = Kind.Factory;
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(UserProfileController.class);
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, clazz$iv, null, consumerFourFactory, beanKind1, emptyList1);
      FactoryInstanceFactory factoryInstance1 = new FactoryInstanceFactory(beanDefinition1);
      // Without this indexing step the definition would be built but never reachable through the
      // module.
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance1);
      new Pair($this$module, factoryInstance1);
      // Returning Unit satisfies the Function1 contract of a module declaration lambda.
      return Unit.INSTANCE;
   }
}
