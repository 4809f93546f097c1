/*
 * Supplies a factory that builds a CaptionStateProvider from an AppSettings2 looked up in the
 * calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory36 extends Lambda implements Function2 {
    public static final ModuleFactory36 INSTANCE = new ModuleFactory36();

    ModuleFactory36() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if AppSettings2 is unbound. The resulting provider is what the
        // TenantIdResolver factory looks up as its first collaborator.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new CaptionStateProvider((AppSettings2) obj);
    }
}
