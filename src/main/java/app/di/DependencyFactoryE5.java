/*
 * Koin builder that creates a TextCodec from the scope's ProductFeatures. AppModule3 registers it
 * as a factory, so each lookup of TextCodec produces a new codec.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactoryE5 extends Lambda implements Function2 {
    public static final DependencyFactoryE5 INSTANCE = new DependencyFactoryE5();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A missing ProductFeatures binding throws here, before the codec is constructed.
        return new TextCodec((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactoryE5() {
        super(2);
    }
}
