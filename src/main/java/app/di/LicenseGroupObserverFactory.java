/*
 * Creation body for LicenseGroupObserver, registered by PurchaseModule as a factory. Each lookup
 * resolves ObserveGroupUseCase, ProductFeatures, AppSettings2, Provisioning and ViewConfigChecker
 * from the calling scope. It also resolves a VaultStateChecker whose presence depends on whether
 * ProductFeatures includes ProductCategory.KEY, then passes all six values to a new observer.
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

final class LicenseGroupObserverFactory extends Lambda<LicenseGroupObserver> implements Function2<Scope, ParametersHolder, LicenseGroupObserver> {
    public static final LicenseGroupObserverFactory INSTANCE = new LicenseGroupObserverFactory();

    LicenseGroupObserverFactory() {
        super(2);
    }

    @Override
    public final LicenseGroupObserver invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The handler is only resolved when the feature is enabled
        VaultStateChecker dilHandler = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null)).isIncluded(ProductCategory.KEY) ? (VaultStateChecker) scope.get(Reflection.getOrCreateKotlinClass(VaultStateChecker.class), (Qualifier) null, (Function0) null) : null;
        // Arguments resolve left to right after the gate above, so a missing binding for any later
        // type still throws even when the vault handler was skipped.
        return new LicenseGroupObserver((ObserveGroupUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveGroupUseCase.class), (Qualifier) null, (Function0) null), (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null), dilHandler, (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), (Qualifier) null, (Function0) null), (Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), (Qualifier) null, (Function0) null), (ViewConfigChecker) scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), (Qualifier) null, (Function0) null));
    }
}
