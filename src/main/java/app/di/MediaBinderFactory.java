/*
 * Koin definition body that wraps the scope's FreaGroupSource in a new VpnSubscriptionHandler on
 * every call. CombinedBundleFactory also asks the scope for FreaGroupSource.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class MediaBinderFactory extends Lambda<VpnSubscriptionHandler> implements Function2<Scope, ParametersHolder, VpnSubscriptionHandler> {
   public static final MediaBinderFactory INSTANCE = new MediaBinderFactory();

   MediaBinderFactory() {
      super(2);
   }

   @Override
   public final VpnSubscriptionHandler invoke(Scope factory, ParametersHolder parameterList) {
      // Both arguments must be non-null, or the Kotlin intrinsic throws before any lookup happens.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Invoking this again builds another VpnSubscriptionHandler, because the constructor runs on
      // each call.
      return new VpnSubscriptionHandler(
         (FreaGroupSource)factory.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null)
      );
   }
}
