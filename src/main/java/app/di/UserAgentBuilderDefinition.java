/*
 * Koin factory definition that builds a new UserAgentBuilder from the scope's Context and two
 * values read from the ProductFeatures singleton: its product code and its app id.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class UserAgentBuilderDefinition extends Lambda implements Function2 {
   public static final UserAgentBuilderDefinition INSTANCE = new UserAgentBuilderDefinition();

   UserAgentBuilderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$factory = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // productName receives getProductCode and buildVersion receives getAppId; both come from the
      // same ProductFeatures singleton and are passed, in that order, as the builder's second and
      // third arguments.
      String productName = ((ProductFeatures)$this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getProductCode();
      String buildVersion = ((ProductFeatures)$this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getAppId();
      return new UserAgentBuilder(context, productName, buildVersion);
   }
}
