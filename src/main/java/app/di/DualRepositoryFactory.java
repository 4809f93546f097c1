/*
 * Produces an ObserveSubscriptionStatusUseCase for ServiceModule2's factory definition, resolving
 * its dependencies from the scope handed to invoke on every request.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DualRepositoryFactory extends Lambda implements Function2 {
    public static final DualRepositoryFactory INSTANCE = new DualRepositoryFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // Both arguments are checked before any lookup, so a null scope fails with no dependency
        // resolved.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // resolved, but not handed to the use case
        $this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class),
                null,
                null);
        // Provisioning is resolved before FreaGroupSource, matching the constructor order. Because
        // ProductFeatures is looked up before both, the use case is built only if a
        // ProductFeatures definition also resolves in the scope.
        return new ObserveSubscriptionStatusUseCase(
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null),
                (FreaGroupSource) $this$factory.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class),
                        null,
                        null)
        );
    }

    DualRepositoryFactory() {
        super(2);
    }
}
