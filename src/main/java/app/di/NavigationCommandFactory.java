/*
 * Koin definition lambda that returns a new NavigationCommand each time it is invoked, wrapping
 * the ServiceController resolved from the calling scope. ConsumersModule registers it last of its
 * four definitions.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NavigationCommandFactory extends Lambda implements Function2 {
   
   public final static NavigationCommandFactory INSTANCE = new NavigationCommandFactory();

   NavigationCommandFactory(){
      // Arity 2 means invoke receives the scope and the parameters holder.
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      Scope $this$factory2 = (Scope) $this$factory;
      ParametersHolder it = (ParametersHolder) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ServiceController.class);
      // Fails, and builds nothing, when the scope cannot resolve an unnamed ServiceController.
      return new NavigationCommand((ServiceController) $this$factory2.get(clazz$iv, null, null));
   }
}
