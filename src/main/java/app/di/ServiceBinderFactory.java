/*
 * Builds an AppInitHandler from the AppInitState and the AdvanceLaunchTargetUseCase resolved from
 * the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ServiceBinderFactory extends Lambda implements Function2 {
    public static final ServiceBinderFactory INSTANCE = new ServiceBinderFactory();

    ServiceBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object appInitState = scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);

        // AppInitState is resolved before AdvanceLaunchTargetUseCase, and both go to the
        // constructor in that order. The same two types also feed other objects in this package,
        // such as AppInitializer and ResetApplicationUseCase.
        return new AppInitHandler((AppInitState) appInitState, (AdvanceLaunchTargetUseCase) scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null));
    }
}
