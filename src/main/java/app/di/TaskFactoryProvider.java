/*
 * Koin factory lambda that produces a TaskFactory from three dependencies resolved in the invoking
 * scope: PrivacySettings, EventTracker and UserTypeProvider. The ParametersHolder is null-checked
 * and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class TaskFactoryProvider extends Lambda implements Function2 {
  public static final TaskFactoryProvider INSTANCE = new TaskFactoryProvider();

  TaskFactoryProvider() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Dependencies resolve left to right by type alone. A missing binding for any one of them
    // stops the TaskFactory from being built.
    return new TaskFactory((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (EventTracker) factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (UserTypeProvider) factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null));
  }
}
