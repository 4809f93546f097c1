/*
 * Koin factory function that builds the presenter registered in PlayerModelsModule. It resolves
 * six dependencies from the calling scope and passes them straight to the constructor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlayerPlaybackFactory extends Lambda<HuaweiUltraPowerPresenter> implements Function2<Scope, ParametersHolder, HuaweiUltraPowerPresenter> {
    public static final PlayerPlaybackFactory INSTANCE = new PlayerPlaybackFactory();

    PlayerPlaybackFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final HuaweiUltraPowerPresenter invoke(Scope scope4, ParametersHolder parameterList) {
        // Null arguments throw here; the parameter holder is not used after this check.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Lookups run left to right in argument order, by class with no qualifier or parameters.
        // The event tracker comes first, then the toggle action, launch-target use case, launch
        // action, follow-up use case and introduction-time use case. A missing definition stops
        // construction at that point.
        return new HuaweiUltraPowerPresenter((EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ToggleSettingAction) scope4.get(Reflection.getOrCreateKotlinClass(ToggleSettingAction.class), null, null), (AdvanceLaunchTargetUseCase) scope4.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null), (ActivityLaunchAction) scope4.get(Reflection.getOrCreateKotlinClass(ActivityLaunchAction.class), null, null), (StoreFollowUpShownUseCase) scope4.get(Reflection.getOrCreateKotlinClass(StoreFollowUpShownUseCase.class), null, null), (SetTimeForHuaweiIntroductionUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetTimeForHuaweiIntroductionUseCase.class), null, null));
    }
}
