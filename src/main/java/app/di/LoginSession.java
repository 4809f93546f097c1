/*
 * Use case that drives one login attempt. execute records the requested ProvisioningStep, replaces
 * any earlier LoginSubscriber, subscribes the new one to the attribution API's code state, and
 * then asks that API to fetch a code. The subscriber's callbacks reach this session's dependencies
 * through the static accessors and write the outcome into the inherited result LiveData, which
 * getLoginState exposes. onCleared disposes the current subscriber when the use case is torn down.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.core.Observer;
import android.content.Context;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSession extends UseCase<ProvisioningStep, Boolean> {
    private final ProductFeatures buildConfig;
    private final Context context;
    private final Provisioning provisioning;
    private final AppStateRepository appStateRepository;
    private final DeviceInfo deviceInformation;
    private final LocaleTagBuilder localeHelper;
    private final ServiceController2 loginlessSms;
    private final EventTracker eventTracker;
    private ProvisioningStep loginStep;
    private final AttributionApi campaignCode;
    private final CallbackRegistry callbackRegistry;
    private DisposableObserver<Result<Boolean>> subscription;

    /**
     * Snapshot of a throwable chain: each level copies the message, the class name and a filtered
     * stack trace, and links its cause as another ErrorInfo, so a chain of three throwables yields
     * three nested objects.
     */
    public static final class ErrorInfo {
        public String message;
        public String className;
        public StackTraceElement[] stackTrace;
        public ErrorInfo cause;

        private ErrorInfo(){

        }

        public ErrorInfo(Throwable e,StackTraceFilter filter){
            this.message = e.getLocalizedMessage();
            this.className = e.getClass().getName();
            // The stack trace is stored only after it passes through the supplied filter, and the
            // same filter is reused for every cause.
            this.stackTrace = filter.filter(e.getStackTrace());
            Throwable cause = e.getCause();
            // Recursion ends at the first throwable whose getCause() returns null.
            this.cause = cause != null ? new ErrorInfo(cause,filter) : null;
        }

    }

    public LoginSession(
           Context context,
            ProductFeatures buildConfiguration,
            Provisioning provisioning,
            LocaleTagBuilder localeHelper,
            AttributionApi campaignCode,
            DeviceInfo deviceInformation,
            CallbackRegistry callbackRegistry,
            AppStateRepository appControl,
            EventTracker tracking,
            ServiceController2 loginlessSms
    ) {
        // Every dependency is checked for null before any field is assigned, so a failed check
        // leaves no partially built session.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(campaignCode, "campaignCode");
        Intrinsics.checkNotNullParameter(deviceInformation, "deviceInformation");
        Intrinsics.checkNotNullParameter(callbackRegistry, "");
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(loginlessSms, "loginlessSms");
        this.context = context;
        this.buildConfig = buildConfiguration;
        this.provisioning = provisioning;
        this.localeHelper = localeHelper;
        this.campaignCode = campaignCode;
        this.deviceInformation = deviceInformation;
        this.callbackRegistry = callbackRegistry;
        this.appStateRepository = appControl;
        this.eventTracker = tracking;
        this.loginlessSms = loginlessSms;
        // loginStep starts at LOGIN and changes only when execute is called.
        this.loginStep = ProvisioningStep.LOGIN;
    }

    /**
     * These static accessors let LoginResultHandler and CancelAction read the private fields. Each
     * returns the field exactly as stored.
     */
    public static final ProductFeatures getBuildConfig(LoginSession session) {
        return session.buildConfig;
    }

    public static final Context getContext(LoginSession session) {
        return session.context;
    }

    public static final Provisioning getProvisioning(LoginSession session) {
        return session.provisioning;
    }

    public static final AppStateRepository getAppStateRepository(LoginSession session) {
        return session.appStateRepository;
    }

    public static final DeviceInfo getDeviceInformation(LoginSession session) {
        return session.deviceInformation;
    }

    public static final LocaleTagBuilder getLocaleHelper(LoginSession session) {
        return session.localeHelper;
    }

    public static final ServiceController2 getLoginlessSms(LoginSession session) {
        return session.loginlessSms;
    }

    public static final EventTracker getEventTracker(LoginSession session) {
        return session.eventTracker;
    }

    public static final ProvisioningStep getLoginStep(LoginSession session) {
        return session.loginStep;
    }

    public static final AttributionApi getCampaignCode(LoginSession session) {
        return session.campaignCode;
    }

    public static final CallbackRegistry getCallbackRegistry(LoginSession session) {
        return session.callbackRegistry;
    }

    /**
     * This returns the result LiveData inherited from UseCase. The handler and the cancel action
     * both post to it.
     */
    public static final MediatorLiveData getLoginState(LoginSession session) {
        return session.result;
    }

    @Override
    public void execute(ProvisioningStep Empty) {
        Intrinsics.checkNotNullParameter(Empty, "parameters");
        // The step is stored before the subscription starts, because LoginResultHandler reads it
        // later through getLoginStep to choose its branch.
        this.loginStep = Empty;
        DisposableObserver<Result<Boolean>> subscriber = this.subscription;
        // The previous subscriber is disposed unless it is already disposed. When there is no
        // previous subscriber, the inner null check skips the call.
        if (!(subscriber != null ? subscriber.isDisposed() : false)) {
            subscriber = this.subscription;
            if (subscriber != null) {
                subscriber.dispose();
            }
        }

        // A fresh subscriber is created for each call, so once the old one is disposed, results
        // from an earlier attempt cannot reach this one.
        subscriber = new LoginSubscriber(this);
        this.subscription = subscriber;
        if (subscriber != null) {
            // Observation is registered before fetchCode runs, so the subscriber is already in
            // place when the fetch starts.
            this.campaignCode.observeCodeState((Observer)subscriber);
        }
        this.campaignCode.fetchCode();
    }


    @Override
    public void onCleared() {
        DisposableObserver<Result<Boolean>> subscriber = this.subscription;
        if (subscriber != null) {
            subscriber.dispose();
        }

    }
}
