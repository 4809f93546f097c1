package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory for ProfileViewModel. It resolves a task source, navigation and tracking from the
 * scope; the parameters go unused.
 */
final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope $this$viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Shares its dependency set with InboxViewModelFactory but builds a different view model
        // type.
        return new PasswordVaultViewModel((ObserveSubscriptionStatusUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (ManualNavigationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (EventTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
