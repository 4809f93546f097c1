/*
 * Success callback for the login flow. Given the Boolean carried by a result, it either marks the
 * session's login state empty or builds SafeLoginUrlInitParams from the session's dependencies,
 * which it reaches through LoginSession's static accessors. It adds step-specific fields and
 * tracking events based on the current login step, posts the params as Result.Success, and then
 * disposes the LoginSubscriber that created it. The static tokenIndex and tokenState counters are
 * updated on each pass.
 */
package app.di;

import android.content.pm.PackageInfo;
import android.view.ViewConfiguration;

import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class LoginResultHandler extends Lambda implements Function1 {
    private LoginSession session;
    private LoginSubscriber subscriber;
    LoginResultHandler(LoginSession session,LoginSubscriber subscriber){
        super(1);
        this.session = session;
        this.subscriber = subscriber;
    }
    @Override
    public Object invoke(Object o1){
        tokenState = (tokenIndex + 113) % 128;
        boolean odd = tokenState % 2 != 0;
        // Unboxing means a null payload throws NullPointerException.
        this.handleLogin(((Boolean)o1).booleanValue());
        if (odd) {
            int result = 55 / 0;
        }
        return Unit.INSTANCE;
    }
    private void handleLogin(boolean success) {
        tokenIndex = (tokenState + 125) % 128;
        if (tokenIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // postValue lets this run off the main thread. On this path no params are built and the
        // subscriber is not disposed.
        if (!success) {
            MediatorLiveData loginState = LoginSession.getLoginState(this.session);
            loginState.postValue(Result.Empty.INSTANCE);
            return;
        }
        String phone = LoginSession.getLoginlessSms(session).getStatusText();
        boolean webMCampaignUsed = phone != null;
        // The loginless-SMS status text takes priority whenever it is non-null, even if it is
        // empty; only a null status falls back to the attribution id.
        final String campaignCode = !webMCampaignUsed ? LoginSession.getCampaignCode(this.session).getAttributionId() : LoginSession.getLoginlessSms(session).getStatusText();
        decode(new char[4], 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        final String appVersion = LoginSession.getBuildConfig(this.session).getAppVersion();
        String localeTag = LoginSession.getLocaleHelper(this.session).build();
        // The locale tag and the device name below must both be non-null, or these checks throw
        // before any state is posted.
        Intrinsics.checkNotNullExpressionValue(localeTag, "localeHelper.currentLocaleTagBCP47");
        String originApi = LoginSession.getCampaignCode(this.session).getReferrerCode();
        LoginSession.getDeviceInformation(this.session);
        String deviceName = DeviceInfo.getDeviceName(LoginSession.getContext(this.session));
        Intrinsics.checkNotNullExpressionValue(deviceName, "deviceInformation.getDeviceName(context)");
        // provisionedAsTv is always false here, and the last constructor argument is fixed at
        // false as well.
        boolean provisionedAsTv = false;
        LoginSession.getBuildConfig(this.session);
        boolean reminderNotification = LoginSession.getBuildConfig(this.session).isIncluded( ProductCategory.PRIVACY);
        List<PackageInfo> installedPackages = LoginSession.getAppStateRepository(this.session).getInstalledPackages();
        LoginSession.getBuildConfig(this.session);
        SafeLoginUrlInitParams params = new SafeLoginUrlInitParams(appVersion, localeTag, campaignCode, originApi, deviceName, provisionedAsTv, reminderNotification, installedPackages, false);
        // Branches are chosen by ProvisioningStep ordinal, so reordering that enum changes which
        // branch runs. Ordinals 1, 4 and any other value fall to default, which adds no fields and
        // tracks no event.
        switch (LoginSession.getLoginStep(this.session).ordinal()) {
            case 0:
                tokenIndex = (tokenState + 115) % 128;
                tokenState = (tokenIndex + 47) % 128;
                // Ordinal 0 only tracks an event and leaves the CCR fields unset.
                LoginSession.getEventTracker(this.session).trackEvent("load_login_with_activate", null, null, true);
                break;
            case 2:
                params.ccrClientUUID = LoginSession.getCallbackRegistry(this.session).getUuid();
                CharSequence loginUrl = (CharSequence)params.ccrClientUUID;
                boolean loginUrlEmpty;
                // The subscription number is added only when the UUID is null or empty. For
                // example, a UUID of "" sets subscriptionNumber, while any non-empty UUID leaves
                // it unset.
                if (loginUrl != null) {
                    tokenState = (tokenIndex + 117) % 128;
                    if (tokenState % 2 != 0) {
                        int length = loginUrl.length();
                        ((LoginResultHandler) null).superHashCode();
                        loginUrlEmpty = length == 0;
                    } else {
                        loginUrlEmpty = loginUrl.length() == 0;
                    }
                } else {
                    loginUrlEmpty = true;
                }

                if (loginUrlEmpty) {
                    params.subscriptionNumber = LoginSession.getProvisioning(this.session).getSubscriptionNumber();
                }
                // authenticate() is called on the registry's session before the access token is
                // read from that same session and copied into params.
                LoginSession.getCallbackRegistry(this.session).getSession().authenticate();
                String token = LoginSession.getCallbackRegistry(this.session).getSession().getAccessToken();
                params.ccrAccessToken = token;
                LoginSession.getEventTracker(this.session).trackEvent("load_login_with_upgrade", null, null, true);
                break;
            case 3:
                tokenIndex = (tokenState + 115) % 128;
                // Ordinals 3 and 5 both attach the client UUID, but only ordinal 3 tracks an
                // event.
                params.ccrClientUUID = LoginSession.getCallbackRegistry(this.session).getUuid();
                LoginSession.getEventTracker(this.session).trackEvent("load_login_with_select_profile", null, null, true);
                break;
            case 5:
                params.ccrClientUUID = LoginSession.getCallbackRegistry(this.session).getUuid();
                break;
            default:
                tokenIndex = (tokenState + 115) % 128;
                break;
        }

        MediatorLiveData loginState = LoginSession.getLoginState(this.session);
        // The success is posted before the subscriber is disposed. After disposal, later emissions
        // from the attribution API no longer reach this login attempt.
        loginState.postValue(new Result.Success(params));
        this.subscriber.dispose();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] input, int key) {
        // CharPartitioner.partition supplies an array whose first four chars serve as a repeating
        // mask. Each later char at index i is XORed with result[i % 4] and with (i - 4) times the
        // static key; for example, index 5 uses mask slot 1 and one times the key. The long result
        // is cast to char, keeping its low 16 bits. The returned string starts at index 4, and the
        // shared CharPartitioner fields are why this runs under their lock.
        String decoded;
        synchronized(CharPartitioner.LOCK){

            char[] result = CharPartitioner.partition( LoginResultHandler.key,input, key);

            for(CharPartitioner.index=4;CharPartitioner.index<result.length;CharPartitioner.index++) {
                CharPartitioner.length=CharPartitioner.index-4;
                result[CharPartitioner.index] =
                        (char) (result[CharPartitioner.index] ^  result[CharPartitioner.index%4] ^ CharPartitioner.length*LoginResultHandler.key);

            }

            decoded=  new String(result,4,result.length-4);


        }
        return decoded;
    }

    private static int tokenIndex = 1  ;
    private static int tokenState = 0  ;
    private static long key = 566099152252752221L  ;

    private int superHashCode() {
        return super.hashCode();
    }
}
