package app.di;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.telteno.ms.swisscom.sa.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;

/**
 * The view model of the sign-in screen that the launch flow's LOGIN_VIEW opens (ApplicationModule registers
 * it): the sign-in session, the sign-in bundle of services, the launch flow's next step, the token refresh,
 * the subscription status, the user agent and the event tracker it works with.
 * start runs the sign-in session for a kind of sign-in (its answer, the page's parameters, is getUrlParams);
 * finish takes the page's answer: a signed-in account is kept (the CCR client credentials, the account's
 * settings), the provisioning asked again, the activation that follows it run (ProvisioningPresenter: the remote
 * settings read for the account's tenant among its steps) and the launch flow goes on; an error shows the page's message.
 */
public final class SafeLoginViewModel extends AndroidViewModel {
    private final LoginSession loginSession;
    private final MainBundle mainBundle;
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    private final RefreshTask refreshTask;
    private final SubscriptionStatusViewModel subscriptionStatus;
    private final UserAgentBuilder userAgentBuilder;
    private final EventTracker tracking;
    /** The activation that follows the sign-in (remote settings, family group, VPN token), once an account is kept. */
    private ProvisioningPresenter activation;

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

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /** The sign-in page's parameters (SafeLoginUrlInitParams), once the session has them. */
    public final LiveData<Result<SafeLoginUrlInitParams>> getUrlParams() {
        return (LiveData) this.loginSession.result;
    }

    /** The message of a failed sign-in; null while none. */
    public final LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final String getUserAgent() {
        return this.userAgentBuilder.format(null, null);
    }

    public final void start(ProvisioningStep loginType) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.errorMessage.setValue(null);
        this.loginSession.execute(loginType);
    }

    public final void finish(FinishSafeLoginParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        switch (params.finishType) {
            case SUCCESS:
                keep(params.safeLoginUrlResponse);
                this.mainBundle.getProvisioning().refresh();
                this.activation = KoinJavaComponent.get(ProvisioningPresenter.class);
                this.activation.execute(Unit.INSTANCE);
                this.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
                break;
            case ERROR_RECEIVED:
                String message = params.errorMessage;
                if (message == null || message.isEmpty()) {
                    message = getApplication().getString(R.string.safe_login_failed);
                }
                this.errorMessage.setValue(message);
                break;
            default:
                this.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
                break;
        }
    }

    private void keep(SafeLoginUrlResponse response) {
        this.mainBundle.getCallbackRegistry().setCredentials(response.userClientUuid, response.userClientSecret);
        // The account's tenant names the CCR token service's host; the sign-in client stays paused without one.
        this.mainBundle.getCallbackRegistry().setClientId(response.tenantId);
        AppSettings2 settings = this.mainBundle.getAppSettings();
        settings.setSafeUserUuid(response.userUuid);
        settings.setSafeLicenseUuid(response.licenseUuid);
        settings.setSafeProfileName(response.safeProfileName);
        settings.setIsSafeUserProfileTypeChild(response.userProfileTypeChild);
        settings.setSafeDeviceName(response.deviceName);
        settings.setTenantName(response.tenantName);
        settings.setTenantId(response.tenantId);
        this.tracking.setTenantId(response.tenantId);
    }

    @Override
    protected final void onCleared() {
        this.loginSession.onCleared();
        if (this.activation != null) {
            this.activation.onCleared();
        }
    }
}
