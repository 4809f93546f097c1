/*
 * Koin builder that creates a PermissionChecker from the ProductFeatures binding in the calling
 * scope, once per resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory58 extends Lambda implements Function2 {
    public static final DependencyFactory58 INSTANCE = new DependencyFactory58();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PermissionChecker takes only BuildConfig, resolved by type; several factories in this package
        // depend on that same binding.
        return new PermissionChecker((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactory58() {
        super(2);
    }
}
