/*
 * Builds a new TrustedWifiPermissionViewModel for each request of its FeatureModule2 factory
 * definition. It uses a PermissionCheck, EventTracker and SetPermissionDeniedUseCase from the
 * calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SearchViewModelFactory extends Lambda implements Function2{

    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Dependencies resolve in argument order, by class only. The ParametersHolder is checked
        // for null and otherwise unused, so parameters given at injection time are dropped.
        return new TrustedWifiPermissionViewModel((PermissionCheck) scope.get(Reflection.getOrCreateKotlinClass(PermissionCheck.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SetPermissionDeniedUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null));
    }

    SearchViewModelFactory() {
        super(2);
    }

}
