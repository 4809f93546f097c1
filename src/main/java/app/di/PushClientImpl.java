package app.di;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.telteno.ucf.services.push.fcm.FcmService;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.koin.java.KoinJavaComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's push client (PushClientFactory): the push SDK's registrar client for this app, the
 * receiver FcmService hands each message and each new token to, and the source of received
 * messages that InAppPushHandler subscribes to. The app's service URL setting, when set, takes the
 * place of the registrar's URL. One of the services UpgradeUseCase tells of an upgrade: on an upgrade
 * from the legacy app it keeps the legacy push registration ids.
 */
public final class PushClientImpl extends PushClient implements PushReceiver, PushSource, BaseListener {
    private final PublishSubject<Result<Bundle>> messages = PublishSubject.create();
    private final PushClientIdStore idStore;
    private final String appVersion;

    public PushClientImpl(Context context, String registrarUrl, String tenantId, String appName, ProductFeatures features,
            String appVersion, EventTracker eventTracker, boolean debug, String defaultToken, boolean provisioned) {
        super(context, serviceUrlOr(registrarUrl), appName);
        this.idStore = new PushClientIdStore(context);
        this.appVersion = appVersion;
        // FcmService hands what Firebase delivers to this receiver.
        FcmService.pushReceiver = this;
    }

    private static String serviceUrlOr(String registrarUrl) {
        String serviceUrl = KoinJavaComponent.<AppSettings>get(AppSettings.class).getServiceUrl();
        return serviceUrl.isEmpty() ? registrarUrl : serviceUrl;
    }

    @Override
    public void subscribe(Observer<Result<Bundle>> observer) {
        messages.subscribe(observer);
    }

    @Override
    public void onMessageReceived(Bundle bundle) {
        messages.onNext(new Result.Success<>(bundle));
    }

    /** A new Firebase token: registers it with the registrar. */
    @Override
    public void onRegistered() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::registerToken);
    }

    /** Registers the device token; the registrar's push id is kept in the push client id store. */
    public void registerToken(final String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("app", appId);
        params.put("app_version", appVersion);
        register(token, RequestBuilder.appendPath(endpointUrl, "register"), params, null, defaultToken, null, null,
                new Callback<String>() {
                    @Override
                    public void onSuccess(String pnsId) {
                        idStore.setValue(PushClientIdStore.ClientIdKey.FCM_CLIENT_ID, token);
                        idStore.setValue(PushClientIdStore.ClientIdKey.PUSH_CLIENT_ID, pnsId);
                        idStore.setValue(PushClientIdStore.ClientIdKey.FCM_REGISTRATION_APP_VERSION, appVersion);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogFileWriter.log("PushClient", "registration refused: " + code, true);
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        LogFileWriter.log("PushClient", "registration failed: " + th, true);
                    }
                });
    }

    /** On an upgrade from the legacy app, the legacy settings' push ids go to the push client id store. */
    @Override
    public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) {
        privacyConfig.runIfClientUpgradePending(record -> {
            if (record != null) {
                idStore.setValue(PushClientIdStore.ClientIdKey.PUSH_CLIENT_ID, record.pushClientId);
                idStore.setValue(PushClientIdStore.ClientIdKey.FCM_CLIENT_ID, record.fcmClientId);
                idStore.setValue(PushClientIdStore.ClientIdKey.FCM_REGISTRATION_APP_VERSION, record.fcmRegistrationAppVersion);
                idStore.setValue(PushClientIdStore.ClientIdKey.FCM_SENDER_ID, record.fcmSenderId);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
