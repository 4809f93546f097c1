package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telteno.ufo.IScanManager;
import com.telteno.ufo.Infection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The scan service (UltralightService) scans the installed packages through its binder and asks
 * the cloud reputation service (here its loopback replacement) about each one (a package Android
 * reports as installed, from the start: AntivirusFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UltralightScanTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void installedPackageScanReportsTheFlaggedPackageOnly() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        File clean = fixture.install("com.example.clean", "clean payload");
        Map<String, ReputationStubServer.Verdict> table = new HashMap<>();
        table.put(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.A"));
        table.put(HashUtil.sha1(clean), new ReputationStubServer.Verdict("known_clean", null));
        IScanManager manager = fixture.bindSignedIn(fixture.startServer(table));
        ScanServiceFixture.Collector collector = new ScanServiceFixture.Collector();
        manager.registerScanStatusCallback(collector);

        assertTrue(manager.scanInstalledPackages() > 0);
        assertTrue("the scan job ends", collector.completed.await(60, TimeUnit.SECONDS));

        assertEquals(1, collector.infections.size());
        Infection infection = collector.infections.get(0);
        assertEquals("com.example.flagged", infection.packageName);
        assertEquals("Trojan:Android/Example.A", infection.name);
        assertEquals(1, infection.type);
        assertEquals(1, fixture.server.lookups(HashUtil.sha1(clean)));
        assertEquals(2, collector.jobStatus);
    }
}
