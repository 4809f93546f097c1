/*
 * Koin factory definition that builds a new BackgroundRestrictionUtilities around the scope's
 * Context on every lookup; it is indexed under its concrete class, so callers request that class
 * directly.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class BackgroundRestrictionDefinition extends Lambda implements Function2 {
   public static final BackgroundRestrictionDefinition INSTANCE = new BackgroundRestrictionDefinition();

   BackgroundRestrictionDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // No lookup parameters are read, so every instance gets the same input and differs only in
      // identity.
      return new BackgroundRestrictionUtilities((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
