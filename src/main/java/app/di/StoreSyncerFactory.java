/*
 * Builds a ThemeViewModel from the scope's PrivacySettings and a SplitsXmlParser. The
 * SplitsXmlParser is the type NotifierFactory constructs. The parameter list is null-checked only.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreSyncerFactory extends Lambda<ThemeViewModel> implements Function2<Scope, ParametersHolder, ThemeViewModel> {
   public static final StoreSyncerFactory INSTANCE = new StoreSyncerFactory();

   StoreSyncerFactory() {
      // The value 2 is the arity handed to the Kotlin Lambda base.
      super(2);
   }

   @Override
   public final ThemeViewModel invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // PrivacySettings is resolved before SplitsXmlParser. A failure on either lookup stops
      // construction, and later lookups do not run.
      return new ThemeViewModel(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null),
         (SplitsXmlParser)factory.get(Reflection.getOrCreateKotlinClass(SplitsXmlParser.class), null, null)
      );
   }
}
