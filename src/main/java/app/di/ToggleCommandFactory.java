/*
 * Koin definition lambda that returns a new ToggleCommand each time it is invoked, wrapping the
 * ServiceController resolved from the calling scope. ConsumersModule registers it second.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

final class ToggleCommandFactory extends Lambda implements Function2 {
   
   public final static ToggleCommandFactory INSTANCE = new ToggleCommandFactory();

   ToggleCommandFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      Scope $this$factory2 = (Scope) $this$factory;
      ParametersHolder it = (ParametersHolder) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ServiceController.class);
      // This unnamed lookup needs a ServiceController binding reachable from this scope, or the
      // call fails before construction.
      return new ToggleCommand((ServiceController) $this$factory2.get(clazz$iv, null, null));
   }
}
