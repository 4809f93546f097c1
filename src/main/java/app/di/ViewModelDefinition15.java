/*
 * Builds an IconCustomiseViewModel whose only dependency is the EventTracker bound in the Koin
 * scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition: provides IconCustomiseViewModel with EventTracker.
 */
final class ViewModelDefinition15 extends Lambda implements Function2 {
    public static final ViewModelDefinition15 INSTANCE = new ViewModelDefinition15();

    ViewModelDefinition15() {
        super(2);
    }

    /**
     * Both arguments are null-checked before any lookup, so a missing scope or holder fails with a
     * message naming the receiver or it. The holder is not read afterwards.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new IconCustomiseViewModel(eventTracker);
    }
}
