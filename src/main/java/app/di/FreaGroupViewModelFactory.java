/*
 * Creation body for FreaGroupViewModel: each call resolves the unqualified ObserveGroupUseCase
 * from the scope it is given and builds a new view model around it.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class FreaGroupViewModelFactory extends Lambda<FreaGroupViewModel> implements Function2<Scope, ParametersHolder, FreaGroupViewModel> {
    public static final FreaGroupViewModelFactory INSTANCE = new FreaGroupViewModelFactory();

    FreaGroupViewModelFactory() {
        super(2);
    }

    @Override
    public final FreaGroupViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If the ObserveGroupUseCase binding uses ObserveGroupUseCaseFactory, this lookup also
        // pulls FreaGroupSource and SubscriptionConsistencyChecker, so failures deep in that graph
        // surface here.
        return new FreaGroupViewModel((ObserveGroupUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveGroupUseCase.class), (Qualifier) null, (Function0) null));
    }
}
