/*
 * Koin factory lambda that returns a new ApiLevelCheck with no dependencies.
 * ServiceRegistrationModule registers this INSTANCE for ApiLevelCheck.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

final class EmptyStateFactory extends Lambda implements Function2 {
  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

  EmptyStateFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The scope is null-checked but never queried, because ApiLevelCheck takes no constructor
    // arguments.
    return new ApiLevelCheck();
  }
}
