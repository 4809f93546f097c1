package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** ServiceModuleDefinition's factory for ChannelTokenSource. */
final class ChannelTokenSourceFactory extends Lambda<ChannelTokenSource> implements Function2<Scope, ParametersHolder, ChannelTokenSource> {
    public static final ChannelTokenSourceFactory INSTANCE = new ChannelTokenSourceFactory();

    ChannelTokenSourceFactory() {
        super(2);
    }

    @Override
    public final ChannelTokenSource invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ChannelTokenSource();
    }
}
