package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * People and devices, the group source's rules (FamilyFromStartTest lists the people from the program's start): a
 * fresh group is reused until a reload is forced; a child without profile, a missing group or no address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FamilyGroupTest {
    private LoopbackServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = LoopbackServer.start();
        LoopbackServer.trustInConnections();
        context = RuntimeEnvironment.getApplication();
        // The host (no app start yet) sets WorkManager up for each test's fresh application: the
        // group's clock (NtpClock2) asks it for its time sync.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The group source as FreaGroupSourceFactory builds it, at the address the FREA settings hold, signed in: its
     *  requests carry the token of the app's CCR client, which asks the replacement's token service. */
    private FreaGroupSourceImpl source(String serviceUrl) {
        FreaSettings settings = new FreaSettings(context);
        settings.setServiceUrl(serviceUrl);
        EventTracker tracker = (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(),
                new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        AuthSession session = new CcrClient(context, server.secureUrl() + "/ccr-login/token", "client", "secret",
                HttpConnector.getInstance(), "CCR/na", new ResultFactory(), code -> { }, null);
        CallbackRegistry signedIn = (CallbackRegistry) Proxy.newProxyInstance(CallbackRegistry.class.getClassLoader(),
                new Class<?>[]{CallbackRegistry.class}, (proxy, method, args) ->
                        method.getName().equals("getSession") ? session : method.getName().equals("hasCredentials") ? (Object) true : null);
        return new FreaGroupSourceImpl(new ResultFactory(), settings, new NtpClock2(context), tracker, "product", "variant",
                "api-key", signedIn, new UserAgentBuilder(context, "product", "tenant"), null);
    }

    private long graphqlRequests() {
        return server.received().stream().filter(received -> received.path.endsWith("/graphql")).count();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    private static JSONObject typed(String typename) throws Exception {
        return new JSONObject().put("__typename", typename);
    }

    /** A parent with a phone and a child with a tablet whose licence has expired, five licences of which three are left. */
    public static JSONObject group() throws Exception {
        JSONObject security = typed("Security").put("trial", false).put("vpnFeature", true).put("licenseSize", 5)
                .put("remainingLicenseSize", 3).put("status", "active").put("defaultAction", "purchase")
                .put("actionUrls", typed("ActionUrls").put("purchaseUrl", "https://buy").put("helpUrl", "https://help"));
        return typed("Group").put("ownerUuid", "parent-user")
                .put("myUuids", typed("MyUuids").put("type", "member").put("userUuid", "parent-user").put("profileUuid", "parent"))
                .put("subscription", typed("Subscription").put("security", security))
                .put("members", new JSONArray().put(typed("Member").put("profileUuid", "parent").put("userUuid", "parent-user")
                        .put("profileType", "member").put("deviceUuids", new JSONArray().put("phone"))))
                .put("children", new JSONArray().put(typed("Child").put("profileUuid", "kid").put("profileType", "child")
                        .put("deviceUuids", new JSONArray().put("tablet"))))
                .put("devices", new JSONArray()
                        .put(typed("Device").put("deviceUuid", "phone").put("deviceTypeCode", "android").put("deviceName", "Phone")
                                .put("security", typed("Security1").put("status", "activated")))
                        .put(typed("Device").put("deviceUuid", "tablet").put("deviceTypeCode", "android").put("deviceName", "Tablet")
                                .put("security", typed("Security1").put("status", "expired"))));
    }

    /** The child's profile, its avatar at this address. */
    public static JSONObject kid(String avatar) throws Exception {
        return typed("ChildProfile").put("profileUuid", "kid").put("profileType", "child")
                .put("deviceUuids", new JSONArray().put("tablet")).put("name", "Mia").put("ageGroup", "child_age_group_02")
                .put("avatar", typed("Avatar").put("avatarId", "a1").put("backgroundColor", "#fff")
                        .put("formats", typed("Formats").put("svg", avatar).put("png", avatar)));
    }

    @Test
    public void aFreshGroupIsReusedForItsTwoHoursUntilAReloadIsForced() throws Exception {
        server.setFamilyGroup(group());
        server.putChildProfile(kid("https://a.png"));
        FreaGroupSourceImpl source = source(server.url() + "/graphql");
        // The app's clock (NtpClock, no NTP answer: its start's time plus the host's elapsed time) moves on 8 hours; the
        // device's (System.currentTimeMillis, which NtpClock2.getTimeMillis answers) stays on the JVM's.
        ShadowSystemClock.advanceBy(Duration.ofHours(8));
        await(source.loadGroups(true, false));
        long asked = graphqlRequests();

        ShadowSystemClock.advanceBy(Duration.ofMinutes(119));
        assertTrue(await(source.loadGroups(false, false)) instanceof Result.Success);
        assertEquals(asked, graphqlRequests());

        await(source.loadGroups(true, false));
        assertEquals(asked * 2, graphqlRequests());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(121));
        await(source.loadGroups(false, false));
        assertEquals(asked * 3, graphqlRequests());
    }

    @Test
    public void aChildWithoutProfileKeepsNoDetailsAndAMissingGroupOrAddressFails() throws Exception {
        server.setFamilyGroup(group()); // no profile for the child
        Result<FreaGroupData> result = await(source(server.url() + "/graphql").loadGroups(true, false));
        assertNull(((FreaGroupData) ((Result.Success<?>) result).data).getChildren().get("kid").getDetailData());

        server.setFamilyGroup(null);
        assertTrue(await(source(server.url() + "/graphql").loadGroups(true, false)) instanceof Result.Failure);

        assertTrue(await(source("").loadGroups(true, false)) instanceof Result.Failure);
    }
}
