package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * View model definition of the scan screen (ScanProgress): the antivirus module's use cases, the
 * network status, the subscription slice and navigation; not the corporate layout (false, as the
 * other view model definitions of this build).
 */
final class ScanProgressFactory extends Lambda<ScanProgress> implements Function2<Scope, ParametersHolder, ScanProgress> {
    public static final ScanProgressFactory INSTANCE = new ScanProgressFactory();

    ScanProgressFactory() {
        super(2);
    }

    @Override
    public final ScanProgress invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ScanProgress(
                (ScanController2) scope.get(Reflection.getOrCreateKotlinClass(ScanController2.class), null, null),
                (ScanHistoryObserver) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryObserver.class), null, null),
                (ScanHistoryViewModel) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), null, null),
                (ScanDateObserver) scope.get(Reflection.getOrCreateKotlinClass(ScanDateObserver.class), null, null),
                (AntiVirusEnabledHandler) scope.get(Reflection.getOrCreateKotlinClass(AntiVirusEnabledHandler.class), null, null),
                (ProtectionToggleObserver) scope.get(Reflection.getOrCreateKotlinClass(ProtectionToggleObserver.class), null, null),
                (NetworkStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusUseCase.class), null, null),
                (ScanStarter) scope.get(Reflection.getOrCreateKotlinClass(ScanStarter.class), null, null),
                (ScanSettingsPresenter) scope.get(Reflection.getOrCreateKotlinClass(ScanSettingsPresenter.class), null, null),
                (AntivirusSwitchPresenter) scope.get(Reflection.getOrCreateKotlinClass(AntivirusSwitchPresenter.class), null, null),
                (SubscriptionStatusSource) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusSource.class), null, null),
                (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null),
                false);
    }
}
