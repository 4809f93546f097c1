/*
 * Koin definition lambda that returns a new ObservePrivacyErrorUseCase wired to the
 * PrivacySettings that the invoking scope resolves. Parameters supplied at injection time are
 * checked for null and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DaoSessionFactory extends Lambda implements Function2 {
  public static final DaoSessionFactory INSTANCE = new DaoSessionFactory();

  DaoSessionFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Fails if no unqualified PrivacySettings is visible from this scope.
    return new ObservePrivacyErrorUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
