/*
 * Supplies a factory that produces an UpdateChecker from three collaborators. They are looked up
 * from the calling Koin scope in the same order the constructor takes them.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds UpdateChecker (the type AppModule2 registers it under) from AppSettings2, GlobalKeyTimeoutAction and ContextGroupAction, the same
 * first three dependencies the compliance and instruction factories use.
 */
final class ModuleFactory27 extends Lambda implements Function2 {
    public static final ModuleFactory27 INSTANCE = new ModuleFactory27();

    ModuleFactory27() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The arguments are checked for null first, so the three lookups below never run with a
        // null scope.
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(GlobalKeyTimeoutAction.class), null, null);
        GlobalKeyTimeoutAction globalKeyTimeoutAction = (GlobalKeyTimeoutAction) obj2;
        Object obj3 = $this$factory.get(Reflection.getOrCreateKotlinClass(ContextGroupAction.class), null, null);
        // ContextGroupAction is cast inline as the third argument. A bound object of another type
        // raises ClassCastException while the argument is evaluated, after the other two lookups
        // have already run.
        return new UpdateChecker(appSettings2, globalKeyTimeoutAction, (ContextGroupAction) obj3);
    }
}
