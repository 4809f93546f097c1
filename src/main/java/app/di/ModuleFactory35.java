/*
 * Supplies a factory that creates a FlagEvaluator with no dependencies; the scope is null-checked
 * but not queried.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory35 extends Lambda implements Function2 {
    public static final ModuleFactory35 INSTANCE = new ModuleFactory35();

    ModuleFactory35() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every invocation constructs a separate FlagEvaluator. No state carries over between
        // calls because this class keeps none.
        return new FlagEvaluator();
    }
}
