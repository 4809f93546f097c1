/*
 * Koin definition body that produces an AppResources object from the PrivacySettings resolved in
 * the calling scope. The parameter holder is validated and then left unread.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreSourceFactory extends Lambda<AppResources> implements Function2<Scope, ParametersHolder, AppResources> {
   /**
    * The class carries no state, so one shared instance serves all resolutions.
    */
   public static final StoreSourceFactory INSTANCE = new StoreSourceFactory();

   StoreSourceFactory() {
      super(2);
   }

   @Override
   public final AppResources invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Looks up PrivacySettings with no qualifier or parameters. A missing definition makes Koin
      // throw before AppResources is built.
      return new AppResources(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
