/*
 * Constructs a PrivacyDashboardViewModel on each Koin resolution. invoke resolves thirteen
 * collaborators into locals, performs one more lookup for ProductFeatures, and resolves two
 * further dependencies inline while building the argument list. Because Java evaluates arguments
 * left to right, the scope.get calls run in this order: the locals top to bottom, then
 * ProductFeatures, then SubscriptionStatusSource, then PrivacyStatusViewModel.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SixthViewModelFactory extends Lambda implements Function2 {
    public static final SixthViewModelFactory INSTANCE = new SixthViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // The Scope and the holder are null-checked, but parameter values from the caller are
        // never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Any of these lookups throws if its class has no definition, which stops construction
        // before the view model exists.
        PrivacyConsentUpdater privacyConsentUpdater = (PrivacyConsentUpdater) scope.get(Reflection.getOrCreateKotlinClass(PrivacyConsentUpdater.class), null, null);
        ObservePrivacyStatusUseCase observePrivacyStatusUseCase = (ObservePrivacyStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null);
        ObservePrivacyStatisticsUseCase actionSource = (ObservePrivacyStatisticsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatisticsUseCase.class), null, null);
        ResultTask resultTask = (ResultTask) scope.get(Reflection.getOrCreateKotlinClass(ResultTask.class), null, null);
        PrivacyPolicyFetcher privacyPolicyFetcher = (PrivacyPolicyFetcher) scope.get(Reflection.getOrCreateKotlinClass(PrivacyPolicyFetcher.class), null, null);
        PrivacyConsentCheck consentManager = (PrivacyConsentCheck) scope.get(Reflection.getOrCreateKotlinClass(PrivacyConsentCheck.class), null, null);
        TaskFactory taskFactory = (TaskFactory) scope.get(Reflection.getOrCreateKotlinClass(TaskFactory.class), null, null);
        ObservePrivacyErrorUseCase observePrivacyErrorUseCase = (ObservePrivacyErrorUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyErrorUseCase.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        ClockSource clockSource = (ClockSource) scope.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        AppSettingsAction appSettingsAction = (AppSettingsAction) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsAction.class), null, null);
        StoreSync storeSync = (StoreSync) scope.get(Reflection.getOrCreateKotlinClass(StoreSync.class), null, null);
        // Resolved but not passed on.
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // The fourteenth argument is a fixed false. The last two arguments are resolved inline
        // after ProductFeatures, left to right, so a missing SubscriptionStatusSource is reported
        // before PrivacyStatusViewModel is tried.
        return new PrivacyDashboardViewModel(privacyConsentUpdater, observePrivacyStatusUseCase, actionSource, resultTask, privacyPolicyFetcher, consentManager, taskFactory, observePrivacyErrorUseCase, manualNavigationUseCase, clockSource, eventTracker, appSettingsAction, storeSync, false, (SubscriptionStatusSource) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusSource.class), null, null), (PrivacyStatusViewModel) scope.get(Reflection.getOrCreateKotlinClass(PrivacyStatusViewModel.class), null, null));
    }

    SixthViewModelFactory() {
        // The arity of 2 matches invoke's signature.
        super(2);
    }
}
