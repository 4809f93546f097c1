package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.telteno.common.PackageUninstallUtility;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The uninstall helper as the app reaches it: a scan flags an installed app, and removing the detection (the engine's
 * scan(files), as the infected-files screen calls it) goes through the package watcher Koin gives to the helper
 * activity, which asks the system to uninstall the app; the system's answer marks the removal done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the fixture starts the module lists, as SecurityApplication starts them
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class InfectedAppRemovalTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void removingAFlaggedAppAsksTheSystemToUninstallItThroughTheHelper() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        fixture.serveApp(Collections.singletonMap(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.H")));
        AntiVirusEngine engine = fixture.engine();
        ScanProgress screen = AppKoin.get(ScanProgress.class);
        screen.getScanCounts().observeForever(counts -> { });
        screen.startScan();
        ScanServiceFixture.await(() -> engine.getInfectedFiles().size() == 1);
        List<InfectedFile> detections = engine.getInfectedFiles();

        LiveData<ScanResult> removal = engine.scan(detections);
        removal.observeForever(result -> { }); // as the infected-files screen observes it
        Intent toHelper = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PackageUninstallUtility.UninstallHelperActivity> helper =
                Robolectric.buildActivity(PackageUninstallUtility.UninstallHelperActivity.class, toHelper).setup();
        Intent uninstall = shadowOf(helper.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.flagged"), uninstall.getData());
        assertEquals(ScanResult.DeleteItemState.IN_PROGRESS, removal.getValue().fileState.get("com.example.flagged"));

        shadowOf(helper.get()).receiveResult(uninstall, Activity.RESULT_OK, null); // the user confirmed
        helper.destroy(); // the helper finishes and hands the system's answer on
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScanResult.DeleteItemState.SUCCESS, removal.getValue().fileState.get("com.example.flagged"));
        assertEquals(ScanResult.DeleteStatusState.COMPLETED, removal.getValue().operationState);
    }
}
