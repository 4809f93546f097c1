package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.services.dis.DisWorker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Uploads to the DIS: DisWorker, as WorkManager runs it with the input DisUploader gives it, sends the
 * status message and the app-list report to the DIS replacement on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisWorkerTest {
    private LoopbackServer dis;
    private Application app;

    @Before
    public void startReplacement() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dis = LoopbackServer.start();
        LoopbackServer.trustInConnections();
    }

    @After
    public void stopReplacement() {
        dis.stop();
    }

    private ListenableWorker.Result run(Data input) {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return new DisWorker(app, parameters).doWork();
    }

    @Test
    public void statusMessageArrivesAtTheReplacement() throws Exception {
        String message = "[{\"account_id\":\"a1\",\"mobile\":{\"device\":{\"os\":\"Android\"}}}]";
        ListenableWorker.Result result = run(new Data.Builder()
                .putString("key_action_name", "action_send_psb_status_upstream")
                .putString("key_dis_url", dis.secureUrl())
                .putString("key_headers", "{\"X-Tenant\":\"t1\"}")
                .putString("key_psb_status_message", message)
                .putString("key_user_agent", "SAFE/1.0")
                .build());

        assertEquals(new ListenableWorker.Result.Success(new Data.Builder().putInt("key_http_result", 200).build()), result);
        List<LoopbackServer.Received> received = dis.received();
        assertEquals(1, received.size());
        assertEquals("/topic/status/contentformat/psb-mobile-status-message-v1", received.get(0).path);
        assertEquals(message, received.get(0).body);
        assertEquals("t1", received.get(0).headers.get("X-tenant").get(0));
        assertEquals("SAFE/1.0", received.get(0).headers.get("User-agent").get(0));
    }

    @Test
    public void installReportNamesTheAppAndItsBlockAndTheOperator() throws Exception {
        String packageName = app.getPackageName();
        ListenableWorker.Result result = run(new Data.Builder()
                .putString("key_action_name", "action_install_doorman_auth")
                .putString("key_packagename", packageName)
                .putBoolean("key_auto_block", true)
                .putString("key_safe_operator", "operator-1")
                .putString("key_dis_url", dis.secureUrl())
                .build());

        assertTrue(result instanceof ListenableWorker.Result.Success);
        JSONObject report = new JSONObject(dis.received().get(0).body);
        assertEquals("/topic/app-list-update/contentformat/client-v1", dis.received().get(0).path);
        assertTrue(report.getJSONObject("installed_apps").has(packageName));
        assertEquals(AppInfo.idOf(packageName), report.getJSONArray("auto_blocked_apps").getString(0));
        assertEquals(0, report.getJSONArray("uninstalled_apps").length());
        assertEquals("operator-1", report.getString("tenant_name"));
    }

    @Test
    public void withoutADisUrlNothingIsSentAndTheWorkFails() {
        ListenableWorker.Result status = run(new Data.Builder()
                .putString("key_action_name", "action_send_psb_status_upstream")
                .putString("key_psb_status_message", "[]").build());
        ListenableWorker.Result unknown = run(new Data.Builder()
                .putString("key_action_name", "action_reboot").build());

        assertEquals(new ListenableWorker.Result.Failure(), status);
        assertEquals(new ListenableWorker.Result.Failure(), unknown);
        assertTrue(dis.received().isEmpty());
    }
}
