/*
 * Supplies a factory that builds a LatestSessionsAction around an AppSettings2 looked up in the
 * calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory25 extends Lambda implements Function2 {
    public static final ModuleFactory25 INSTANCE = new ModuleFactory25();

    ModuleFactory25() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no AppSettings2 definition, this get throws and nothing is built.
        // Otherwise every call constructs a new LatestSessionsAction.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new LatestSessionsAction((AppSettings2) obj);
    }
}
