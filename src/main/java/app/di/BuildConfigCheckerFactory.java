package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Factory lambda creating a new BuildConfigChecker per lookup, fed with the scope's
 * ProductFeatures binding.
 */
final class BuildConfigCheckerFactory extends Lambda implements Function2<Scope, fco.If, BuildConfigChecker> {
    public static final BuildConfigCheckerFactory INSTANCE = new BuildConfigCheckerFactory();

    BuildConfigCheckerFactory() {
        super(2);
    }

    @Override
    public final BuildConfigChecker invoke(Scope scope, fco.If parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Needs an unqualified ProductFeatures binding; lookup fails if none is registered.
        return new BuildConfigChecker((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null));
    }
}
