package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote settings: the COSMOS client reads the settings the replacement on loopback holds, asks
 * again only for a change, and a write made against settings that changed since its read is refused
 * (the worker then reads again), as is one that is no settings object.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CosmosServiceTest {
    private LoopbackServer cosmos;
    private CosmosService service;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        cosmos = LoopbackServer.start();
        cosmos.setSettings(new JSONObject("{\"common\":{\"content\":{\"enabled\":true}}}"), new JSONObject("{}"));
        service = new CosmosClient.Config(app, cosmos.url() + "/cosmos/client-api/v3/clients/me/products/safe",
                "settings", null, "{\"X-Tenant\":\"t1\"}", null, false, "COSMOS/na", null).service;
    }

    @After
    public void tearDown() {
        cosmos.stop();
    }

    @Test
    public void settingsAreReadAndAskedForAgainOnlyWhenChangedOrForced() throws Exception {
        assertEquals(Integer.valueOf(200), service.fetchSettings(answers::add, true, false));
        assertEquals(Integer.valueOf(304), service.fetchSettings(answers::add, true, false));
        assertEquals(Integer.valueOf(200), service.fetchSettings(answers::add, true, true));

        assertEquals(2, answers.size());
        assertEquals(true, new JSONObject(answers.get(0)).getJSONObject("merged_values")
                .getJSONObject("common").getJSONObject("content").getBoolean("enabled"));
        assertEquals("/cosmos/client-api/v3/clients/me/products/safe/settings", cosmos.received().get(0).path);
        assertEquals("t1", cosmos.received().get(0).headers.get("X-Tenant").get(0));
    }

    @Test
    public void aWriteAgainstChangedSettingsOrOfNoSettingsObjectIsRefused() throws Exception {
        service.fetchSettings(answers::add, true, false);
        cosmos.setSettings(new JSONObject("{\"common\":{\"time\":{\"enabled\":true}}}"), new JSONObject("{}"));

        assertEquals(412, service.writeSettings("{\"common\":{\"content\":{\"enabled\":false}}}"));
        service.fetchSettings(answers::add, true, true);
        assertEquals(200, service.writeSettings("{\"common\":{\"content\":{\"enabled\":false}}}"));
        assertEquals(422, service.writeSettings("enabled=false"));

        assertEquals(false, cosmos.settings().getJSONObject("common").getJSONObject("content").getBoolean("enabled"));
    }
}
