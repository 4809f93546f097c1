/*
 * Koin factory function that builds a TrustedWifiViewModel from a ThemeViewModel, a
 * privacy-parameters use case and the event tracker. All three are resolved from the calling
 * scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for TrustedWifiViewModel; the shared INSTANCE keeps no state.
 */
final class SettingsAccountFactory extends Lambda<TrustedWifiViewModel> implements Function2<Scope, ParametersHolder, TrustedWifiViewModel> {
    public static final SettingsAccountFactory INSTANCE = new SettingsAccountFactory();

    SettingsAccountFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TrustedWifiViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Both arguments must be non-null; the parameter holder is not read.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The theme view model is taken from the same scope, so its own registration decides
        // whether a fresh or shared instance is injected.
        return new TrustedWifiViewModel((ThemeViewModel) scope4.get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null), (SetPrivacyParametersUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetPrivacyParametersUseCase.class), null, null), (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
