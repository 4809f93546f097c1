package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition for EulaConsentViewModel, registered in SessionModule: each lookup builds a new one from the unqualified
 * EventTracker, TrackingAction, SetTrackingAllowedUseCase, ManualNavigationUseCase, EulaAcceptor, EulaAcceptAction, MediaMetadataChecker, EulaStatusTask, BuildConfigTask, StringTaskUseCase bound in the resolving scope; the parameters are not used.
 */
final class EulaConsentViewModelFactory extends Lambda implements Function2 {

    public static final EulaConsentViewModelFactory INSTANCE = new EulaConsentViewModelFactory();

    EulaConsentViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EulaConsentViewModel(
                (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null),
                (TrackingAction) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackingAction.class), null, null),
                (SetTrackingAllowedUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SetTrackingAllowedUseCase.class), null, null),
                (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null),
                (EulaAcceptor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EulaAcceptor.class), null, null),
                (EulaAcceptAction) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EulaAcceptAction.class), null, null),
                (MediaMetadataChecker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MediaMetadataChecker.class), null, null),
                (EulaStatusTask) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EulaStatusTask.class), null, null),
                (BuildConfigTask) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BuildConfigTask.class), null, null),
                (StringTaskUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
    }
}
