/*
 * Supplies a factory that builds an AppSettings from a PackageInstallListener looked up in the
 * calling Koin scope. AppSettings is a different type from the AppSettings2 that most factories
 * here look up.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory30 extends Lambda implements Function2 {
    public static final ModuleFactory30 INSTANCE = new ModuleFactory30();

    ModuleFactory30() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no PackageInstallListener definition, this lookup throws and no
        // AppSettings is built.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(PackageInstallListener.class), null, null);
        return new AppSettings((PackageInstallListener) obj);
    }
}
