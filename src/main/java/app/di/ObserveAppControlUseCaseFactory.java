/*
 * Koin definition lambda that assembles an ObserveAppControlUseCase from seven dependencies. Each
 * one is resolved from the invoking scope by type alone, with no qualifier and no parameters. The
 * ParametersHolder is null-checked but never read, so callers cannot override any dependency at
 * injection time.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ObserveAppControlUseCaseFactory extends Lambda implements Function2 {
  public static final ObserveAppControlUseCaseFactory INSTANCE = new ObserveAppControlUseCaseFactory();

  ObserveAppControlUseCaseFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Java evaluates these lookups left to right in constructor order. If any one has no binding,
    // resolution fails at that point and no use case is built. When editing, keep the casts
    // aligned with the constructor's parameter order.
    return new ObserveAppControlUseCase((UserProfileController) factory.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null), (PrivacySettingsBinder) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettingsBinder.class), null, null), (ServiceHolderFactory) factory.get(Reflection.getOrCreateKotlinClass(ServiceHolderFactory.class), null, null), (AppControlBinder) factory.get(Reflection.getOrCreateKotlinClass(AppControlBinder.class), null, null), (ThemeStore) factory.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null), (UserTaskUseCase) factory.get(Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), null, null), (UserTaskAltUseCase) factory.get(Reflection.getOrCreateKotlinClass(UserTaskAltUseCase.class), null, null));
  }
}
