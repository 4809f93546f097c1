package app.di;

import static app.di.ScanServiceFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Real-time protection of downloads: with the antivirus on, a file that arrives in Downloads, as Android's media store
 * reports it, is scanned (the app's DownloadsObserver hands it to the scan service) and a flagged one is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the fixture starts the module lists, as SecurityApplication starts them
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class DownloadScanTest {
    private final Uri files = MediaStore.Files.getContentUri("external");
    private final ScanServiceFixture fixture = new ScanServiceFixture();
    private final File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "offer.apk");
    private final File staged = new File(fixture.context.getCacheDir(), "offer.apk");

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void aFlaggedDownloadIsReported() throws Exception {
        AntiVirusEngine engine = watchingEngine();

        // A download arrives; the media store reports the change.
        assertTrue(staged.renameTo(download));
        fixture.context.getContentResolver().notifyChange(files, null);

        await(() -> !engine.getInfectedFiles().isEmpty());
        List<InfectedFile> detections = engine.getInfectedFiles();
        assertEquals(1, detections.size());
        assertEquals(download.getAbsolutePath(), detections.get(0).getAbsolutePath());
        assertEquals("Trojan:Android/Example.G", detections.get(0).getInfectionName());
        assertEquals(1, fixture.server.lookups(HashUtil.sha1(download)));
    }

    @Test
    public void aFlaggedDownloadIsNamedByItsFile() throws Exception {
        AntiVirusEngine engine = watchingEngine();
        assertTrue(staged.renameTo(download));
        fixture.context.getContentResolver().notifyChange(files, null);

        await(() -> !engine.getInfectedFiles().isEmpty());
        assertEquals("offer.apk", engine.getInfectedFiles().get(0).getFileName());
    }

    @Test
    public void withTheAntivirusOffDownloadsAreNotWatched() throws Exception {
        AntiVirusEngine engine = watchingEngine();

        engine.setEnabled(false);
        await(() -> shadowOf(fixture.context.getContentResolver()).getContentObservers(files).isEmpty());
        assertTrue(staged.renameTo(download));
        fixture.context.getContentResolver().notifyChange(files, null);

        assertEquals(0, fixture.server.lookups(HashUtil.sha1(download)));
        assertTrue(engine.getInfectedFiles().isEmpty());
    }

    /**
     * The app's engine over the scan service, the antivirus switched on: once the service is connected the settings
     * are applied and Downloads is watched (the flagged file waits in the cache, not yet downloaded).
     */
    private AntiVirusEngine watchingEngine() throws Exception {
        assertTrue(download.getParentFile().isDirectory() || download.getParentFile().mkdirs());
        ScanServiceFixture.writeApk(staged, "downloaded payload");
        fixture.serveApp(Collections.singletonMap(HashUtil.sha1(staged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.G")));
        AntiVirusEngine engine = fixture.engine();
        engine.setEnabled(true);
        engine.refresh();
        await(() -> !shadowOf(fixture.context.getContentResolver()).getContentObservers(files).isEmpty());
        Object watcher = shadowOf(fixture.context.getContentResolver()).getContentObservers(files).iterator().next();
        await(() -> ReflectionHelpers.getField(watcher, "lastModifiedMap") != null); // Downloads as it was before
        // The settings are applied on connection and again by the refresh; each takes a new listing of Downloads.
        Object listing;
        do {
            listing = ReflectionHelpers.getField(watcher, "lastModifiedMap");
            Thread.sleep(2000);
        } while (listing != ReflectionHelpers.getField(watcher, "lastModifiedMap"));
        return engine;
    }

}
