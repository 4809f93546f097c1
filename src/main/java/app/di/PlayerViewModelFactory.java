/*
 * Produces a new PlayerViewModel per lookup for the factory definition in FeatureModule2. It wires
 * the view model with a BuildConfigChecker, PermissionRequestHandler, SetPermissionDeniedUseCase
 * and OsVersionChecker taken from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlayerViewModelFactory extends Lambda implements Function2{

    public static final PlayerViewModelFactory INSTANCE = new PlayerViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each dependency resolves by class, with no qualifier or parameters, in argument order.
        // The ParametersHolder received here is never consulted.
        return new PlayerViewModel((BuildConfigChecker) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigChecker.class), null, null), (PermissionRequestHandler) scope.get(Reflection.getOrCreateKotlinClass(PermissionRequestHandler.class), null, null), (SetPermissionDeniedUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null), (OsVersionChecker) scope.get(Reflection.getOrCreateKotlinClass(OsVersionChecker.class), null, null));
    }

    PlayerViewModelFactory() {
        super(2);
    }

}
