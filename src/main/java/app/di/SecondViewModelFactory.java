/*
 * Builds a PrivacySettingsViewModel for Koin. ViewModelModule2 registers INSTANCE as its Factory
 * definition, so each resolution runs this body with the resolving Scope and a ParametersHolder.
 * Fifteen collaborators are resolved by class, unqualified and without parameters, then passed
 * positionally to the constructor in the same order. No state is held between calls, and INSTANCE
 * only carries the function.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SecondViewModelFactory extends Lambda implements Function2 {
    public static final SecondViewModelFactory INSTANCE = new SecondViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // The parameter checks come first. The ParametersHolder is validated but never used, so
        // caller-supplied parameters have no effect on construction.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each get throws if its type has no definition reachable from this scope. Construction
        // stops at the first missing type, and no view model is produced.
        PrivacyActionHandler privacyActionHandler = (PrivacyActionHandler) scope.get(Reflection.getOrCreateKotlinClass(PrivacyActionHandler.class), null, null);
        HttpsModeCommand httpsModeCommand = (HttpsModeCommand) scope.get(Reflection.getOrCreateKotlinClass(HttpsModeCommand.class), null, null);
        SetTrackingProtectionUseCase setTrackingProtectionUseCase = (SetTrackingProtectionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetTrackingProtectionUseCase.class), null, null);
        HttpsModeTask httpsModeTask = (HttpsModeTask) scope.get(Reflection.getOrCreateKotlinClass(HttpsModeTask.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        AppResources appResources = (AppResources) scope.get(Reflection.getOrCreateKotlinClass(AppResources.class), null, null);
        ForegroundController2 foregroundController2 = (ForegroundController2) scope.get(Reflection.getOrCreateKotlinClass(ForegroundController2.class), null, null);
        StoreEvaluator storeEvaluator = (StoreEvaluator) scope.get(Reflection.getOrCreateKotlinClass(StoreEvaluator.class), null, null);
        // These two view model types are resolved through scope.get like any other dependency.
        // Each needs its own definition in a loaded module.
        PrivacyViewModel2 privacyViewModel2 = (PrivacyViewModel2) scope.get(Reflection.getOrCreateKotlinClass(PrivacyViewModel2.class), null, null);
        ThemeViewModel themeViewModel = (ThemeViewModel) scope.get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
        PrivacyEventHandler privacyEventHandler = (PrivacyEventHandler) scope.get(Reflection.getOrCreateKotlinClass(PrivacyEventHandler.class), null, null);
        VpnProtectionController vpnProtectionController = (VpnProtectionController) scope.get(Reflection.getOrCreateKotlinClass(VpnProtectionController.class), null, null);
        PermissionCheck permissionCheck = (PermissionCheck) scope.get(Reflection.getOrCreateKotlinClass(PermissionCheck.class), null, null);
        TextCodec textCodec = (TextCodec) scope.get(Reflection.getOrCreateKotlinClass(TextCodec.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // Fifteen positional arguments are passed in lookup order. Any change to the
        // PrivacySettingsViewModel constructor must be mirrored here.
        return new PrivacySettingsViewModel(privacyActionHandler, httpsModeCommand, setTrackingProtectionUseCase, httpsModeTask, manualNavigationUseCase, appResources, foregroundController2, storeEvaluator, privacyViewModel2, themeViewModel, privacyEventHandler, vpnProtectionController, permissionCheck, textCodec, eventTracker);
    }

    SecondViewModelFactory() {
        // The arity of 2 matches invoke's signature.
        super(2);
    }
}
