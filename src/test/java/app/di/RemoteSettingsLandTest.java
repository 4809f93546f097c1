package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.services.cosmos.CosmosManager;
import com.telteno.ucf.services.cosmos.CosmosWorker;
import com.telteno.ui.main.UploadFromStartTest;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.UUID;

/**
 * Remote settings land in the app: what the COSMOS client reads from the replacement on loopback is
 * handed to CosmosWorker, which keeps the merged values and the schema in the app's settings stores
 * (the singletons of the app's service module); a read the replacement answers "not modified" keeps
 * what the app holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteSettingsLandTest {
    private LoopbackServer cosmos;
    private SettingsSync service;
    private CosmosWorker worker;

    @Before
    public void setUp() throws Exception {
        forget();
        Application app = RuntimeEnvironment.getApplication();
        AppKoin.start(app);
        cosmos = LoopbackServer.start();
        LoopbackServer.trustInConnections();
        // The reads carry the token of a session, as CosmosWorker's do: the app's CCR client, at the replacement's token service.
        AuthSession session = new CcrClient(app, cosmos.secureUrl() + "/ccr-login/token", "client", "secret",
                HttpConnector.getInstance(), "CCR/na", new ResultFactory(), code -> { }, null);
        service = new CosmosClient.Config(app, cosmos.secureUrl() + "/cosmos/client-api/v3/clients/me/products/safe",
                "settings", session, "{\"X-Tenant\":\"t1\"}", null, false, "COSMOS/na", null).service;
        worker = new CosmosWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null));
    }

    @After
    public void tearDown() {
        cosmos.stop();
        GlobalContext.INSTANCE.stopKoin();
        forget();
    }

    /** CosmosWorker keeps what it read in CosmosManager's process-wide fields, and hands it to the fetches waiting for
     *  it there: a test's app has read nothing and waits for nothing an earlier test's app fetched. */
    private static void forget() {
        ReflectionHelpers.setStaticField(CosmosManager.class, "mergedValues", null);
        ReflectionHelpers.setStaticField(CosmosManager.class, "schema", null);
        ReflectionHelpers.setStaticField(CosmosManager.class, "lastUpdated", null);
        ReflectionHelpers.setStaticField(CosmosManager.class, "valuesRead", PublishSubject.create());
        ReflectionHelpers.setStaticField(CosmosManager.class, "schemaRead", PublishSubject.create());
    }

    private static CosmosMergedValues kept() {
        CosmosMergerValuesKey store = GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CosmosMergerValuesKey.class), null, null);
        return store.getValue(CosmosMergerValuesKey.Key.COSMOS_MERGER_VALUES, CosmosMergedValues.class);
    }

    @Test
    public void readSettingsLandInTheAppsStoresAndANotModifiedReadKeepsThem() throws Exception {
        cosmos.setSettings(new JSONObject("{\"common\":{\"content\":{\"enabled\":true,\"safesearch_enabled\":true}}}"),
                new JSONObject("{}"));

        assertEquals(200, service.fetchSettings(worker, true, false));

        assertTrue(kept().common.content.enabled);
        assertTrue(kept().common.content.safesearch_enabled);
        assertTrue(CosmosManager.getMergedValues().common.content.enabled);

        assertEquals(304, service.fetchSettings(worker, true, false));
        assertTrue(kept().common.content.enabled);
    }

    @Test
    public void aReadOnlyMeteredScanInTheReadSchemaMakesTheAntivirusSettingsMeteredScanNotEditable() throws Exception {
        cosmos.setSettings(new JSONObject("{}"), new JSONObject("{\"android\":{\"properties\":{\"antivirus\":{\"properties\":{"
                + "\"enabled\":{\"readonly\":false},\"metered_scan\":{\"properties\":{\"enabled\":{\"readonly\":true}}}}}}}}"));
        assertEquals(200, service.fetchSettings(worker, true, false));

        AntivirusSettingsViewModel settings = GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AntivirusSettingsViewModel.class), null, null);
        settings.getMeteredScanLive().observeForever(editable -> { });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, settings.getMeteredScanLive().getValue());
    }

    @Test
    public void aFetchWaitingForAReadThatGetsNoAnswerIsAnsweredThatThereAreNoSettingsYet() throws Exception {
        LoopbackServer gone = LoopbackServer.start();
        gone.stop();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("base_url", gone.url()).commit();
        UploadFromStartTest.networkUp(app);
        TestObserver<Result<CosmosMergedValues>> fetch = new TestObserver<>();
        KoinJavaComponent.<CosmosClient>get(CosmosClient.class).fetchValues(fetch);
        for (int i = 0; i < 50 && fetch.values().isEmpty(); i++) { // the worker starts on the main thread
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        assertEquals("no COSMOS settings yet", ((Result.Failure) fetch.values().get(0)).exception.getMessage());
    }
}
