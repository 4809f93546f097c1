package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new ConsumerFour per lookup around the ConsumerFourDependency resolved from the calling
 * scope.
 */
final class ConsumerFourFactory extends Lambda implements Function2 {
   
   public final static ConsumerFourFactory INSTANCE = new ConsumerFourFactory();

   ConsumerFourFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      Scope $this$factory2 = (Scope) $this$factory;
      ParametersHolder it = (ParametersHolder) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ConsumerFourDependency.class);
      // This fails if the scope has no unnamed ConsumerFourDependency binding.
      return new ConsumerFour((ConsumerFourDependency) $this$factory2.get(clazz$iv, null, null));
   }
}
