package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.WorkerParameters;

import com.telteno.ucf.antivirus.ScanSchedulerWorker;
import com.telteno.ufo.IScanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The scheduled scan: with the scheduled scan on (a stored antivirus setting), the scan screen's connect (ScanProgress.
 * refreshScanState -> ScanStarter -> the engine's scheduleScan) enqueues the periodic worker ScanType.SCHEDULED_SCAN
 * builds; that work, run with what was enqueued, runs a full scan through the scan service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the fixture starts the module lists, as SecurityApplication starts them
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class ScheduledScanTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void theScanScreenSchedulesTheWorkerThatRunsAFullScan() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        Map<String, ReputationStubServer.Verdict> table = new HashMap<>();
        table.put(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.C"));
        IScanManager manager = fixture.serveApp(table);
        ScanServiceFixture.Collector collector = new ScanServiceFixture.Collector();
        manager.registerScanStatusCallback(collector);
        new AntivirusSettings(fixture.context).setValue(AntivirusSettings.SettingId.SCHEDULED_SCAN, true);
        fixture.engine();

        AppKoin.get(ScanProgress.class).refreshScanState();

        WorkInfo work = WorkManager.getInstance(fixture.context).getWorkInfosForUniqueWork("action_scheduled_scan_device").get().get(0);
        WorkSpec enqueued = Executors.newSingleThreadExecutor().submit( // the work database is not read on the main thread
                () -> WorkManagerImpl.getInstance(fixture.context).getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString())).get();
        assertEquals(TimeUnit.DAYS.toMillis(7), enqueued.intervalDuration); // the weekly default
        ListenableWorker.Result result = runWorker(enqueued.input);

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue("the scan job ends", collector.completed.await(60, TimeUnit.SECONDS));
        assertEquals(5, collector.jobType);
        assertEquals(1, collector.infections.size());
        assertEquals("com.example.flagged", collector.infections.get(0).packageName);
    }

    @Test
    public void workWithoutTheScheduledScanActionFails() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), runWorker(Data.EMPTY));
    }

    /** Runs the worker off the main thread, as WorkManager does, while the main looper delivers the service connection. */
    private ListenableWorker.Result runWorker(Data input) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        ScanSchedulerWorker worker = new ScanSchedulerWorker(fixture.context, params);
        Future<ListenableWorker.Result> future = Executors.newSingleThreadExecutor().submit(worker::doWork);
        ScanServiceFixture.await(future::isDone);
        return future.get();
    }
}
