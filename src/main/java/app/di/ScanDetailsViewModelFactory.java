package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * View model definition of the scan details (ScanHistoryViewModel3): the antivirus module's use
 * cases, navigation and tracking; not the corporate layout (false, as the other view model
 * definitions of this build).
 */
final class ScanDetailsViewModelFactory extends Lambda<ScanHistoryViewModel3> implements Function2<Scope, ParametersHolder, ScanHistoryViewModel3> {
    public static final ScanDetailsViewModelFactory INSTANCE = new ScanDetailsViewModelFactory();

    ScanDetailsViewModelFactory() {
        super(2);
    }

    @Override
    public final ScanHistoryViewModel3 invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ScanHistoryViewModel3(
                (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null),
                (ScanHistoryViewModel) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), null, null),
                (ScanStateUpdater) scope.get(Reflection.getOrCreateKotlinClass(ScanStateUpdater.class), null, null),
                (InfectedFilesPresenter) scope.get(Reflection.getOrCreateKotlinClass(InfectedFilesPresenter.class), null, null),
                (ScanStateBridge) scope.get(Reflection.getOrCreateKotlinClass(ScanStateBridge.class), null, null),
                (ScanHistoryJobFinder) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryJobFinder.class), null, null),
                false,
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
