package app.di;

import static app.di.ScanServiceFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The scan as the scan screen starts it, with what Koin gives the screen (the app's own module lists, as
 * SecurityApplication starts them): its view model's start runs a full scan through the scan service, and the
 * flagged app becomes a detection the screen counts, next to the date of that full scan; the clean one is not
 * reported, and the scan history list shows the scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the fixture starts the module lists, as SecurityApplication starts them
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class ScanFromStartTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void theScanScreenStartsAScanThatFindsTheFlaggedApp() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        fixture.install("com.example.clean", "clean payload");
        fixture.serveApp(Collections.singletonMap(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.H")));
        AntiVirusEngine engine = fixture.engine();

        LiveData<List<ScanHistoryData.ScanHistoryJob>> jobs = AppKoin.get(ScanHistoryViewModel2.class).getJobs();
        jobs.observeForever(list -> { });
        ScanProgress screen = AppKoin.get(ScanProgress.class);
        screen.getScanCounts().observeForever(counts -> { });
        screen.getScanSnapshot().observeForever(snapshot -> { });
        screen.startScan();

        await(() -> engine.getInfectedFiles().size() == 1
                && screen.getScanCounts().getValue() != null && screen.getScanCounts().getValue().lastScanDate != null
                && jobs.getValue() != null && !jobs.getValue().isEmpty());
        List<InfectedFile> detections = engine.getInfectedFiles();
        assertEquals(1, detections.size());
        assertEquals("com.example.flagged", detections.get(0).getPackageName());
        ScanHistoryData.ScanHistoryJob job = jobs.getValue().get(0);
        assertEquals(1, job.getInfectionCount());
        assertEquals(ScanType2.FULL_SYSTEM_SCAN, job.getJobType());
        assertTrue(job.getScannedFilesCount() >= 2);
        ScanProgress.ScanCounts counts = screen.getScanCounts().getValue();
        assertEquals(1, counts.appDetectionCount); // the screen counts the flagged app, still installed
        assertEquals(0, counts.fileDetectionCount);
        assertEquals(1, fixture.server.lookups(HashUtil.sha1(flagged)));
    }
}
