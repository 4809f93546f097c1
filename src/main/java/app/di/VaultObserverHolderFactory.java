/*
 * Factory lambda that builds a VaultObserverHolder whose observer depends on a feature check made
 * at each call. It resolves ProductFeatures first and asks isIncluded(ProductCategory.KEY). Only
 * when that returns true is VaultObserver resolved; otherwise the holder is given null.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class VaultObserverHolderFactory extends Lambda implements Function2 {
    public static final VaultObserverHolderFactory INSTANCE = new VaultObserverHolderFactory();

    VaultObserverHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        VaultObserver vaultObserver;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The observer is only resolved when the feature is enabled
        if (((ProductFeatures) scope4.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY)) {
            vaultObserver = (VaultObserver) scope4.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null);
        } else {
            // On this path no VaultObserver binding is needed, and the holder is constructed with
            // a null observer.
            vaultObserver = null;
        }
        return new VaultObserverHolder(vaultObserver);
    }
}
