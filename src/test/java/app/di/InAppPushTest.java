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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * In-app push messages, the handler's rules (a marketing message from the running app: PushFromStartTest):
 * messages of another type or without one, and messages for a child user, show nothing and are not kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // no app start: the test builds the push client and its handler itself
public class InAppPushTest {
    private Application app;
    private SafeSettings settings;
    private FcmService service;
    private final List<List<Object>> tracked = new ArrayList<>();

    private EventTracker tracker() {
        return (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(), new Class<?>[]{EventTracker.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent")) {
                        tracked.add(Arrays.asList(args));
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppSettings.PreferencesHolder.instance = new AppSettings.PreferencesHolder(app);
        settings = new SafeSettings(app);
        // The push client as ServiceSingletonsDefinition builds it hands itself to FcmService.
        PushClientImpl push = new PushClientImpl(app, "https://registrar.push.serviceapi.example", null, "safe",
                null, "1.0", null, false, null, true);
        EventTracker tracking = tracker();
        InAppPushHandler handler = new InAppPushHandler(push, new UserTypeProvider(new AppSettings(null)),
                new DeepLinkIntentFactory(app), new NotificationServiceImpl(app, new ServiceConfigImpl(app), false, tracking),
                tracking, settings);
        handler.execute(kotlin.Unit.INSTANCE);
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

    @Test
    public void otherMessagesAndChildUsersShowNothing() {
        deliver("pns_message_type_id", "other_type", "pns_message_title", "Not marketing");
        deliver("pns_message_title", "No type");
        AppSettings.PreferencesHolder.instance.preferences.edit().putBoolean("child_user", true).commit();
        deliver("pns_message_type_id", "db_marketing", "pns_message_title", "For a child",
                "pns_message_button_url", "https://offers.example/child");

        assertTrue(shown().isEmpty());
        assertTrue(settings.getRecoverableInAppPushNotifications().isEmpty());
        // The child's message is still counted as received.
        assertEquals(1, tracked.size());
        assertEquals("in_app_push_message_received_event", tracked.get(0).get(0));
    }
}
