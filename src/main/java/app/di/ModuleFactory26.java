/*
 * Supplies a factory that builds a XiaomiInstructionsUseCase from six collaborators looked up in
 * turn from the calling Koin scope. They are passed to the constructor in the same order they are
 * looked up.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless two-argument function object; the INSTANCE below is created once when the class
 * loads.
 */
final class ModuleFactory26 extends Lambda implements Function2 {
    public static final ModuleFactory26 INSTANCE = new ModuleFactory26();

    ModuleFactory26() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The null checks run first, so no lookup ever sees a null scope.
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(GlobalKeyTimeoutAction.class), null, null);
        GlobalKeyTimeoutAction globalKeyTimeoutAction = (GlobalKeyTimeoutAction) obj2;
        Object obj3 = $this$factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) obj3;
        Object obj4 = $this$factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
        AccountStore accountStore = (AccountStore) obj4;
        // ManualNavigationUseCase is not kept in a typed local, so its cast happens only while the
        // constructor arguments are evaluated. A wrong bound type therefore fails there rather
        // than here.
        Object obj5 = $this$factory.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);

        // ContextGroupAction comes from the scope as bound. ModuleFactory31 is a factory that
        // constructs this type from a Context.
        Object obj6 = $this$factory.get(Reflection.getOrCreateKotlinClass(ContextGroupAction.class), null, null);
        return new XiaomiInstructionsUseCase(appSettings2, globalKeyTimeoutAction, userTypeProvider, accountStore, (ManualNavigationUseCase) obj5, (ContextGroupAction) obj6);
    }
}
