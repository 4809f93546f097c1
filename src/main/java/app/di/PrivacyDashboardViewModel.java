package app.di;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy dashboard's view model, built by SixthViewModelFactory (registered in ViewModelsModule2)
 * from the privacy use cases: the VPN toggle, its status, statistics and errors, the privacy policy,
 * the consent check, the feature state, the main-view promotion flag, the subscription status and
 * the Chrome lite-mode instructions. No file holds its body and no screen asks Koin for it: only the
 * constructor is written.
 */
public final class PrivacyDashboardViewModel extends ViewModel {
    private final PrivacyConsentUpdater togglePrivacyTurnedOnUseCase;
    private final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;
    private final ObservePrivacyStatisticsUseCase observePrivacyStatisticsUseCase;
    private final ResultTask resultTask;
    private final PrivacyPolicyFetcher privacyPolicyFetcher;
    private final PrivacyConsentCheck privacyConsentCheck;
    private final TaskFactory taskFactory;
    private final ObservePrivacyErrorUseCase observePrivacyErrorUseCase;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final ClockSource observePrivacyFeatureUIStateUseCase;
    private final EventTracker tracking;
    private final AppSettingsAction setShouldPromotePrivacyProtectionInMainViewUseCase;
    private final StoreSync storeSync;
    private final boolean flag;
    private final SubscriptionStatusSource subscriptionStatusSource;
    private final PrivacyStatusViewModel observeChromeLiteModeInstructionsUseCase;

    public PrivacyDashboardViewModel(PrivacyConsentUpdater togglePrivacyTurnedOnUseCase,
            ObservePrivacyStatusUseCase observePrivacyStatusUseCase,
            ObservePrivacyStatisticsUseCase observePrivacyStatisticsUseCase, ResultTask resultTask,
            PrivacyPolicyFetcher privacyPolicyFetcher, PrivacyConsentCheck privacyConsentCheck, TaskFactory taskFactory,
            ObservePrivacyErrorUseCase observePrivacyErrorUseCase, ManualNavigationUseCase navigateManuallyUseCase,
            ClockSource observePrivacyFeatureUIStateUseCase, EventTracker tracking,
            AppSettingsAction setShouldPromotePrivacyProtectionInMainViewUseCase, StoreSync storeSync, boolean flag,
            SubscriptionStatusSource subscriptionStatusSource,
            PrivacyStatusViewModel observeChromeLiteModeInstructionsUseCase) {
        Intrinsics.checkNotNullParameter(togglePrivacyTurnedOnUseCase, "togglePrivacyTurnedOnUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyStatisticsUseCase, "observePrivacyStatisticsUseCase");
        Intrinsics.checkNotNullParameter(resultTask, "resultTask");
        Intrinsics.checkNotNullParameter(privacyPolicyFetcher, "privacyPolicyFetcher");
        Intrinsics.checkNotNullParameter(privacyConsentCheck, "privacyConsentCheck");
        Intrinsics.checkNotNullParameter(taskFactory, "taskFactory");
        Intrinsics.checkNotNullParameter(observePrivacyErrorUseCase, "observePrivacyErrorUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyFeatureUIStateUseCase, "observePrivacyFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(setShouldPromotePrivacyProtectionInMainViewUseCase, "setShouldPromotePrivacyProtectionInMainViewUseCase");
        Intrinsics.checkNotNullParameter(storeSync, "storeSync");
        Intrinsics.checkNotNullParameter(subscriptionStatusSource, "subscriptionStatusSource");
        Intrinsics.checkNotNullParameter(observeChromeLiteModeInstructionsUseCase, "observeChromeLiteModeInstructionsUseCase");
        this.togglePrivacyTurnedOnUseCase = togglePrivacyTurnedOnUseCase;
        this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
        this.observePrivacyStatisticsUseCase = observePrivacyStatisticsUseCase;
        this.resultTask = resultTask;
        this.privacyPolicyFetcher = privacyPolicyFetcher;
        this.privacyConsentCheck = privacyConsentCheck;
        this.taskFactory = taskFactory;
        this.observePrivacyErrorUseCase = observePrivacyErrorUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.observePrivacyFeatureUIStateUseCase = observePrivacyFeatureUIStateUseCase;
        this.tracking = tracking;
        this.setShouldPromotePrivacyProtectionInMainViewUseCase = setShouldPromotePrivacyProtectionInMainViewUseCase;
        this.storeSync = storeSync;
        this.flag = flag;
        this.subscriptionStatusSource = subscriptionStatusSource;
        this.observeChromeLiteModeInstructionsUseCase = observeChromeLiteModeInstructionsUseCase;
    }
}
