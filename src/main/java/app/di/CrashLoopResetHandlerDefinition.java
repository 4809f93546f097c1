/*
 * Koin factory definition that assembles a new CrashLoopResetHandler from three scope lookups
 * (CrashLoopHelper, ResetApplicationUseCase and EventTracker) every time one is requested.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class CrashLoopResetHandlerDefinition extends Lambda implements Function2 {
   public static final CrashLoopResetHandlerDefinition INSTANCE = new CrashLoopResetHandlerDefinition();

   CrashLoopResetHandlerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The three lookups run left to right as arguments; if any type has no loaded definition,
      // Koin throws before the constructor runs, and the uncaught-exception handler definition
      // that requests this class fails with it.
      return new CrashLoopResetHandler((CrashLoopHelper)$this$factory.get(Reflection.getOrCreateKotlinClass(CrashLoopHelper.class), null, null), (ResetApplicationUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null), (EventTracker)$this$factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
   }
}
