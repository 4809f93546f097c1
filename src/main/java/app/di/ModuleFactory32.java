/*
 * Supplies a factory that builds MiuiDeviceCompliance from four collaborators looked up in turn
 * from the calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory32 extends Lambda implements Function2 {
    public static final ModuleFactory32 INSTANCE = new ModuleFactory32();

    ModuleFactory32() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first three lookups are the same ones the UpdateChecker factory makes, in the same
        // order. UserTypeProvider is added as the fourth.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(GlobalKeyTimeoutAction.class), null, null);
        GlobalKeyTimeoutAction globalKeyTimeoutAction = (GlobalKeyTimeoutAction) obj2;
        Object obj3 = $this$factory.get(Reflection.getOrCreateKotlinClass(ContextGroupAction.class), null, null);
        ContextGroupAction contextGroupAction = (ContextGroupAction) obj3;
        Object obj4 = $this$factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null);
        // Arguments are passed in lookup order. The last one is cast inline, so a wrong binding
        // for UserTypeProvider fails while the constructor arguments are evaluated.
        return new MiuiDeviceCompliance(appSettings2, globalKeyTimeoutAction, contextGroupAction, (UserTypeProvider) obj4);
    }
}
