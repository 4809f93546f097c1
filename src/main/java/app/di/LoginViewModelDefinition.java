package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates LoginViewModel (the corporate activation and login view model) from the scope; nothing
 * registered it, so the corporate screens could not get it from Koin.
 */
final class LoginViewModelDefinition extends Lambda implements Function2 {
    public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

    LoginViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(obj2, "it");
        return new LoginViewModel(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ActivationController) scope.get(Reflection.getOrCreateKotlinClass(ActivationController.class), null, null),
                (SubscriptionActivator) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionActivator.class), null, null),
                (Descriptor) scope.get(Reflection.getOrCreateKotlinClass(Descriptor.class), null, null),
                (ObserveTokenSetUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveTokenSetUseCase.class), null, null),
                (StoreReader) scope.get(Reflection.getOrCreateKotlinClass(StoreReader.class), null, null),
                (AdvanceLaunchTargetUseCase) scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null),
                (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
    }
}
