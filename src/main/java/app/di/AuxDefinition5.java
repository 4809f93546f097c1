package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition. One Flag is cached per scope, so every consumer shares the same DefaultFlag
 * instance.
 */
final class AuxDefinition5 extends Lambda<Flag> implements Function2<Scope, ParametersHolder, Flag> {
    public static final AuxDefinition5 INSTANCE = new AuxDefinition5();

    AuxDefinition5() {
        super(2);
    }

    @Override
    public final Flag invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // No dependencies are resolved, so creating the flag cannot fail on a missing binding.
        return new GaComponent();
    }
}
