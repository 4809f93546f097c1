/*
 * Supplies a factory that builds a WrongCertificateDialogTrigger from a ManualNavigationUseCase, a
 * TamperingCheck and a Clock2, each looked up in the calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory34 extends Lambda implements Function2 {
    public static final ModuleFactory34 INSTANCE = new ModuleFactory34();

    ModuleFactory34() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) obj;
        // ModuleFactory45 constructs TamperingCheck around its own TamperCheckerImpl. Here the
        // type is taken from the scope as bound.
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(TamperingCheck.class), null, null);
        TamperingCheck tamperingCheck = (TamperingCheck) obj2;
        Object obj3 = $this$factory.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
        // The three arguments follow lookup order. Clock2 is cast only when it is passed, so a
        // failing Clock2 binding surfaces after the first two lookups.
        return new WrongCertificateDialogTrigger(manualNavigationUseCase, tamperingCheck, (Clock2) obj3);
    }
}
