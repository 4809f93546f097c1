/*
 * Koin definition lambda that builds a ProfileRepository from four scope-resolved dependencies:
 * PrivacySettings, ManualNavigationUseCase, NotificationChannels and BrowserAction. Injection-time
 * parameters are checked for null and never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ProfileRepositoryFactory extends Lambda implements Function2 {
  public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

  ProfileRepositoryFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Arguments are resolved left to right by type alone, so keep them in the constructor's order.
    // A missing binding for any one of them stops construction.
    return new ProfileRepository((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (ManualNavigationUseCase) factory.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (NotificationChannels) factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null), (BrowserAction) factory.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null));
  }
}
