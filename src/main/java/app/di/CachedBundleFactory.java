/*
 * Creates a FateLicenseChecker on demand for the container, pulling an AppSettings2, a
 * Provisioning and a ViewConfigChecker from the scope passed to invoke. ServiceModule2 registers
 * it as a factory, so each lookup of the checker runs invoke again and gets a new object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CachedBundleFactory extends Lambda implements Function2 {
    public static final CachedBundleFactory INSTANCE = new CachedBundleFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the three lookups left to right, so a dependency that cannot be resolved
        // throws before any checker is built. The parameters holder is checked for null but never
        // read.
        return new FateLicenseChecker(
                (AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class),
                        null,
                        null),
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null),
                (ViewConfigChecker) $this$factory.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class),
                        null,
                        null)
        );
    }

    CachedBundleFactory() {
        super(2);
    }
}
