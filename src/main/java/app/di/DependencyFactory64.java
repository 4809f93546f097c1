/*
 * Koin builder that creates a BuildConfigValidator from the ProductFeatures in the calling scope,
 * building a new validator on each resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory64 extends Lambda implements Function2 {
    public static final DependencyFactory64 INSTANCE = new DependencyFactory64();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ProductFeatures is looked up unqualified. A missing binding throws here and no validator
        // is returned.
        return new BuildConfigValidator((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactory64() {
        super(2);
    }
}
