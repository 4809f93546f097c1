package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition. Koin caches the first EmailNormalizer it builds and returns that same
 * instance for later requests in the scope.
 */
final class SingleDefinition44 extends Lambda<EmailNormalizer> implements Function2<Scope, ParametersHolder, EmailNormalizer> {
    public static final SingleDefinition44 INSTANCE = new SingleDefinition44();

    SingleDefinition44() {
        super(2);
    }

    @Override
    public final EmailNormalizer invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // No dependencies are resolved, so building this object cannot fail on a missing Koin
        // binding.
        return new EmailNormalizer();
    }
}
