/*
 * Wires SecuritySettingsViewModel for Koin from seventeen scope lookups, the largest set among
 * these providers, including the three autofill dependencies that AutofillSetupViewModel also
 * receives. Lookups run strictly in statement order, each with no qualifier or parameters, and the
 * constructor runs only after every one succeeds. The passed parameters are checked for null and
 * then ignored, so the result depends only on what the scope defines.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds SecuritySettingsViewModel. The dependencies are resolved into locals first, and then
 * passed to the constructor.
 */
final class SeventeenDependencyViewModelProvider extends Lambda<SecuritySettingsViewModel> implements Function2<Scope, ParametersHolder, SecuritySettingsViewModel> {
    /**
     * Shared instance; the class has no instance fields, so repeated calls through it behave
     * alike.
     */
    public static final SeventeenDependencyViewModelProvider INSTANCE = new SeventeenDependencyViewModelProvider();

    SeventeenDependencyViewModelProvider() {
        // Arity 2 corresponds to the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    public SecuritySettingsViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The label names the receiver in the exception raised for a null scope.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each cast assumes the scope returns the requested type; a definition of another type
        // would raise ClassCastException at that statement.
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        BiometricChecker biometricChecker = (BiometricChecker) scope.get(Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null);
        KeyManagerAction keyManagerAction = (KeyManagerAction) scope.get(Reflection.getOrCreateKotlinClass(KeyManagerAction.class), null, null);
        CipherProvider cipherProvider = (CipherProvider) scope.get(Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null);
        CipherKeyResolver cipherKeyResolver = (CipherKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(CipherKeyResolver.class), null, null);
        SessionWatcher sessionWatcher = (SessionWatcher) scope.get(Reflection.getOrCreateKotlinClass(SessionWatcher.class), null, null);
        VaultServiceComponent vaultServiceComponent = (VaultServiceComponent) scope.get(Reflection.getOrCreateKotlinClass(VaultServiceComponent.class), null, null);
        StringDecoder2 stringDecoder = (StringDecoder2) scope.get(Reflection.getOrCreateKotlinClass(StringDecoder2.class), null, null);
        KeyDecryptor keyDecryptor = (KeyDecryptor) scope.get(Reflection.getOrCreateKotlinClass(KeyDecryptor.class), null, null);
        KeyClearAction keyClearAction = (KeyClearAction) scope.get(Reflection.getOrCreateKotlinClass(KeyClearAction.class), null, null);
        // These three autofill lookups match the dependencies CancelViewModelProvider passes to
        // AutofillSetupViewModel; whether both view models get the same objects depends on how
        // each type is defined.
        AutofillSettingsAction autofillSettingsAction = (AutofillSettingsAction) scope.get(Reflection.getOrCreateKotlinClass(AutofillSettingsAction.class), null, null);
        AutofillChecker autofillChecker = (AutofillChecker) scope.get(Reflection.getOrCreateKotlinClass(AutofillChecker.class), null, null);
        AutofillController autofillController = (AutofillController) scope.get(Reflection.getOrCreateKotlinClass(AutofillController.class), null, null);
        AutofillSupportCheckAction autofillSupportCheckAction = (AutofillSupportCheckAction) scope.get(Reflection.getOrCreateKotlinClass(AutofillSupportCheckAction.class), null, null);
        AutofillIntegrationComponent autofillIntegrationComponent = (AutofillIntegrationComponent) scope.get(Reflection.getOrCreateKotlinClass(AutofillIntegrationComponent.class), null, null);
        // EventTracker is also resolved by ForegroundViewModelProvider, PairViewModelProvider and
        // SevenDependencyViewModelProvider.
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // Resolved last, although it is the first constructor argument
        KeyStringChecker vaultComponent = (KeyStringChecker) scope.get(Reflection.getOrCreateKotlinClass(KeyStringChecker.class), null, null);
        // Argument order is the contract with the constructor: vaultComponent, a KeyStringChecker,
        // goes first, then the other sixteen in the order they were resolved, ending with
        // eventTracker.
        return new SecuritySettingsViewModel(
                vaultComponent,
                vaultNavigationUseCase,
                biometricChecker,
                keyManagerAction,
                cipherProvider,
                cipherKeyResolver,
                sessionWatcher,
                vaultServiceComponent,
                stringDecoder,
                keyDecryptor,
                keyClearAction,
                autofillSettingsAction,
                autofillChecker,
                autofillController,
                autofillSupportCheckAction,
                autofillIntegrationComponent,
                eventTracker
        );
    }
}
