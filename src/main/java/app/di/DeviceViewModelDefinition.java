/*
 * Koin definition function that builds a ScanStatusViewModel. It resolves five dependencies by
 * type from the calling scope. ViewModelsModule2 registers it as a factory, and the injection
 * parameters are not read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class DeviceViewModelDefinition extends Lambda<ScanStatusViewModel> implements Function2<Scope, ParametersHolder, ScanStatusViewModel> {
    public static final DeviceViewModelDefinition INSTANCE = new DeviceViewModelDefinition();

    DeviceViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final ScanStatusViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved in constructor order. A ScanHistoryViewModel is fetched from the
        // scope as a plain dependency, so this view model relies on that type having its own
        // definition. A failed lookup throws before construction starts.
        return new ScanStatusViewModel((ScanStateUpdater) viewModel.get(Reflection.getOrCreateKotlinClass(ScanStateUpdater.class), null, null), (ScanHistoryViewModel) viewModel.get(Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), null, null), (ObserveSubscriptionStatusUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (ManualNavigationUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (EventTracker) viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
