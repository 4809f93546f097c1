/*
 * Koin factory function that creates a PrivacyViewModel3 from five dependencies taken out of the
 * requesting Scope. ViewModelModule registers it as a factory, so every request gets a fresh
 * instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ConnectionsViewModelFactory extends Lambda implements Function2 {
    public static final ConnectionsViewModelFactory INSTANCE = new ConnectionsViewModelFactory();

    ConnectionsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Both casts assume the calling convention of scope first and parameters second; other
        // argument types fail with ClassCastException.
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get looks up its dependency by class only, with a null qualifier and null
        // parameters, and the results are passed in the constructor's argument order. A missing
        // definition aborts construction.
        return new PrivacyViewModel3((ObserveSubscriptionStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (ObservePrivacyStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null), (ClockSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
