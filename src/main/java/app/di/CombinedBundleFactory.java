/*
 * Builds a ChannelListSource by resolving its four collaborators from the Koin scope that invokes
 * it and passing them to the constructor. The parameters Koin hands in are checked for null but
 * never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CombinedBundleFactory extends Lambda<ChannelListSource> implements Function2<Scope, ParametersHolder, ChannelListSource> {
   /**
    * Single shared instance. The class holds no state, so one object can serve every resolution.
    */
   public static final CombinedBundleFactory INSTANCE = new CombinedBundleFactory();

   CombinedBundleFactory() {
      super(2);
   }

   @Override
   public final ChannelListSource invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Java evaluates arguments left to right, so the four lookups run in this order. If any type
      // has no definition, Koin throws and nothing is constructed.
      return new ChannelListSource(
         (LiveDataPresenter)factory.get(Reflection.getOrCreateKotlinClass(LiveDataPresenter.class), null, null),
         (ThrottleLimiter)factory.get(Reflection.getOrCreateKotlinClass(ThrottleLimiter.class), null, null),
         (TaskFactory)factory.get(Reflection.getOrCreateKotlinClass(TaskFactory.class), null, null),
         (FreaGroupSource)factory.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null)
      );
   }
}
