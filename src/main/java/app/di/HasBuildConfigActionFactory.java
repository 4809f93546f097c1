/*
 * ExtraModule uses this lambda as the definition for BuildConfigChecker2, so lookups of that type
 * in the root scope land here.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new BuildConfigChecker2 each time it is asked, using the ProductFeatures resolved from
 * the same scope.
 */
final class HasBuildConfigActionFactory extends Lambda implements Function2 {
    public static final HasBuildConfigActionFactory INSTANCE = new HasBuildConfigActionFactory();

    HasBuildConfigActionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The ProductFeatures lookup throws when no definition for it is reachable from this
        // scope. A BuildConfigChecker2 can therefore only be built where that binding exists.
        return new BuildConfigChecker2((ProductFeatures) scope4.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
