package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared stateless factory lambda; its argument count is passed to the superclass.
 */
final class DependencyFactory5 extends Lambda implements Function2 {
    public static final DependencyFactory5 INSTANCE = new DependencyFactory5();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // TrackingAction depends only on EventTracker, resolved by type with no qualifier and no
        // parameters, so the default binding of that type is used.
        return new TrackingAction((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }

    DependencyFactory5() {
        super(2);
    }
}
