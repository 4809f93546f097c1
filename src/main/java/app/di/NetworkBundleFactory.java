/*
 * Creates a PrivacyConsentUpdater for Koin by fetching four dependencies from the invoking scope
 * and handing them over in constructor order. The supplied parameter list is null-checked only.
 * ManualNavigationUseCase is requested here as in several sibling factories.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NetworkBundleFactory extends Lambda<PrivacyConsentUpdater> implements Function2<Scope, ParametersHolder, PrivacyConsentUpdater> {
   public static final NetworkBundleFactory INSTANCE = new NetworkBundleFactory();

   NetworkBundleFactory() {
      super(2);
   }

   @Override
   public final PrivacyConsentUpdater invoke(Scope factory, ParametersHolder parameterList) {
      // The non-null checks run first, so a null scope fails before any dependency lookup.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Lookups follow argument order: PrivacySettings, VpnTimestampReporter, AppSettings2, then
      // ManualNavigationUseCase. A missing definition stops the chain at that point.
      return new PrivacyConsentUpdater(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null),
         (VpnTimestampReporter)factory.get(Reflection.getOrCreateKotlinClass(VpnTimestampReporter.class), null, null),
         (AppSettings2)factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null),
         (ManualNavigationUseCase)factory.get(
            Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null
         )
      );
   }
}
