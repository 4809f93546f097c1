package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory for PeopleDevicesViewModel. It resolves three dependencies from the scope and does
 * not read the parameters.
 */
final class PeopleDevicesViewModelFactory extends Lambda implements Function2 {
    public static final PeopleDevicesViewModelFactory INSTANCE = new PeopleDevicesViewModelFactory();

    PeopleDevicesViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the constructor: subscription status, then navigation, then
        // tracking.
        return new PeopleDevicesViewModel((ObserveSubscriptionStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
