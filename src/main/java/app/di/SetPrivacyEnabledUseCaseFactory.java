/*
 * Koin definition lambda that assembles a SetPrivacyEnabledUseCase from four dependencies resolved
 * in the invoking scope: PrivacySettings, VpnTimestampReporter, AppSettings2 and
 * ManualNavigationUseCase. Injection parameters are checked for null and otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SetPrivacyEnabledUseCaseFactory extends Lambda implements Function2 {
  public static final SetPrivacyEnabledUseCaseFactory INSTANCE = new SetPrivacyEnabledUseCaseFactory();

  SetPrivacyEnabledUseCaseFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Each lookup is by type alone and is evaluated left to right. A missing binding for any of
    // the four stops construction at that point.
    return new SetPrivacyEnabledUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (VpnTimestampReporter) factory.get(Reflection.getOrCreateKotlinClass(VpnTimestampReporter.class), null, null), (AppSettings2) factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (ManualNavigationUseCase) factory.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
  }
}
