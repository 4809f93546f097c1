/*
 * Supplies PermissionChecker2 instances to Koin. invoke receives the resolving Scope and a
 * ParametersHolder, checks that both are non-null, then wraps the scope's FileStore.
 * ServiceRegistrationModule registers this INSTANCE for PermissionChecker2.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class BinderFactory extends Lambda implements Function2 {
  public static final BinderFactory INSTANCE = new BinderFactory();

  BinderFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // FileStore is looked up by type only, with no qualifier and no parameters.
    return new PermissionChecker2((FileStore) factory.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null));
  }
}
