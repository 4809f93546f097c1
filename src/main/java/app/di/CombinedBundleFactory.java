package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ChannelListSource from four lookups; the stateless INSTANCE is reused for every call.
 */
final class CombinedBundleFactory extends Lambda implements Function2<Scope, ParameterList, ChannelListSource> {
   public static final CombinedBundleFactory INSTANCE = new CombinedBundleFactory();

   CombinedBundleFactory() {
      super(2);
   }

   @Override
   public final ChannelListSource invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // Arguments resolve top to bottom, each by class with both extra arguments null, in the
      // order the ChannelListSource constructor takes them; the parameter list is never read.
      return new ChannelListSource(
         (ChannelStore)factory.INotificationSideChannel(Reflection.IActivityManager(ChannelStore.class), null, null),
         (ThrottleLimiter)factory.INotificationSideChannel(Reflection.IActivityManager(ThrottleLimiter.class), null, null),
         (TaskFactory)factory.INotificationSideChannel(Reflection.IActivityManager(TaskFactory.class), null, null),
         (FreaGroupSource)factory.INotificationSideChannel(Reflection.IActivityManager(FreaGroupSource.class), null, null)
      );
   }
}
