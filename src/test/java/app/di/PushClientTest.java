package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telteno.ucf.services.push.fcm.FcmService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.observers.TestObserver;

/**
 * Push: what Firebase delivers to FcmService reaches the app's push client (as Koin gives it), which hands it to its
 * subscribers; a new token is registered with the registrar's stand-in on loopback, which the app's service URL setting
 * points the client at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class PushClientTest {
    private LoopbackServer registrar;
    private Application app;
    private PushClientImpl client;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        registrar = LoopbackServer.start();
        new AppSettings.PreferencesHolder(app).preferences.edit().putString("base_url", registrar.url()).commit();
        AppKoin.start(app);
        client = (PushClientImpl) AppKoin.get(PushClient.class);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        registrar.stop();
        FcmService.pushReceiver = null;
    }

    private static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** The transport's own keys (google., gcm., from, collapse_key) are not the message: they are not handed on. */
    @Test
    public void theTransportKeysAreStrippedAndAMessageOfThemOnlyOrWithoutReceiverIsNotHandedOn() {
        TestObserver<Result<Bundle>> subscriber = new TestObserver<>();
        client.subscribe(subscriber);
        FcmService service = Robolectric.buildService(FcmService.class).create().get();

        service.onMessageReceived(message("pns_message_type_id", "db_marketing", "pns_message_title", "Offer",
                "google.message_id", "0:1", "gcm.n.e", "1", "from", "sender", "collapse_key", "c"));
        assertEquals(1, subscriber.values().size());
        Bundle payload = ((Result.Success<Bundle>) subscriber.values().get(0)).data;
        assertEquals("db_marketing", payload.getString("pns_message_type_id"));
        assertEquals("Offer", payload.getString("pns_message_title"));
        assertEquals(2, payload.size());

        service.onMessageReceived(message("google.message_id", "0:2", "from", "sender"));
        FcmService.pushReceiver = null;
        service.onMessageReceived(message("pns_message_type_id", "db_marketing"));
        assertEquals(1, subscriber.values().size());
    }

    @Test
    public void aTokenIsRegisteredWithTheRegistrar() throws Exception {
        client.registerToken("fcm-token-1");

        // The push SDK keeps the device token once the registrar has accepted it.
        for (int i = 0; i < 200 && client.preferences.getString("deviceToken", null) == null; i++) {
            Thread.sleep(25);
        }
        assertEquals("fcm-token-1", client.preferences.getString("deviceToken", null));
        LoopbackServer.Received request = registrar.received().get(0);
        assertEquals("/register", request.path);
        JSONObject body = new JSONObject(request.body);
        assertEquals("fcm-token-1", body.getString("token"));
        assertEquals("safe", body.getString("app"));
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, body.getString("app_version"));
    }
}
