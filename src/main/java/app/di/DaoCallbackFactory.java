/*
 * Builds a PrivacyConsentCheck for Koin from the PrivacySettings resolved in the scope it is
 * invoked with. The parameter holder is only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DaoCallbackFactory extends Lambda implements Function2 {
  public static final DaoCallbackFactory INSTANCE = new DaoCallbackFactory();

  DaoCallbackFactory() {
    // Arity 2, for the scope and holder arguments.
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolution uses the type alone, with no qualifier and no injection parameters.
    return new PrivacyConsentCheck((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
