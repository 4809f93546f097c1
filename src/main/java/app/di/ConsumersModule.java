/*
 * Koin module body that registers four factory definitions: DialogAction, ToggleCommand,
 * ActivityLaunchAction and NavigationCommand, each built by its own lambda. Every one of those
 * lambdas resolves the same unnamed ServiceController from the calling scope, so all of them
 * depend on that binding being available. Each registration repeats the same steps: wrap the
 * lambda in a BeanDefinition on the root scope qualifier, wrap that in a FactoryInstanceFactory,
 * then index it on the module.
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

final class ConsumersModule extends Lambda implements Function1 {
   
   public final static ConsumersModule INSTANCE = new ConsumersModule();

   ConsumersModule(){
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      Module $this$module = (Module) p1;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // This is the first definition. Locals such as kClass1 and beanDefinition1 are reused by the
      // later blocks.
      Function2 dialogActionFactory = (Function2) DialogActionFactory.INSTANCE;
      ScopeRegistry.Companion kind1 = ScopeRegistry.Companion;
      Qualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind1 = Kind.Factory;
      List emptyList1 = (List) EmptyList.INSTANCE;
      KClass kClass1 = Reflection.getOrCreateKotlinClass(DialogAction.class);
      // The arguments are the scope qualifier, the primary type, the name (none), the builder
      // lambda, the kind and the secondary types.
      BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1, kClass1, null, dialogActionFactory, beanKind1, emptyList1);
      FactoryInstanceFactory factoryInstance1 = new FactoryInstanceFactory(beanDefinition1);
      // The key combines the type, an empty name and the root qualifier, so each of the four types
      // gets its own entry.
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance1);
      new Pair($this$module, factoryInstance1);
      Function2 toggleCommandFactory = (Function2) ToggleCommandFactory.INSTANCE;
      ScopeRegistry.Companion kind2 = ScopeRegistry.Companion;
      Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind2 = Kind.Factory;
      List emptyList2 = (List) EmptyList.INSTANCE;
      // Reassigning kClass1 and beanDefinition1 leaves the earlier registration intact, because
      // factoryInstance1 already holds the previous definition.
      kClass1 = Reflection.getOrCreateKotlinClass(ToggleCommand.class);
      beanDefinition1 = new BeanDefinition(qualifier2, kClass1, null, toggleCommandFactory, beanKind2, emptyList2);
      FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory(beanDefinition1);
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance2);
      new Pair($this$module, factoryInstance2);
      Function2 activityLaunchActionFactory = (Function2) ActivityLaunchActionFactory.INSTANCE;
      ScopeRegistry.Companion kind3 = ScopeRegistry.Companion;
      Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind3 = Kind.Factory;
      List emptyList3 = (List) EmptyList.INSTANCE;
      kClass1 = Reflection.getOrCreateKotlinClass(ActivityLaunchAction.class);
      beanDefinition1 = new BeanDefinition(qualifier3, kClass1, null, activityLaunchActionFactory, beanKind3, emptyList3);
      // A separate FactoryInstanceFactory per definition keeps each type's builder independent.
      FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory(beanDefinition1);
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance3);
      new Pair($this$module, factoryInstance3);
      Function2 navigationCommandFactory = (Function2) NavigationCommandFactory.INSTANCE;
      ScopeRegistry.Companion kind4 = ScopeRegistry.Companion;
      Qualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind beanKind4 = Kind.Factory;
      List emptyList4 = (List) EmptyList.INSTANCE;
      // This is the last definition. All four are Kind.Factory, so none of these objects is cached
      // between lookups.
      kClass1 = Reflection.getOrCreateKotlinClass(NavigationCommand.class);
      beanDefinition1 = new BeanDefinition(qualifier4, kClass1, null, navigationCommandFactory, beanKind4, emptyList4);
      FactoryInstanceFactory factoryInstance4 = new FactoryInstanceFactory(beanDefinition1);
      $this$module.indexPrimaryType((InstanceFactory) factoryInstance4);
      new Pair($this$module, factoryInstance4);
      // Registration order has no effect on resolution, because each type is indexed under its own
      // key.
      return Unit.INSTANCE;
   }
}
