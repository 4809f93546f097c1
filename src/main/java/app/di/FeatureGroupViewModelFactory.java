/*
 * Creation body for FeatureGroupViewModel, registered by PurchaseModule as a factory. Each lookup
 * resolves four unqualified bindings from the calling scope (ObserveGroupUseCase, ProductFeatures,
 * Provisioning and ViewConfigChecker) and passes them in that order to a new view model.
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

final class FeatureGroupViewModelFactory extends Lambda<FeatureGroupViewModel> implements Function2<Scope, ParametersHolder, FeatureGroupViewModel> {
    public static final FeatureGroupViewModelFactory INSTANCE = new FeatureGroupViewModelFactory();

    FeatureGroupViewModelFactory() {
        super(2);
    }

    @Override
    public final FeatureGroupViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so resolution follows the constructor order; the
        // first missing binding stops the chain with a Koin exception, and the later types are
        // never looked up.
        return new FeatureGroupViewModel((ObserveGroupUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveGroupUseCase.class), (Qualifier) null, (Function0) null), (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null), (Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), (Qualifier) null, (Function0) null), (ViewConfigChecker) scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), (Qualifier) null, (Function0) null));
    }
}
