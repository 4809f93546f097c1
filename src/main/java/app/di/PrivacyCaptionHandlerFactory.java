/*
 * Koin definition lambda that returns a fresh PrivacyCaptionHandler wired to the PrivacySettings
 * of the scope it is called with. It is stateless, so its single INSTANCE serves all calls.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class PrivacyCaptionHandlerFactory extends Lambda implements Function2 {
  public static final PrivacyCaptionHandlerFactory INSTANCE = new PrivacyCaptionHandlerFactory();

  PrivacyCaptionHandlerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Uses no qualifier and no parameters, so the default PrivacySettings binding is chosen.
    return new PrivacyCaptionHandler((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
