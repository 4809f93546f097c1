/*
 * Koin builder that creates a MediaMetadataChecker from the ProductFeatures in the calling scope.
 * AppModule3 indexes it under MediaMetadataChecker.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactoryE3 extends Lambda implements Function2 {
    public static final DependencyFactoryE3 INSTANCE = new DependencyFactoryE3();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Both arguments are checked for null before ProductFeatures is resolved, so a null scope
        // throws without any lookup.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // MediaMetadataChecker takes BuildConfig; as a factory it is rebuilt on each resolution.
        return new MediaMetadataChecker((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactoryE3() {
        super(2);
    }
}
