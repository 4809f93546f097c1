/*
 * Creation body for BuildConfigChecker, the first definition PurchaseModule registers. Each lookup
 * resolves the unqualified ProductFeatures binding and builds a new checker from it.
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

/**
 * Koin factory lambda: invoke receives the resolving scope and the lookup parameters and returns
 * the checker.
 */
final class BuildConfigCheckerFactory extends Lambda<BuildConfigChecker> implements Function2<Scope, ParametersHolder, BuildConfigChecker> {
    public static final BuildConfigCheckerFactory INSTANCE = new BuildConfigCheckerFactory();

    BuildConfigCheckerFactory() {
        super(2);
    }

    @Override
    public final BuildConfigChecker invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Koin throws here if no unqualified ProductFeatures binding is reachable from the scope.
        return new BuildConfigChecker((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null));
    }
}
