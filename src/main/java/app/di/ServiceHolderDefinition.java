package app.di;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Service module body: a Factory for FallbackInitializer and a Singleton for ProductFeatures.
 */
final class ServiceHolderDefinition extends Lambda implements Function1 {
   public static final ServiceHolderDefinition INSTANCE = new ServiceHolderDefinition();

   @Override
   public final Object invoke(Object receiver) {
      Module $this$module = (Module)receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 initializerDefinition = (Function2)FallbackInitializerFactory.INSTANCE;
      ScopeRegistry.Companion initializerKind = ScopeRegistry.Companion;
      Qualifier initializerScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List initializerSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass initializerType = Reflection.getOrCreateKotlinClass(FallbackInitializer.class);
      // Kind.Factory with FactoryInstanceFactory gives a new FallbackInitializer on every lookup.
      BeanDefinition initializerBean = new BeanDefinition<>(initializerScope, initializerType, null, initializerDefinition, Kind.Factory, initializerSecondaryTypes);
      FactoryInstanceFactory initializerFactory = new FactoryInstanceFactory<>(initializerBean);
      $this$module.indexPrimaryType((InstanceFactory)initializerFactory);
      new Pair<>($this$module, initializerFactory);
      Function2 featuresDefinition = (Function2)ProductFeaturesFactory.INSTANCE;
      ScopeRegistry.Companion featuresKind = ScopeRegistry.Companion;
      Qualifier featuresScope = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
      List featuresSecondaryTypes = (List)EmptyList.INSTANCE;
      KClass featuresType = Reflection.getOrCreateKotlinClass(ProductFeatures.class);
      // Kind.Singleton with SingleInstanceFactory creates ProductFeatures once and reuses it for
      // every later lookup.
      BeanDefinition featuresBean = new BeanDefinition<>(featuresScope, featuresType, null, featuresDefinition, Kind.Singleton, featuresSecondaryTypes);
      SingleInstanceFactory featuresFactory = new SingleInstanceFactory<>(featuresBean);
      $this$module.indexPrimaryType((InstanceFactory)featuresFactory);
      // Only an eager registry queues the singleton for creation at start; ServiceModuleHolder
      // builds this one with eager set to false, so nothing is queued there.
      if ($this$module.get_createdAtStart()) {
         Intrinsics.checkNotNullParameter(featuresFactory, "instanceFactory");
         $this$module.getEagerInstances().add(featuresFactory);
      }

      new Pair<>($this$module, featuresFactory);
      return Unit.INSTANCE;
   }

   ServiceHolderDefinition() {
      super(1);
   }
}
