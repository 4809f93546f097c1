/*
 * Creates an ActivityMonitorAction per lookup from a FinderController and an AntiVirusEngine
 * resolved in the calling scope; ActivityMonitorModule registers INSTANCE under the Factory kind,
 * so no instance is cached.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ActivityMonitorActionFactory extends Lambda<ActivityMonitorAction> implements Function2<Scope, ParametersHolder, ActivityMonitorAction> {
    public static final ActivityMonitorActionFactory INSTANCE = new ActivityMonitorActionFactory();

    ActivityMonitorActionFactory() {
        super(2);
    }

    @Override
    public final ActivityMonitorAction invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so FinderController is resolved before
        // AntiVirusEngine; if either has no binding, Scope.get throws before the constructor runs.
        return new ActivityMonitorAction((FinderController) factory.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null), (AntiVirusEngine) factory.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null));
    }
}
