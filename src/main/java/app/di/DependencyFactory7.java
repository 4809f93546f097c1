/*
 * Koin builder that creates DetailPreferences from ServiceListenerRegistry and TunnelController,
 * both resolved by type from the calling scope, once per resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory7 extends Lambda implements Function2 {
    public static final DependencyFactory7 INSTANCE = new DependencyFactory7();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ServiceListenerRegistry is resolved before TunnelController, matching the constructor's
        // parameter order.
        return new DetailPreferences((ServiceListenerRegistry) scope.get(Reflection.getOrCreateKotlinClass(ServiceListenerRegistry.class), null, null), (TunnelController) scope.get(Reflection.getOrCreateKotlinClass(TunnelController.class), null, null));
    }

    DependencyFactory7() {
        super(2);
    }
}
