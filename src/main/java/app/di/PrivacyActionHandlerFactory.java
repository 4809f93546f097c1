/*
 * Builds a PrivacyActionHandler for Koin. The scope argument supplies PrivacySettings, while the
 * parameter holder is only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class PrivacyActionHandlerFactory extends Lambda implements Function2 {
  public static final PrivacyActionHandlerFactory INSTANCE = new PrivacyActionHandlerFactory();

  /**
   * Arity 2 matches the scope and holder that invoke receives.
   */
  PrivacyActionHandlerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Fails if no unqualified PrivacySettings is reachable from the scope.
    return new PrivacyActionHandler((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
