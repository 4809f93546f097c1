package app.di;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view model of the sign-in screen that the launch flow's LOGIN_VIEW opens (ApplicationModule registers
 * it): the sign-in session, the sign-in bundle of services, the launch flow's next step, the token refresh,
 * the subscription status, the user agent and the event tracker it works with.
 */
public final class SafeLoginViewModel extends AndroidViewModel {
    private final LoginSession loginSession;
    private final MainBundle mainBundle;
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    private final RefreshTask refreshTask;
    private final SubscriptionStatusViewModel subscriptionStatus;
    private final UserAgentBuilder userAgentBuilder;
    private final EventTracker tracking;

    public SafeLoginViewModel(Application application, LoginSession loginSession, MainBundle mainBundle,
            AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase, RefreshTask refreshTask,
            SubscriptionStatusViewModel subscriptionStatus, UserAgentBuilder userAgentBuilder, EventTracker tracking) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(loginSession, "loginSession");
        Intrinsics.checkNotNullParameter(mainBundle, "mainBundle");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        Intrinsics.checkNotNullParameter(refreshTask, "refreshTask");
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        Intrinsics.checkNotNullParameter(userAgentBuilder, "userAgentBuilder");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.loginSession = loginSession;
        this.mainBundle = mainBundle;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
        this.refreshTask = refreshTask;
        this.subscriptionStatus = subscriptionStatus;
        this.userAgentBuilder = userAgentBuilder;
        this.tracking = tracking;
    }
}
