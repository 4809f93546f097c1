/*
 * Supplies a factory that builds a ToggleSettingAction around an AppSettings2 looked up in the
 * calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory41 extends Lambda implements Function2 {
    public static final ModuleFactory41 INSTANCE = new ModuleFactory41();

    ModuleFactory41() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing AppSettings2 definition makes this get throw, so no ToggleSettingAction is
        // returned. Otherwise each call constructs a new one.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new ToggleSettingAction((AppSettings2) obj);
    }
}
