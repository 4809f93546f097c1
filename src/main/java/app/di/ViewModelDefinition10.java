/*
 * Creates a RecoveryCodeViewModel from the QrKeyFlow and EventTracker bound in the Koin scope,
 * resolving them in constructor order and returning a fresh instance on each call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides RecoveryCodeViewModel with QrKeyFlow and EventTracker.
 */
final class ViewModelDefinition10 extends Lambda implements Function2 {
    public static final ViewModelDefinition10 INSTANCE = new ViewModelDefinition10();

    ViewModelDefinition10() {
        super(2);
    }

    /**
     * Koin hands over the scope first and the parameters holder second, and the casts throw
     * ClassCastException on any other pair. The holder is only null-checked, so any injected
     * parameters are ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        QrKeyFlow qrKeyFlow = (QrKeyFlow) scope.get(
                Reflection.getOrCreateKotlinClass(QrKeyFlow.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new RecoveryCodeViewModel(qrKeyFlow, eventTracker);
    }
}
