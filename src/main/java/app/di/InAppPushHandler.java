/*
 * Turns pushed message Bundles into posted notifications for regular users and keeps a stored list
 * of posted messages so they can be posted again. execute subscribes pushObserver to the push
 * source and dismissObserver to notification dismissals, then replays whatever the settings still
 * hold. Each incoming Bundle is logged, and only messages whose type id is db_marketing are
 * tracked and shown. showNotification takes a fresh id from AppSettings2, builds a PendingIntent
 * and a message, posts it and stores it as recoverable, while dismissals with one reason code and
 * each replay remove stored entries.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.app.PendingIntent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class InAppPushHandler extends UseCase<Unit, Unit> {

    /**
     * Key mixed into every character by decodeString; it is assigned by initDecodeKey.
     */
    private static long decodeKey;
    public static final PushMessageFactory Companion;

    static {
        // Runs first in the static block, so decodeKey is set before any instance can call
        // decodeString.
        initDecodeKey();
        // The byte argument only selects the public constructor, which delegates to the private
        // one.
        Companion = new PushMessageFactory((byte) 0);
    }

    private final PushSource push;
    private final UserTypeProvider userTypeProvider;
    private final BrowserAction deepLinkCreator;
    private final NotificationChannels notifications;
    private final EventTracker tracking;
    private final AppSettings2 appSettings;

    /**
     * Receives each push Result from PushSource and folds it: success goes to onPushReceived
     * through InAppPushBundleHandler, while the error and fallback branches return Unit without
     * further work.
     */
    private final DisposableObserver<Result<Bundle>> pushObserver = new DisposableObserver<Result<Bundle>>() {

        // Source table for decodeWithChar; onError reads from it starting at a computed offset.
        private static char[] encodedData = new char[31];
        private static long charDecodeKey = -8051752570620804174L;

        @Override
        public void onNext(Result<Bundle> result) {
            handleResult(result);
        }

        private void handleResult(Result<Bundle> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            ResultFold.fold(result,
                    new InAppPushBundleHandler(InAppPushHandler.this),
                    ExceptionConsumer.INSTANCE,
                    UnitSupplier.INSTANCE);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "");
            // The offset is the minimum fling velocity shifted right by 16 bits and the length is
            // that offset plus 31, so every read stays inside the 31-char table only when the
            // shift yields 0.
            decodeWithChar((char) (26496 - (byte) KeyEvent.getModifierMetaStateMask()),
                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31).intern();
        }

        // Decodes an obfuscated string constant.
        private static String decodeWithChar(char key, int offset, int length) {
            String s;
            // Builds length chars, each the table char at index plus offset XORed with index times
            // charDecodeKey and with key, keeping the low 16 bits; at index 0 the key term
            // vanishes, so out[0] is encodedData[offset] XOR key. The lock serializes use of the
            // shared CharDecoderState index.
            synchronized (CharDecoderState.lock) {
                char[] out = new char[length];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < length) {
                    out[CharDecoderState.index] = (char) (int) (encodedData[CharDecoderState.index + offset]
                            ^ CharDecoderState.index * charDecodeKey ^ key);
                    CharDecoderState.index++;
                }
                s = new String(out);
            }
            return s;
        }

        @Override
        public void onComplete() {
            // NOOP
        }
    };

    /**
     * Subscribed to notification dismissals in subscribeToPush; it passes this handler on so
     * dismissed messages can be removed from the recoverable list.
     */
    private final InAppPushObserver dismissObserver = new InAppPushObserver(InAppPushHandler.this);

    public InAppPushHandler(PushSource push,
                     UserTypeProvider getCurrentUserProfileUseCase,
                     BrowserAction deepLinkCreator,
                     NotificationChannels notifications,
                     EventTracker tracking,
                     AppSettings2 appSettings) {
        // Each dependency is null-checked, and a missing one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(push, "push");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(deepLinkCreator, "deepLinkCreator");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.push = push;
        // Called synchronously by checkUserType once for each notification about to be shown.
        this.userTypeProvider = getCurrentUserProfileUseCase;
        this.deepLinkCreator = deepLinkCreator;
        this.notifications = notifications;
        this.tracking = tracking;
        this.appSettings = appSettings;
    }

    /**
     * Static accessor that lets DismissedNotificationHandler reach the private settings.
     */
    public static final AppSettings2 getAppSettings(InAppPushHandler handler) {
        return handler.appSettings;
    }

    @Override
    public final void execute(Unit parameters) {
        subscribeToPush(parameters);
    }

    private void subscribeToPush(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decodeString(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34483).intern();
        // Both observers are attached before stored messages are replayed, so dismissals of
        // replayed notifications reach dismissObserver.
        push.subscribe(pushObserver);
        notifications.subscribeDismissed(dismissObserver);
        processMessages();
    }

    public final void onPushReceived(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing campaign id or title is logged as four underscores instead of null.
        String logMessage = "push notification received with campaign id " +
                bundle.getString("pns_campaign_id", "____") + " title " +
                bundle.getString("pns_message_title", "____");
        LogFileWriter.log(decodeString(new char[]{}, (android.os.Process.myPid() >> 22) + 34483).intern(),
                logMessage, true);
        // Bundles without a type id, or with any type other than db_marketing, are logged but
        // neither tracked nor shown.
        if (bundle.containsKey("pns_message_type_id")) {
            if (Intrinsics.areEqual((Object) bundle.getString("pns_message_type_id", ""), (Object) "db_marketing")) {
                // Tracking runs before showing, so the received event is sent even when
                // showNotification skips a non-user profile.
                trackReceived(bundle);
                showNotification(bundle);
            }
        }
    }

    /**
     * Replays every stored recoverable message: each is rebuilt into a Bundle with the same keys
     * onPushReceived reads, passed through showNotification, then removed by its push message id.
     */
    private final void processMessages() {
        Iterator iterator = appSettings.getRecoverableInAppPushNotifications().iterator();
        while (iterator.hasNext()) {
            PushNotificationMessage message = (PushNotificationMessage) iterator.next();
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle bundle = new Bundle();
            // The button URL and type id go through toString, so a null value there throws before
            // the message is shown or removed.
            bundle.putString("pns_message_button_url", message.getButtonUrl().toString());
            bundle.putString("pns_message_type_id", message.getTypeId().toString());
            bundle.putString("pns_message_title", message.getTitle());
            bundle.putString("pns_message_body", message.getBody());
            bundle.putString("pns_message_button_title", message.getButtonTitle());
            bundle.putString("pns_campaign_id", message.getCampaignId());
            // For a regular user, showNotification stores the message again under a freshly taken
            // id before the old entry is removed; for any other profile nothing is posted or
            // stored, yet the old entry is still removed.
            showNotification(bundle);
            appSettings.removeRecoverableInAppPushNotification(message.getPushMessageId());
        }
    }

    private final void showNotification(Bundle bundle) {
        boolean z = false;
        // Only a profile whose type is exactly UserType.USER gets a notification.
        if (isUser()) {
            z = true;
        }
        if (z) {
            // Each shown message consumes a new id even if building the message later fails;
            // putting it in the Bundle as unique_id_extra lets both the PendingIntent and the
            // message carry it.
            int uniqueId = appSettings.getNextInAppPushNotificationId();
            bundle.putInt("unique_id_extra", uniqueId);
            PendingIntent intent = deepLinkCreator.createPendingIntent(BrowserAction.DeepLinkTarget.TARGET_IN_APP_PUSH_MESSAGE, bundle);
            try {
                // A malformed button URL throws URISyntaxException here, after the PendingIntent
                // is built, and then nothing is posted or stored.
                PushNotificationMessage message = PushMessageFactory.create(bundle);
                notifications.postNotificationWithId(intent, uniqueId, message);
                // Stored only after posting, so processMessages posts it again on a later execute
                // until a matching dismissal removes it.
                appSettings.addRecoverableInAppPushNotification(message);
            } catch (URISyntaxException e) {
                decodeString(new char[]{}, 34483 - ExpandableListView.getPackedPositionGroup(0L)).intern();
            }
        }
    }

    private final boolean isUser() {
        return checkUserType();
    }

    private final boolean checkUserType() {
        // Success maps through UserProfileSelector, while the error and fallback branches give
        // null, and null never equals USER.
        return ((UserType) ResultFold.fold(userTypeProvider.executeSync(Unit.INSTANCE),
                UserProfileSelector.INSTANCE,
                NullOnErrorHandler.INSTANCE,
                NullSupplier.INSTANCE)) == UserType.USER;
    }

    private final void trackReceived(Bundle bundle) {
        // Sends one received event carrying the type id, campaign id, whether app notifications
        // are enabled and whether the named lifecycle channel is enabled; missing Bundle values
        // become empty strings.
        boolean z = notifications.getAreNotificationsEnabled();
        // An importance of 0 counts as disabled, and any other value counts as enabled.
        boolean z1 = notifications.channelImportance("com.telteno.z2.nc.090.lifecycle") != 0;
        EventTracker eventTracker = tracking;
        JSONObject event = eventTracker.buildPayload(
                "pns_message_type_id", bundle.getString("pns_message_type_id", ""),
                "pns_campaign_id", bundle.getString("pns_campaign_id", ""),
                "app_notifications_enabled", z ? true : false,
                "important_app_update_notifications_enabled", z1 ? true : false);
        eventTracker.trackEvent("in_app_push_message_received_event", event, null, true);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] data, int seed) {
        String s;
        // Each output char is the input char XORed with index times seed and with decodeKey,
        // keeping the low 16 bits; at index 0 the seed term vanishes, giving data[0] XOR the low
        // 16 bits of decodeKey. The SeedDecoderState fields are only touched under its lock.
        synchronized (SeedDecoderState.lock) {
            SeedDecoderState.seed = seed;
            char[] out = new char[data.length];
            SeedDecoderState.index = 0;
            while (SeedDecoderState.index < data.length) {
                out[SeedDecoderState.index] = (char) (int) (data[SeedDecoderState.index]
                        ^ SeedDecoderState.index * SeedDecoderState.seed ^ decodeKey);
                SeedDecoderState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    static void initDecodeKey() {
        // Called once from the static initializer.
        decodeKey = -5036466643675037131L;
    }

    public static final class PushMessageFactory {

        private PushMessageFactory() {}

        public PushMessageFactory(byte marker) {
            this();
        }

         public static PushNotificationMessage create(Bundle bundle) throws URISyntaxException {
            // Reads the same keys that showNotification and processMessages write, with
            // empty-string defaults; a null Bundle leaves the URL string null, and the URI
            // constructor then throws NullPointerException.
            String string = bundle != null ? bundle.getString("pns_message_button_url", "") : null;
            URI create = new URI(string);
            URI buttonUrl = create;
            String string2 = bundle != null ? bundle.getString("pns_message_type_id", "") : null;
            String typeId = string2;
            String string3 = bundle != null ? bundle.getString("pns_message_title", "") : null;
            String title = string3;
            String string4 = bundle != null ? bundle.getString("pns_message_body", "") : null;
            String body = string4;
            String string5 = bundle != null ? bundle.getString("pns_message_button_title", "") : null;
            String buttonTitle = string5;
            String string6 = bundle != null ? bundle.getString("pns_campaign_id", "") : null;
            String campaignId = string6;
            // -1001 is used as the id when unique_id_extra is absent or the Bundle is null.
            int i = bundle != null ? bundle.getInt("unique_id_extra", -1001) : -1001;
            return new PushNotificationMessage(typeId, title, body, buttonTitle, buttonUrl, campaignId, i);
        }
    }
}
