/*
 * Koin factory function that builds a SettingsMainViewModel. It first reads a product feature flag
 * and then resolves a fixed set of dependencies. Two more dependencies are resolved only when the
 * flag is on, and null is passed in their place when it is off.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsMainFactory extends Lambda<SettingsMainViewModel> implements Function2<Scope, ParametersHolder, SettingsMainViewModel> {
    public static final SettingsMainFactory INSTANCE = new SettingsMainFactory();

    SettingsMainFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SettingsMainViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Null arguments throw here; parameterList is not read afterwards.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // ProductFeatures is resolved first because isIncluded(ProductCategory.KEY) decides
        // whether the two optional dependencies below are requested at all.
        boolean teacherMode = ((ProductFeatures) scope4.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY);
        TrackingAction trackingAction = (TrackingAction) scope4.get(Reflection.getOrCreateKotlinClass(TrackingAction.class), null, null);
        SetTrackingAllowedUseCase setTrackingAllowedUseCase = (SetTrackingAllowedUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetTrackingAllowedUseCase.class), null, null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) scope4.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null);
        AppSettings appSettings = (AppSettings) scope4.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        MediaMetadataChecker mediaMetadataChecker = (MediaMetadataChecker) scope4.get(Reflection.getOrCreateKotlinClass(MediaMetadataChecker.class), null, null);
        ProtectionStatusSource protectionStatusSource = (ProtectionStatusSource) scope4.get(Reflection.getOrCreateKotlinClass(ProtectionStatusSource.class), null, null);
        ProvisioningStateReporter provisioningStateReporter = (ProvisioningStateReporter) scope4.get(Reflection.getOrCreateKotlinClass(ProvisioningStateReporter.class), null, null);
        ClockSource clockSource = (ClockSource) scope4.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
        LicenseGroupObserver licenseGroupObserver = (LicenseGroupObserver) scope4.get(Reflection.getOrCreateKotlinClass(LicenseGroupObserver.class), null, null);
        // When teacherMode is false, VaultStateChecker is never requested, so a missing definition
        // for it cannot break construction. Example: isIncluded returns false, so dilHandler and
        // externalTargetQuery are both null.
        VaultStateChecker dilHandler = teacherMode ? (VaultStateChecker) scope4.get(Reflection.getOrCreateKotlinClass(VaultStateChecker.class), null, null) : null;
        // Same gate as dilHandler: the query is fetched only when the feature is included.
        ExternalTargetQuery externalTargetQuery = teacherMode ? (ExternalTargetQuery) scope4.get(Reflection.getOrCreateKotlinClass(ExternalTargetQuery.class), null, null) : null;
        // The tracker is resolved unconditionally, after the gated lookups.
        EventTracker eventTracker = (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // resolved once more; the instance is not used
        scope4.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // Argument order differs from lookup order: protectionStatusSource is resolved before
        // provisioningStateReporter but passed after it. The two gated values may be null, and the
        // last argument is the literal false.
        return new SettingsMainViewModel(trackingAction, setTrackingAllowedUseCase, userTypeProvider, appSettings, manualNavigationUseCase, mediaMetadataChecker, provisioningStateReporter, protectionStatusSource, clockSource, licenseGroupObserver, dilHandler, externalTargetQuery, eventTracker, false);
    }
}
