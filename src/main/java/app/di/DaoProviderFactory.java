/*
 * Koin factory lambda that yields a RemoveNotificationUseCase over NotificationChannels taken from
 * the calling scope. ServiceRegistrationModule binds this INSTANCE to RemoveNotificationUseCase in
 * the root scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DaoProviderFactory extends Lambda implements Function2 {
  public static final DaoProviderFactory INSTANCE = new DaoProviderFactory();

  DaoProviderFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The only dependency is NotificationChannels, resolved by type with no qualifier or
    // parameters.
    return new RemoveNotificationUseCase((NotificationChannels) factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null));
  }
}
