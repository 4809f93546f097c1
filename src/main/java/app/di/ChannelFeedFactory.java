/*
 * Koin factory function that builds a PrivacyProtectionUnlockedViewModel from the scope it is
 * called with. Each of the seven constructor dependencies is resolved from that scope.
 * ChannelModelsModule stores INSTANCE as the definition for this view model type, so every request
 * for it runs invoke once.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ChannelFeedFactory extends Lambda<PrivacyProtectionUnlockedViewModel> implements Function2<Scope, ParametersHolder, PrivacyProtectionUnlockedViewModel> {
    /**
     * Single shared instance with no fields, so reusing it across lookups carries nothing from one
     * call to the next.
     */
    public static final ChannelFeedFactory INSTANCE = new ChannelFeedFactory();

    ChannelFeedFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PrivacyProtectionUnlockedViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Both arguments must be non-null or the Kotlin check throws before any lookup happens;
        // the parameter holder is checked but never read.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each dependency is looked up by class with no qualifier and no parameters, in
        // constructor order. If any lookup has no matching definition, Koin throws and no view
        // model is built.
        return new PrivacyProtectionUnlockedViewModel((ManualNavigationUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (PrivacyConsentUpdater) scope4.get(Reflection.getOrCreateKotlinClass(PrivacyConsentUpdater.class), null, null), (AppSettingsTask) scope4.get(Reflection.getOrCreateKotlinClass(AppSettingsTask.class), null, null), (ObservePrivacyErrorUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ObservePrivacyErrorUseCase.class), null, null), (ObservePrivacyStatusUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null), (AppSettingsAction) scope4.get(Reflection.getOrCreateKotlinClass(AppSettingsAction.class), null, null), (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
