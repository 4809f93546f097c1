package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telteno.ucf.services.push.fcm.FcmService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * In-app push messages, the handler's rules (InAppPushHandler as Koin gives it, started as SecurityApplication starts
 * it; a marketing message from the running app: PushFromStartTest): messages of another type or without one, and
 * messages for a child user, and malformed messages show nothing and are not kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class InAppPushTest {
    @Rule
    public final TestRule koin = AppKoin.started();
    private final Application app = RuntimeEnvironment.getApplication();
    private FcmService service;

    @Before
    public void setUp() {
        // As SecurityApplication: the handler subscribes to the push client, which hands itself to FcmService.
        AppKoin.get(InAppPushHandler.class).execute(kotlin.Unit.INSTANCE);
        service = Robolectric.buildService(FcmService.class).create().get();
    }

    @After
    public void tearDown() {
        FcmService.pushReceiver = null;
    }

    private void deliver(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The received-message events among the app's tracker's events. */
    private static int receivedEvents(List<JSONObject> events) {
        int count = 0;
        for (JSONObject event : events) {
            JSONObject action = event.optJSONObject("application_action");
            if (action != null && "in_app_push_message_received_event".equals(action.optString("action_id"))) count++;
        }
        return count;
    }

    @Test
    public void otherMessagesAndChildUsersShowNothing() throws Exception {
        int before = receivedEvents(AppKoin.trackedEvents());
        deliver("pns_message_type_id", "other_type", "pns_message_title", "Not marketing");
        deliver("pns_message_title", "No type");
        // Malformed: a payload of the transport's keys only (FcmService hands nothing on), a button link that is no URI.
        deliver("google.message_id", "0:2", "from", "sender");
        deliver("pns_message_type_id", "db_marketing", "pns_message_title", "Bad link", "pns_message_button_url", "https://offers.example/a b");
        AppKoin.get(AppSettings2.class).setIsSafeUserProfileTypeChild(true); // as the sign-in stores a child profile
        deliver("pns_message_type_id", "db_marketing", "pns_message_title", "For a child",
                "pns_message_button_url", "https://offers.example/child");

        assertTrue(shown().isEmpty());
        assertTrue(AppKoin.get(AppSettings2.class).getRecoverableInAppPushNotifications().isEmpty());
        // The child's message and the one with the bad link are still counted as received.
        assertEquals(before + 2, receivedEvents(AppKoin.trackedEvents()));
    }
}
