package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** ServiceModuleDefinition's factory for DetailMapper. */
final class DetailMapperFactory extends Lambda<DetailMapper> implements Function2<Scope, ParametersHolder, DetailMapper> {
    public static final DetailMapperFactory INSTANCE = new DetailMapperFactory();

    DetailMapperFactory() {
        super(2);
    }

    @Override
    public final DetailMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DetailMapper();
    }
}
