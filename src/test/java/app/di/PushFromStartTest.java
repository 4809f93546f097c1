package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;
import com.telteno.ucf.provisioning.promotionmessage.PromotionService;
import com.telteno.ucf.services.push.fcm.FcmService;
import com.telteno.ui.main.AndroidHost;
import com.telteno.ui.main.StartProgram;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * What reaches the running app from outside, as Android hands it over: a push message Firebase delivers to
 * FcmService is shown as a notification that opens the message in the app (opened or swiped away, it is no longer
 * kept for a later start); a new token Firebase tells FcmService of is registered with the registrar (the loopback
 * replacement the app's service URL points at); after the device boots, the boot
 * receiver has the promotion scheduled for its time of day, and its link opens once.
 */
@RunWith(AndroidHost.class)
public class PushFromStartTest {
    private static LoopbackServer registrar;
    private Application app;

    /** The app's service URL setting, stored in an earlier run, points at the registrar's replacement. */
    @AndroidHost.BeforeStart
    public static void serviceUrlStored(Application app) throws Exception {
        registrar = LoopbackServer.start();
        new AppSettings.PreferencesHolder(app).preferences.edit().putString("base_url", registrar.url()).commit();
    }

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartProgram.settle();
    }

    @After
    public void stopRegistrar() {
        registrar.stop();
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A marketing message as Firebase delivers it to FcmService; its notification as shown. */
    private Notification deliverMarketingPush() throws Exception {
        Bundle data = new Bundle();
        String[] keysAndValues = {"pns_message_type_id", "db_marketing", "pns_message_title", "Spring offer",
                "pns_message_body", "Two months free", "pns_message_button_title", "See offer",
                "pns_message_button_url", "https://offers.example/spring", "pns_campaign_id", "c-7",
                "google.message_id", "0:1", "from", "sender"};
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
        StartProgram.settle();

        Notification push = null;
        for (Notification n : shown()) {
            if ("Spring offer".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) push = n;
        }
        assertNotNull("the message's notification", push);
        return push;
    }

    @Test
    public void aMarketingPushIsShownAsANotificationThatOpensTheMessageInTheApp() throws Exception {
        Notification push = deliverMarketingPush();
        List<PushNotificationMessage> kept = KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getRecoverableInAppPushNotifications();
        assertEquals("c-7", kept.get(0).getCampaignId());

        // Tapping it opens the app on the message.
        StartProgram.launch(shadowOf(push.contentIntent).getSavedIntent());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Two months free", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Opened, it is no longer kept: the next start does not post it again.
        assertTrue(KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getRecoverableInAppPushNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsRegisteredAndThePushIdTheRegistrarAnswersIsKept() throws Exception {
        Robolectric.buildService(FcmService.class).create().get().onNewToken("new-token");
        // The push client's id store (its file name is an emptied hidden string: it keeps the ids in memory).
        Field store = PushClientImpl.class.getDeclaredField("idStore");
        store.setAccessible(true);
        PushClientIdStore ids = (PushClientIdStore) store.get(KoinJavaComponent.get(PushClient.class));
        for (int i = 0; i < 20 && ids.getStringValue(PushClientIdStore.ClientIdKey.PUSH_CLIENT_ID) == null; i++) StartProgram.settle();
        assertNotNull("the push id kept", ids.getStringValue(PushClientIdStore.ClientIdKey.PUSH_CLIENT_ID));
        LoopbackServer.Received register = null;
        for (LoopbackServer.Received received : registrar.received()) if (received.path.endsWith("/register")) register = received;
        assertEquals(ids.getStringValue(PushClientIdStore.ClientIdKey.FCM_CLIENT_ID), new JSONObject(register.body).getString("token"));
    }

    @Test
    public void aSwipedAwayMessageIsNoLongerKeptForLater() throws Exception {
        Notification push = deliverMarketingPush();
        app.sendBroadcast(shadowOf(push.deleteIntent).getSavedIntent()); // as Android fires the notification's delete intent
        StartProgram.settle();
        assertTrue(KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getRecoverableInAppPushNotifications().isEmpty());
    }

    /** Android's boot broadcast; runs the service start it leads to. */
    private void boot() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        StartProgram.settle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (PromotionService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(PromotionService.class, started).create().startCommand(0, 1);
            }
        }
    }

    @Test
    public void afterABootThePromotionIsScheduledForItsTimeAndItsLinkOpensOnce() throws Exception {
        PromotionTest.providePromotion(app, -1); // shown daily at 23:58 from yesterday on
        boot();

        ShadowAlarmManager.ScheduledAlarm alarm = PromotionTest.promotionAlarm(app);
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(58, at.get(Calendar.MINUTE));

        // The promotion's link (the notification's action): opened in the browser, and the promotion is done.
        Robolectric.buildService(PromotionService.class, new Intent(app, PromotionService.class)
                .putExtra("com.telteno.promotionmessage.notify.launchUrl", "https://offers.example/spring")).create().startCommand(0, 1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://offers.example/spring", opened.getDataString());
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        boot();
        assertNull("not set again", PromotionTest.promotionAlarm(app));
    }
}
