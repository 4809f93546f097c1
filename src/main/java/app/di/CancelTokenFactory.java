/*
 * Builds a MetadataAction whose only argument is a VaultObserver when ProductFeatures includes the
 * key category, and null otherwise.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CancelTokenFactory extends Lambda implements Function2 {
    public static final CancelTokenFactory INSTANCE = new CancelTokenFactory();

    CancelTokenFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The ternary keeps the lookup lazy: with the category excluded, the VaultObserver type is
        // never requested from the scope, so its definition may be absent.
        return new MetadataAction(((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY) ? (VaultObserver) scope.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null) : null);
    }
}
