package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for ExternalTargetQuery. It takes no dependencies, so each request just constructs a
 * new, independent query object.
 */
final class FactoryDefinition45 extends Lambda<ExternalTargetQuery> implements Function2<Scope, ParametersHolder, ExternalTargetQuery> {
    public static final FactoryDefinition45 INSTANCE = new FactoryDefinition45();

    FactoryDefinition45() {
        super(2);
    }

    @Override
    public final ExternalTargetQuery invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Nothing is read from the scope or the parameters. Both arguments are only null-checked.
        return new ExternalTargetQuery();
    }
}
