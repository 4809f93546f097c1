package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** ServiceModuleDefinition's factory for RepositoryClient. */
final class RepositoryClientFactory extends Lambda<RepositoryClient> implements Function2<Scope, ParametersHolder, RepositoryClient> {
    public static final RepositoryClientFactory INSTANCE = new RepositoryClientFactory();

    RepositoryClientFactory() {
        super(2);
    }

    @Override
    public final RepositoryClient invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new RepositoryClient();
    }
}
