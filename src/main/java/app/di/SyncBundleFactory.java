/*
 * Builds a PrivacyUnlockedDialogUseCase from three scope lookups: the AppSettingsTask that
 * StoreResolverFactory constructs, ManualNavigationUseCase, and EventTracker. Extra parameters are
 * only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncBundleFactory extends Lambda<PrivacyUnlockedDialogUseCase> implements Function2<Scope, ParametersHolder, PrivacyUnlockedDialogUseCase> {
   public static final SyncBundleFactory INSTANCE = new SyncBundleFactory();

   SyncBundleFactory() {
      super(2);
   }

   @Override
   public final PrivacyUnlockedDialogUseCase invoke(Scope factory, ParametersHolder parameterList) {
      // The null checks run before all three lookups, so null input fails without touching the
      // container.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Lookups run in argument order: AppSettingsTask, ManualNavigationUseCase, EventTracker. A
      // missing definition stops at that point, before the constructor runs.
      return new PrivacyUnlockedDialogUseCase(
         (AppSettingsTask)factory.get(Reflection.getOrCreateKotlinClass(AppSettingsTask.class), null, null),
         (ManualNavigationUseCase)factory.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null),
         (EventTracker)factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)
      );
   }
}
