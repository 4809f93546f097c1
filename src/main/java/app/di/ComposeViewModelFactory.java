/*
 * Builds a ServiceStateUpdater whenever the Koin container requests one. invoke receives the
 * resolving Scope and the request's ParametersHolder, pulls each constructor dependency from that
 * Scope by class, and returns a new instance. ViewModelModule registers this singleton as a
 * factory definition, so each request runs invoke again and yields a separate object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComposeViewModelFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    public static final ComposeViewModelFactory INSTANCE = new ComposeViewModelFactory();

    ComposeViewModelFactory() {
        // Declares arity 2 to match Function2: the scope first, then the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Arguments arrive untyped; a caller passing other types gets ClassCastException before
        // any resolution starts.
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The parameters are null-checked but never read, so values passed at the request site do
        // not reach the constructor.
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves thirteen dependencies in constructor order, each by exact class with no
        // qualifier and no parameters. If any one cannot be resolved, the exception propagates and
        // no ServiceStateUpdater is created, so a new constructor argument needs a matching
        // definition in a loaded module.
        return new ServiceStateUpdater((ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (ProtectionStatusSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProtectionStatusSource.class), null, null), (ClockSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (UpdateScheduler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateScheduler.class), null, null), (LicenseGroupObserver) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LicenseGroupObserver.class), null, null), (FeatureGroupViewModel) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FeatureGroupViewModel.class), null, null), (ObservePrivacyStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null), (ObservePrivacyErrorUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyErrorUseCase.class), null, null), (ScanStateUpdater) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ScanStateUpdater.class), null, null), (ScanHistoryViewModel) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ScanHistoryViewModel.class), null, null), (ObserveSubscriptionStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (GroupStatusSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GroupStatusSource.class), null, null));
    }
}
