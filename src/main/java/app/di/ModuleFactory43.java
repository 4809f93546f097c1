package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SetTimeForHuaweiIntroductionUseCase from AppSettings2 and Clock2. The clock is resolved from the scope rather
 * than created here, so a different Clock2 can be bound in its place.
 */
final class ModuleFactory43 extends Lambda implements Function2 {
    public static final ModuleFactory43 INSTANCE = new ModuleFactory43();

    ModuleFactory43() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
        // Settings come first and the clock second, matching the constructor.
        return new SetTimeForHuaweiIntroductionUseCase(appSettings2, (Clock2) obj2);
    }
}
