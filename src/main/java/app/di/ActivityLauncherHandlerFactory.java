/*
 * Builds a new ActivityLauncherHandler on every lookup from the ServiceController bound in the
 * resolving scope, and MainModule registers INSTANCE as a factory binding.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ActivityLauncherHandlerFactory extends Lambda<ActivityLauncherHandler> implements Function2<Scope, ParametersHolder, ActivityLauncherHandler> {
    public static final ActivityLauncherHandlerFactory INSTANCE = new ActivityLauncherHandlerFactory();

    ActivityLauncherHandlerFactory() {
        super(2);
    }

    @Override
    public final ActivityLauncherHandler invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters select the default ServiceController binding; the
        // ParametersHolder passed in is never read.
        return new ActivityLauncherHandler((ServiceController) factory.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null));
    }
}
