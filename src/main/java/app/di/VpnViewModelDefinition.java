package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin view-model definition for VpnViewModel (the VPN feature and status screens), built from the
 * privacy settings, the manual navigation use case, the VPN toggle use case, the subscription slice and the corporate
 * flag (false, as the other view models of this build are given); the call parameters go unused.
 */
final class VpnViewModelDefinition extends Lambda implements Function2 {
    public static final VpnViewModelDefinition INSTANCE = new VpnViewModelDefinition();

    VpnViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VpnViewModel((PrivacySettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (PrivacyConsentUpdater) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyConsentUpdater.class), null, null), (SubscriptionStatusSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusSource.class), null, null), false);
    }
}
