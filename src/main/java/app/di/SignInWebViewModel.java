package app.di;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view model of the sign-in web session (the SSO page, its address formed from the product's SSO iframe
 * format, base URL and app version). SessionViewModelDefinition builds it (SessionModule2 registers it); the
 * screen that shows the page stands in no file, so nothing calls a member: only the constructor is written.
 */
public final class SignInWebViewModel extends ViewModel {
    private final String ssoUrl;
    private final SessionRepository sessionRepository;
    private final ManualNavigationUseCase navigationUseCase;
    private final ResetApplicationUseCase resetApplicationUseCase;
    private final SubscriptionStatusViewModel subscriptionStatus;
    private final NotificationRepository notificationRepository;

    public SignInWebViewModel(String ssoUrl, SessionRepository sessionRepository, ManualNavigationUseCase navigationUseCase,
            ResetApplicationUseCase resetApplicationUseCase, SubscriptionStatusViewModel subscriptionStatus,
            NotificationRepository notificationRepository) {
        Intrinsics.checkNotNullParameter(ssoUrl, "ssoUrl");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(navigationUseCase, "navigationUseCase");
        Intrinsics.checkNotNullParameter(resetApplicationUseCase, "resetApplicationUseCase");
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.ssoUrl = ssoUrl;
        this.sessionRepository = sessionRepository;
        this.navigationUseCase = navigationUseCase;
        this.resetApplicationUseCase = resetApplicationUseCase;
        this.subscriptionStatus = subscriptionStatus;
        this.notificationRepository = notificationRepository;
    }
}
