/*
 * Koin singleton definition that makes ProductFeatures a ServiceConfigImpl built from the scope's
 * Context; every consumer in this package that reads ProductFeatures shares that one object.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ServiceConfigDefinition extends Lambda implements Function2 {
   public static final ServiceConfigDefinition INSTANCE = new ServiceConfigDefinition();

   ServiceConfigDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // It needs only Context, so creating it never recurses into other definitions in this
      // module, even when it is created from inside SafeSettings' definition.
      return (ProductFeatures)(new ServiceConfigImpl((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }
}
