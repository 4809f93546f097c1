/*
 * Koin factory function that builds an InstructionsViewModel from seven dependencies resolved out
 * of the calling scope. PlayerModelsModule registers INSTANCE for that type.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlayerStateFactory extends Lambda<InstructionsViewModel> implements Function2<Scope, ParametersHolder, InstructionsViewModel> {
    public static final PlayerStateFactory INSTANCE = new PlayerStateFactory();

    PlayerStateFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final InstructionsViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Null arguments throw before any lookup; the parameter holder is otherwise ignored.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each argument is resolved inline by class with no qualifier or parameters. Lookup order
        // equals constructor order: tracker, string task use case, pack setting action, notify
        // channel, launch-target use case, navigation use case, setup controller. The first
        // missing definition throws.
        return new InstructionsViewModel((EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (StringTaskUseCase) scope4.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null), (PackSettingAction) scope4.get(Reflection.getOrCreateKotlinClass(PackSettingAction.class), null, null), (NotifyChannel) scope4.get(Reflection.getOrCreateKotlinClass(NotifyChannel.class), null, null), (AdvanceLaunchTargetUseCase) scope4.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null), (ManualNavigationUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (CosmosSetupController) scope4.get(Reflection.getOrCreateKotlinClass(CosmosSetupController.class), null, null));
    }
}
