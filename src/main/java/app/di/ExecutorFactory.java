/*
 * Builds a fresh ProvisioningConfigLoader per request, passing it the Provisioning resolved from
 * the caller's scope; ServiceModule2 registers it under the ProvisioningConfigLoader type.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ExecutorFactory extends Lambda implements Function2 {
    /**
     * Single stateless instance; it can be shared across requests because invoke keeps no state
     * between calls.
     */
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProvisioningConfigLoader(
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null)
        );
    }

    ExecutorFactory() {
        super(2);
    }
}
