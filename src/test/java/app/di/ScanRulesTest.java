package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.Infection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The rules the scan jobs rest on: sign-in, the whitelist, dismissed and removed detections. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanRulesTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void scansNeedTheSignInTheAppHandsTheService() throws Exception {
        IScanManager manager = fixture.bind();
        try {
            manager.scanInstalledPackages();
            fail("a scan started without credentials");
        } catch (IllegalStateException e) {
            assertEquals("Username or password for the service not set.", e.getMessage());
        }
        // Settings other than the test flag need the sign-in too.
        try {
            manager.setSetting("ULSETT_a1", true);
            fail("a setting changed without credentials");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aWhitelistedPackageIsNeitherLookedUpNorReported() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        IScanManager manager = fixture.bindSignedIn(fixture.startServer(flaggedTable(flagged)));
        assertTrue(manager.addPackageToWhiteList("com.example.flagged"));
        assertEquals(false, manager.addPackageToWhiteList("com.example.flagged"));
        ScanServiceFixture.Collector collector = scan(manager);

        assertEquals(0, collector.infections.size());
        assertEquals(0, fixture.server.lookups(HashUtil.sha1(flagged)));
    }

    @Test
    public void aDismissedDetectionIsKeptButNotAnnouncedAgain() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        IScanManager manager = fixture.bindSignedIn(fixture.startServer(flaggedTable(flagged)));
        Infection infection = scan(manager).infections.get(0);

        manager.filterDetection(infection.id, true);
        ScanRecordStore store = ScanRecordStore.getInstance(fixture.context);
        long end = System.currentTimeMillis() + 10000;
        while (!store.isDismissed(infection.id) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(store.isDismissed(infection.id));

        assertEquals(0, scan(manager).infections.size());
        assertEquals(1, new InfectionStore(fixture.context).getInfectedFiles().size());
    }

    @Test
    public void anUninstalledAppLeavesTheDetectionList() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        IScanManager manager = fixture.bindSignedIn(fixture.startServer(flaggedTable(flagged)));
        scan(manager);
        InfectionStore infections = new InfectionStore(fixture.context);
        List<InfectedFile> before = infections.getInfectedFiles();
        assertEquals(1, before.size());
        assertEquals(flagged.getAbsolutePath(), before.get(0).getAbsolutePath());
        assertEquals("com.example.flagged", before.get(0).getPackageName());

        shadowOf(fixture.context.getPackageManager()).deletePackage("com.example.flagged");
        fixture.context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.flagged")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = ScanServiceFixture.startedWithType(-3);
        assertNotNull("the receiver tells the scan service about the removal", start);
        fixture.service.onStartCommand(start, 0, 1);

        long end = System.currentTimeMillis() + 10000;
        while (!infections.getInfectedFiles().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(0, infections.getInfectedFiles().size());
    }

    private static Map<String, ReputationStubServer.Verdict> flaggedTable(File flagged) {
        return Collections.singletonMap(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.D"));
    }

    private static ScanServiceFixture.Collector scan(IScanManager manager) throws Exception {
        ScanServiceFixture.Collector collector = new ScanServiceFixture.Collector();
        manager.registerScanStatusCallback(collector);
        assertTrue(manager.scanInstalledPackages() > 0);
        assertTrue("the scan job ends", collector.completed.await(60, TimeUnit.SECONDS));
        manager.unregisterScanStatusCallback(collector);
        return collector;
    }
}
