package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared stateless factory; the parameter holder is unused.
 */
final class DependencyFactory63 extends Lambda implements Function2 {
    public static final DependencyFactory63 INSTANCE = new DependencyFactory63();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // BuildInfoProvider takes BuildConfig; as a factory it builds a new cache per resolution, so no
        // state is shared between callers.
        return new BuildInfoProvider((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactory63() {
        super(2);
    }
}
