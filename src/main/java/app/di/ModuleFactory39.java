/*
 * Supplies a factory that builds PostListeners from the ProductFeatures looked up in the calling
 * Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory39 extends Lambda implements Function2 {
    public static final ModuleFactory39 INSTANCE = new ModuleFactory39();

    ModuleFactory39() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProductFeatures is the same type the UpgradeUseCase factory consults for its KEY check.
        // The PostListeners built here is what the TenantIdResolver factory looks up.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        return new PostListeners((ProductFeatures) obj);
    }
}
