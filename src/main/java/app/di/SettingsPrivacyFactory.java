/*
 * Koin factory function that builds an AntivirusSettingsViewModel from eight dependencies resolved
 * out of the calling scope. The dependencies go into locals first and then into the constructor in
 * the same order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsPrivacyFactory extends Lambda<AntivirusSettingsViewModel> implements Function2<Scope, ParametersHolder, AntivirusSettingsViewModel> {
    /**
     * Shared stateless instance used as the definition body wherever this factory is registered.
     */
    public static final SettingsPrivacyFactory INSTANCE = new SettingsPrivacyFactory();

    SettingsPrivacyFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AntivirusSettingsViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Null arguments throw before any resolution; the parameter holder is otherwise unused.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each lookup is by class with no qualifier or parameters. They run top to bottom, so a
        // missing definition throws at that line and the later lookups are skipped.
        ActionParametersForwarder actionParametersForwarder = (ActionParametersForwarder) scope4.get(Reflection.getOrCreateKotlinClass(ActionParametersForwarder.class), null, null);
        AntiVirusEnabledHandler antiVirusEnabledHandler = (AntiVirusEnabledHandler) scope4.get(Reflection.getOrCreateKotlinClass(AntiVirusEnabledHandler.class), null, null);
        AntiVirusCardBinder antiVirusCardBinder = (AntiVirusCardBinder) scope4.get(Reflection.getOrCreateKotlinClass(AntiVirusCardBinder.class), null, null);
        UserProfileController userProfileController = (UserProfileController) scope4.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        // The scanner and the two status sources come from the same scope, so their registrations
        // decide whether each instance is shared with other view models.
        CosmosScanner cosmosScanner = (CosmosScanner) scope4.get(Reflection.getOrCreateKotlinClass(CosmosScanner.class), null, null);
        ProtectionStatusSource protectionStatusSource = (ProtectionStatusSource) scope4.get(Reflection.getOrCreateKotlinClass(ProtectionStatusSource.class), null, null);
        ScanResultObserver scanResultObserver = (ScanResultObserver) scope4.get(Reflection.getOrCreateKotlinClass(ScanResultObserver.class), null, null);
        // resolved, but the instance is not used
        scope4.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // The eight resolved values are passed in lookup order, followed by the literal false as
        // the last argument.
        return new AntivirusSettingsViewModel(actionParametersForwarder, antiVirusEnabledHandler, antiVirusCardBinder, userProfileController, manualNavigationUseCase, cosmosScanner, protectionStatusSource, scanResultObserver, false);
    }
}
