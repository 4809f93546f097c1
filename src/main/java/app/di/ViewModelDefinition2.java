/*
 * Assembles an UnlockViewModel from 16 bindings resolved one by one out of the Koin scope and
 * passed positionally to its constructor. Each lookup asks for the default, unqualified binding
 * with no parameters, so all 16 types must be bound in this scope. The first missing one stops
 * construction with a Koin exception. The parameters holder passed by the caller is only
 * null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides UnlockViewModel (CipherViewModel) with 16 dependencies.
 */
final class ViewModelDefinition2 extends Lambda implements Function2 {
    public static final ViewModelDefinition2 INSTANCE = new ViewModelDefinition2();

    ViewModelDefinition2() {
        super(2);
    }

    /**
     * Returns Object because Function2 requires it, and the value is always a newly constructed
     * UnlockViewModel.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        DigestAdapter digestAdapter = (DigestAdapter) scope.get(
                Reflection.getOrCreateKotlinClass(DigestAdapter.class), null, null);
        CipherAdapter cipherAdapter = (CipherAdapter) scope.get(
                Reflection.getOrCreateKotlinClass(CipherAdapter.class), null, null);
        CipherKeyWrapper cipherKeyWrapper = (CipherKeyWrapper) scope.get(
                Reflection.getOrCreateKotlinClass(CipherKeyWrapper.class), null, null);
        BiometricChecker biometricChecker = (BiometricChecker) scope.get(
                Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null);
        KeyManagerAction keyManagerAction = (KeyManagerAction) scope.get(
                Reflection.getOrCreateKotlinClass(KeyManagerAction.class), null, null);
        // CipherKeyResolver is resolved sixth here. The EntryCache and MasterPasswordViewModel
        // definitions resolve the same type, and whether they receive one instance depends on its
        // registration.
        CipherKeyResolver cipherKeyResolver = (CipherKeyResolver) scope.get(
                Reflection.getOrCreateKotlinClass(CipherKeyResolver.class), null, null);
        SessionWatcher sessionWatcher = (SessionWatcher) scope.get(
                Reflection.getOrCreateKotlinClass(SessionWatcher.class), null, null);
        CipherProvider cipherProvider = (CipherProvider) scope.get(
                Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null);
        // SessionSchedulerListener and, later, SessionSchedulerHandler are distinct types, so each
        // needs its own binding. They fill positions nine and thirteen.
        SessionSchedulerListener sessionSchedulerListener = (SessionSchedulerListener) scope.get(
                Reflection.getOrCreateKotlinClass(SessionSchedulerListener.class), null, null);
        KeyedCountFlow keyedCountFlow = (KeyedCountFlow) scope.get(
                Reflection.getOrCreateKotlinClass(KeyedCountFlow.class), null, null);
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        SessionSchedulerHandler sessionSchedulerHandler = (SessionSchedulerHandler) scope.get(
                Reflection.getOrCreateKotlinClass(SessionSchedulerHandler.class), null, null);
        AutofillResponseFactory autofillResponseFactory = (AutofillResponseFactory) scope.get(
                Reflection.getOrCreateKotlinClass(AutofillResponseFactory.class), null, null);
        KeyRefreshHandler keyRefreshHandler = (KeyRefreshHandler) scope.get(
                Reflection.getOrCreateKotlinClass(KeyRefreshHandler.class), null, null);
        // KeyManagerBinder is the last lookup and the sixteenth argument, distinct from
        // KeyManagerAction in fifth place.
        KeyManagerBinder keyManagerBinder = (KeyManagerBinder) scope.get(
                Reflection.getOrCreateKotlinClass(KeyManagerBinder.class), null, null);
        // Arguments are matched by position only, so the list must follow the constructor's
        // parameter order. For example, inserting a dependency after CipherProvider shifts every
        // later argument, from position nine onward, by one.
        return new UnlockViewModel(digestAdapter, cipherAdapter, cipherKeyWrapper, biometricChecker,
                keyManagerAction, cipherKeyResolver, sessionWatcher, cipherProvider, sessionSchedulerListener,
                keyedCountFlow, vaultNavigationUseCase, eventTracker, sessionSchedulerHandler, autofillResponseFactory,
                keyRefreshHandler, keyManagerBinder);
    }
}
