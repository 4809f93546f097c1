/*
 * Supplies a factory that creates a GlobalKeyTimeoutAction with no dependencies; nothing is looked
 * up in the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory33 extends Lambda implements Function2 {
    public static final ModuleFactory33 INSTANCE = new ModuleFactory33();

    ModuleFactory33() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a fresh object, so whether its users share one depends on how this
        // factory is registered.
        return new GlobalKeyTimeoutAction();
    }
}
