package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.telteno.spapi.IOrsp;
import com.telteno.spapi.SpApiService;
import com.telteno.ucf.interfaces.browser.RequestResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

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

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * URL reputation, with what the app's Koin gives (the browser connection, the content-blocking controller): a URL the
 * safe browser asks about over its connection goes through the content-blocking controller and the SP API client to
 * SpApiService, whose lookup at the reputation service's loopback replacement (reached through the app's service URL
 * setting) decides: a harmful site is rated 3 (blocked), a clean one 1. The app's browser, which asks, is not in the
 * tree: the test puts its session on the connection as the browser does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlReputationTest {
    @Rule
    public final TestRule koin = AppKoin.started();
    private LoopbackServer reputation;
    private Application app;
    private SpApiService service;
    private BrowserConnection connection;
    private SessionStore2 controller;

    /** What the browser's request observer receives. */
    private static final class Answers extends DisposableObserver<Result<RequestResponse>> {
        final BlockingQueue<RequestResponse> responses = new ArrayBlockingQueue<>(4);

        @Override
        public void onNext(Result<RequestResponse> result) {
            responses.add(((Result.Success<RequestResponse>) result).data);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        reputation = LoopbackServer.start();
        reputation.setUrlRating("harmful.example", new JSONObject().put("safe", 0));
        reputation.setUrlRating("clean.example", new JSONObject().put("safe", 100));
        service = Robolectric.buildService(SpApiService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, SpApiService.class).setAction(IOrsp.class.getName()));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SpApiService.class), binder);
        AppSettings.PreferencesHolder.instance.preferences.edit().putString("base_url", reputation.url()).commit();
        connection = AppKoin.get(BrowserConnection.class);
        controller = AppKoin.get(SessionStore2.class);
    }

    @After
    public void tearDown() {
        reputation.stop();
    }

    private RequestResponse check(String url) throws InterruptedException {
        Answers answers = new Answers();
        connection.sessionRelay().onNext(new Result.Success<>(new BrowserSession(url, false, answers)));
        // The SP API client started the service with its configuration; the host hands that to it.
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null) {
            service.onStartCommand(started, 0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RequestResponse response = answers.responses.poll(10, TimeUnit.SECONDS);
        assertNotNull("no answer for " + url, response);
        return response;
    }

    @Test
    public void aHarmfulSiteIsRatedBlockedAndACleanOneAllowed() throws Exception {
        controller.setProvisioned(true);
        shadowOf(Looper.getMainLooper()).idle();

        RequestResponse harmful = check("https://harmful.example/login");
        assertEquals(3, harmful.id);
        assertEquals("https://harmful.example/login", harmful.token);

        RequestResponse clean = check("https://clean.example/");
        assertEquals(1, clean.id);
        assertEquals("https://clean.example/", clean.token);
    }

    @Test
    public void withoutProvisioningNothingIsLookedUp() throws Exception {
        RequestResponse response = check("https://harmful.example/");
        assertEquals(5, response.id);
        assertEquals(-7, response.status);
        assertEquals(0, reputation.received().size());
    }
}
