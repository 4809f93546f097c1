/*
 * Koin definition lambda that returns a new UserProfileHandler built on the UserTypeProvider
 * resolved from the invoking scope. The parameter holder is only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class UserProfileHandlerFactory extends Lambda implements Function2 {
  public static final UserProfileHandlerFactory INSTANCE = new UserProfileHandlerFactory();

  UserProfileHandlerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // UserTypeProvider is looked up by type alone, with no qualifier or parameters.
    return new UserProfileHandler((UserTypeProvider) factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null));
  }
}
