/*
 * Koin singleton definition that supplies AppInitState as a new AppStateHolder, taking nothing
 * from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

final class AppStateHolderDefinition extends Lambda implements Function2 {
   public static final AppStateHolderDefinition INSTANCE = new AppStateHolderDefinition();

   AppStateHolderDefinition() {
      // Arity 2 matches Koin's definition shape: the scope comes first, then the lookup
      // parameters.
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // As a singleton, this runs on the first AppInitState lookup, and later lookups reuse that
      // object.
      return (AppInitState)(new AppStateHolder());
   }
}
