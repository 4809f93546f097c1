package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * View model definition of the scan history list (ScanHistoryViewModel2): the history use case, the
 * scan status, navigation and tracking; not the corporate layout (false, as the other view model
 * definitions of this build).
 */
final class ScanHistoryListViewModelFactory extends Lambda<ScanHistoryViewModel2> implements Function2<Scope, ParametersHolder, ScanHistoryViewModel2> {
    public static final ScanHistoryListViewModelFactory INSTANCE = new ScanHistoryListViewModelFactory();

    ScanHistoryListViewModelFactory() {
        super(2);
    }

    @Override
    public final ScanHistoryViewModel2 invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ScanHistoryViewModel2(
                (ScanHistoryLoader) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryLoader.class), null, null),
                (ScanController2) scope.get(Reflection.getOrCreateKotlinClass(ScanController2.class), null, null),
                (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null),
                false,
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
