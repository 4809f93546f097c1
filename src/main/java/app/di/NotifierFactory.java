package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * SplitsXmlParser has no dependencies, so the scope is used only for the null check and a new
 * instance is returned on every call.
 */
final class NotifierFactory extends Lambda implements Function2<Scope, ParameterList, SplitsXmlParser> {
   public static final NotifierFactory INSTANCE = new NotifierFactory();

   NotifierFactory() {
      super(2);
   }

   @Override
   public final SplitsXmlParser invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      return new SplitsXmlParser();
   }
}
