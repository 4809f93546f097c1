/*
 * Koin definition function that builds a SafeLoginViewModel. It resolves each of its eight
 * constructor dependencies from the calling scope by type alone, with no qualifier and no
 * parameters.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ApplicationViewModelDefinition extends Lambda<SafeLoginViewModel> implements Function2<Scope, ParametersHolder, SafeLoginViewModel> {
    /**
     * Holds no state, so one shared instance can serve every registration that points at it.
     */
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    ApplicationViewModelDefinition() {
        // The arity of 2 matches Function2, which takes the scope and the injection parameters.
        super(2);
    }

    @Override
    @NotNull
    public final SafeLoginViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are fetched in constructor argument order, from Application through
        // EventTracker. If any type has no definition, its get call throws, so no view model is
        // built. The ParametersHolder is checked for null but never read, so any values passed at
        // injection time have no effect on the result.
        return new SafeLoginViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (LoginSession) viewModel.get(Reflection.getOrCreateKotlinClass(LoginSession.class), null, null), (MainBundle) viewModel.get(Reflection.getOrCreateKotlinClass(MainBundle.class), null, null), (AdvanceLaunchTargetUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null), (RefreshTask) viewModel.get(Reflection.getOrCreateKotlinClass(RefreshTask.class), null, null), (SubscriptionStatusViewModel) viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null), (UserAgentBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null), (EventTracker) viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
