/*
 * Koin factory function that builds a VpnPermissionViewModel from two settings use cases and the
 * event tracker, all resolved from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlayerSessionFactory extends Lambda<VpnPermissionViewModel> implements Function2<Scope, ParametersHolder, VpnPermissionViewModel> {
    public static final PlayerSessionFactory INSTANCE = new PlayerSessionFactory();

    PlayerSessionFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final VpnPermissionViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // A null scope or parameter holder throws here; the holder's contents are never read.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The collection-enabled use case, the privacy-enabled use case and the tracker are
        // resolved by class in that order and passed in the same order.
        return new VpnPermissionViewModel((SetCrashlyticsCollectionEnabledUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetCrashlyticsCollectionEnabledUseCase.class), null, null), (SetPrivacyEnabledUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetPrivacyEnabledUseCase.class), null, null), (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
