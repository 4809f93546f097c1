/*
 * Koin factory definition that wraps the scope's Clock2 in a new CurrentTimeTask on each lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class CurrentTimeTaskDefinition extends Lambda implements Function2 {
   public static final CurrentTimeTaskDefinition INSTANCE = new CurrentTimeTaskDefinition();

   CurrentTimeTaskDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Clock2 is resolved on each call; whether tasks share one clock depends on how Clock2
      // itself is registered, since this definition only asks the scope for it.
      Clock2 clock = (Clock2)$this$factory.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
      return new CurrentTimeTask(clock);
   }
}
