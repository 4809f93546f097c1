package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin view-model definition of BackgroundRestrictionViewModel (the background-restriction dialog's),
 * from its five constructor dependencies; no module file held one.
 */
final class BackgroundRestrictionViewModelFactory extends Lambda implements Function2 {
    public static final BackgroundRestrictionViewModelFactory INSTANCE = new BackgroundRestrictionViewModelFactory();

    BackgroundRestrictionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new BackgroundRestrictionViewModel(
                (BatteryOptimizationChecker) scope.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationChecker.class), null, null),
                (IgnoreBatteryOptimizationsRequestUseCase) scope.get(Reflection.getOrCreateKotlinClass(IgnoreBatteryOptimizationsRequestUseCase.class), null, null),
                (ToggleCommand) scope.get(Reflection.getOrCreateKotlinClass(ToggleCommand.class), null, null),
                (RemoveNotificationUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveNotificationUseCase.class), null, null),
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
