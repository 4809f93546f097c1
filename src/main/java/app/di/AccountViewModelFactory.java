/*
 * Supplies the Koin builder that FeatureModule2 registers for LaunchTargetViewModel. Each call
 * resolves one AdvanceLaunchTargetUseCase from the calling scope and wraps it in a new view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AccountViewModelFactory extends Lambda implements Function2{

    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The ParametersHolder is checked for null but never read, so values passed at injection
        // time do not reach the view model.
        return new LaunchTargetViewModel((AdvanceLaunchTargetUseCase) scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null));
    }

    AccountViewModelFactory() {
        super(2);
    }

}
