/*
 * Koin definition body that creates a ClockSource from five collaborators taken out of the
 * invoking scope. With five lookups, it has the largest dependency list in this package. Incoming
 * parameters are only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionBundleFactory extends Lambda<ClockSource> implements Function2<Scope, ParametersHolder, ClockSource> {
   public static final SessionBundleFactory INSTANCE = new SessionBundleFactory();

   SessionBundleFactory() {
      super(2);
   }

   @Override
   public final ClockSource invoke(Scope factory, ParametersHolder parameterList) {
      // Null input is rejected here, before any of the five lookups runs.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Lookups run left to right: PrivacySettings, ProductFeatures, Provisioning,
      // ViewConfigChecker, UserProfileController. Reordering the constructor parameters requires
      // reordering these casts to match.
      return new ClockSource(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null),
         (ProductFeatures)factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null),
         (Provisioning)factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null),
         (ViewConfigChecker)factory.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null),
         (UserProfileController)factory.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null)
      );
   }
}
