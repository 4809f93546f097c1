/*
 * Supplies a factory that builds a PackSettingAction around an AppSettings2 looked up in the
 * calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory37 extends Lambda implements Function2 {
    public static final ModuleFactory37 INSTANCE = new ModuleFactory37();

    ModuleFactory37() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If AppSettings2 cannot be resolved, this get throws and no action is built. Otherwise
        // each call yields a new PackSettingAction.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new PackSettingAction((AppSettings2) obj);
    }
}
