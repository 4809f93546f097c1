/*
 * Koin definition lambda that returns a new ActivityLaunchAction each time it is invoked, wrapping
 * the ServiceController resolved from the calling scope. ConsumersModule registers its INSTANCE
 * third among its four definitions.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

final class ActivityLaunchActionFactory extends Lambda implements Function2 {
   
   public final static ActivityLaunchActionFactory INSTANCE = new ActivityLaunchActionFactory();

   ActivityLaunchActionFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      Scope $this$factory2 = (Scope) $this$factory;
      ParametersHolder it = (ParametersHolder) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ServiceController.class);
      // The lookup passes no name and no parameters, so if no ServiceController binding is
      // reachable the call fails and no action is built.
      return new ActivityLaunchAction((ServiceController) $this$factory2.get(clazz$iv, null, null));
   }
}
