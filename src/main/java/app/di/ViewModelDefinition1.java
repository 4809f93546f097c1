/*
 * Builds a SyncCodePresenter for Koin from two scope lookups, CipherFlowUseCase and then
 * EventTracker, passed to the constructor in that order. The lambda has no fields, so one INSTANCE
 * can be shared.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides SyncCodePresenter with CipherFlowUseCase and EventTracker.
 */
final class ViewModelDefinition1 extends Lambda implements Function2 {
    public static final ViewModelDefinition1 INSTANCE = new ViewModelDefinition1();

    ViewModelDefinition1() {
        super(2);
    }

    /**
     * Each get asks for the unqualified binding of a class and passes no parameters. If
     * CipherFlowUseCase is unbound, Koin throws before EventTracker is looked up, and no presenter
     * is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        CipherFlowUseCase cipherFlowUseCase = (CipherFlowUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(CipherFlowUseCase.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new SyncCodePresenter(cipherFlowUseCase, eventTracker);
    }
}
