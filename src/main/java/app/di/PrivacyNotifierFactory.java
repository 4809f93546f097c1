/*
 * Koin factory lambda that assembles a PrivacyNotifier from six dependencies resolved from the
 * invoking scope: PrivacySettings, NotificationChannels, Clock2, BrowserAction, AppSettings2 and
 * ProductFeatures. The ParametersHolder is checked for null and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class PrivacyNotifierFactory extends Lambda implements Function2 {
  public static final PrivacyNotifierFactory INSTANCE = new PrivacyNotifierFactory();

  PrivacyNotifierFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Each dependency is resolved by type, with no qualifier or parameters, in argument order. The
    // first missing binding stops resolution before the constructor runs.
    return new PrivacyNotifier((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (NotificationChannels) factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null), (Clock2) factory.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (BrowserAction) factory.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null), (AppSettings2) factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (ProductFeatures) factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
  }
}
