/*
 * Koin singleton definition for BrowserAction, built once as a DeepLinkIntentFactory around the
 * scope's Context.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DeepLinkIntentFactoryDefinition extends Lambda implements Function2 {
   public static final DeepLinkIntentFactoryDefinition INSTANCE = new DeepLinkIntentFactoryDefinition();

   DeepLinkIntentFactoryDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // ServiceController's definition resolves BrowserAction, so the first ServiceController
      // lookup also runs this one if no BrowserAction exists yet, and both then hold the same
      // object.
      return (BrowserAction)(new DeepLinkIntentFactory((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }
}
