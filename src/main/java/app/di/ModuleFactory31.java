/*
 * Supplies a factory that wraps the Android Context from the calling Koin scope in a new
 * ContextGroupAction.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory31 extends Lambda implements Function2 {
    public static final ModuleFactory31 INSTANCE = new ModuleFactory31();

    ModuleFactory31() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context must be bound in the scope for this to succeed. The resulting type is in turn
        // looked up by the XiaomiInstructionsUseCase, UpdateChecker and MiuiDeviceCompliance
        // factories.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new ContextGroupAction((Context) obj);
    }
}
