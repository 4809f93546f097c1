package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces ForegroundController2 from PrivacySettings; the parameter list must be non-null but is
 * ignored.
 */
final class DaoCacheFactoryTen extends Lambda implements Function2 {
  public static final DaoCacheFactoryTen INSTANCE = new DaoCacheFactoryTen();

  DaoCacheFactoryTen() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // No qualifier or parameters are passed, so the default PrivacySettings binding is used.
    return new ForegroundController2((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
