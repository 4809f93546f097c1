/*
 * Koin factory function that builds an IdMonitoringViewModel from three dependencies resolved in
 * the calling Scope. ViewModelModule registers it as a factory, so no instance is reused between
 * requests.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class InboxViewModelFactory extends Lambda implements Function2 {
    public static final InboxViewModelFactory INSTANCE = new InboxViewModelFactory();

    InboxViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Checked for null but otherwise ignored; request-time parameters have no effect on the
        // created object.
        Intrinsics.checkNotNullParameter(it, "it");
        // The three dependencies are resolved by class with no qualifier, in constructor order; if
        // any lookup fails, nothing is constructed.
        return new IdMonitoringViewModel((ObserveSubscriptionStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
