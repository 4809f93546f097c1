/*
 * Koin factory lambda that rejects a null scope or parameter holder, then returns a new
 * SetTrackingProtectionUseCase over the PrivacySettings resolved from that scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SetTrackingProtectionUseCaseFactory extends Lambda implements Function2 {
  public static final SetTrackingProtectionUseCaseFactory INSTANCE = new SetTrackingProtectionUseCaseFactory();

  SetTrackingProtectionUseCaseFactory() {
    // Arity 2 matches invoke's two arguments.
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Fails if the scope cannot resolve an unqualified PrivacySettings.
    return new SetTrackingProtectionUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
