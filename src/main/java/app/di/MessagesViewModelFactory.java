/*
 * Koin factory function that builds a PrivacyVpnViewModel from seven dependencies resolved in the
 * calling Scope. ViewModelModule registers it for PrivacyVpnViewModel as a factory definition, so
 * every request constructs a new one.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class MessagesViewModelFactory extends Lambda implements Function2 {
    public static final MessagesViewModelFactory INSTANCE = new MessagesViewModelFactory();

    MessagesViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The ParametersHolder is only null-checked; nothing from it is passed on.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by exact class, with a null qualifier and null parameters,
        // in constructor order. PrivacyStatusViewModel is itself taken from the container, so its
        // own definition decides whether this instance receives a shared or a fresh one.
        return new PrivacyVpnViewModel((ObservePrivacyErrorUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyErrorUseCase.class), null, null), (ObservePrivacyStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null), (ClockSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (PrivacyConsentUpdater) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyConsentUpdater.class), null, null), (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (PrivacyStatusViewModel) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyStatusViewModel.class), null, null), (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
