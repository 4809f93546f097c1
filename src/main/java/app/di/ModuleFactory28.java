/*
 * Supplies a factory that builds an AppSettingsWrapper around an AppSettings2 looked up in the
 * calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory28 extends Lambda implements Function2 {
    public static final ModuleFactory28 INSTANCE = new ModuleFactory28();

    ModuleFactory28() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        // Each call constructs a new wrapper. AdvanceLaunchTargetUseCase's factory looks up
        // AppSettingsWrapper as its own type, so that lookup can reach this factory if it is the
        // one registered.
        return new AppSettingsWrapper((AppSettings2) obj);
    }
}
