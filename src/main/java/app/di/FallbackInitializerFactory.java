/*
 * Koin factory lambda that wraps the resolved Context in a new InitHelper and returns a
 * FallbackInitializer built on it. Each invoke creates both objects afresh, and the helper is not
 * registered with Koin, so no other bean shares it.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FallbackInitializerFactory extends Lambda implements Function2 {
   public static final FallbackInitializerFactory INSTANCE = new FallbackInitializerFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      InitHelper initHelper = new InitHelper(context);
      return new FallbackInitializer(initHelper);
   }

   FallbackInitializerFactory() {
      super(2);
   }
}
