/*
 * Koin factory function that builds a LiteModeViewModel from five scope-resolved dependencies. It
 * first resolves them into locals and then passes them in constructor order. PlayerModelsModule
 * registers INSTANCE for the LiteModeViewModel type.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlayerControlsFactory extends Lambda<LiteModeViewModel> implements Function2<Scope, ParametersHolder, LiteModeViewModel> {
    public static final PlayerControlsFactory INSTANCE = new PlayerControlsFactory();

    PlayerControlsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LiteModeViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Null arguments throw here; the parameter holder is never consulted afterwards.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // dependencies are resolved in a different order than they are passed
        DialogAction dialogAction = (DialogAction) scope4.get(Reflection.getOrCreateKotlinClass(DialogAction.class), null, null);
        LatestSessionsAction latestSessionsAction = (LatestSessionsAction) scope4.get(Reflection.getOrCreateKotlinClass(LatestSessionsAction.class), null, null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) scope4.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null);
        DisabledUseCase disabledUseCase = (DisabledUseCase) scope4.get(Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, null);
        // All five lookups use class only, with no qualifier or parameters. Any missing definition
        // throws, and later lookups are not attempted.
        EventTracker eventTracker = (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // Constructor order is latestSessionsAction, disabledUseCase, dialogAction,
        // userTypeProvider, eventTracker. Lookup order only changes which dependency gets created
        // first, not the argument positions.
        return new LiteModeViewModel(latestSessionsAction, disabledUseCase, dialogAction, userTypeProvider, eventTracker);
    }
}
