/*
 * Koin definition body that returns a fresh SplitsXmlParser with no dependencies.
 * StoreSyncerFactory later requests a SplitsXmlParser from its scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NotifierFactory extends Lambda<SplitsXmlParser> implements Function2<Scope, ParametersHolder, SplitsXmlParser> {
   public static final NotifierFactory INSTANCE = new NotifierFactory();

   NotifierFactory() {
      super(2);
   }

   @Override
   public final SplitsXmlParser invoke(Scope factory, ParametersHolder parameterList) {
      // The scope and parameters are checked for null even though neither is used to build the
      // result.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // The constructor takes no arguments, so the scope contributes nothing here.
      return new SplitsXmlParser();
   }
}
