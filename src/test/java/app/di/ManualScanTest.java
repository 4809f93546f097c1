package app.di;

import static app.di.ScanServiceFixture.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Executors;

/**
 * A found app removed as the scan details screen removes it, after a scan started with the scan screen's start use
 * case on the app's engine (the scan itself, as the screen starts it: ScanFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the fixture starts the module lists, as SecurityApplication starts them
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class ManualScanTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void removingAFoundAppUninstallsItAndItLeavesTheDetectionList() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        fixture.serveApp(Collections.singletonMap(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.F")));
        AntiVirusEngine engine = fixture.engine();
        ScanSettingsPresenter startScan = KoinJavaComponent.get(ScanSettingsPresenter.class);
        Executors.newSingleThreadExecutor().submit(() -> startScan.executeSync(true));
        await(() -> engine.getInfectedFiles().size() == 1);

        // The details screen's remove action: for an app, its uninstall is started (Android asks the user to confirm).
        InfectedFilesPresenter remove = KoinJavaComponent.get(InfectedFilesPresenter.class);
        remove.result.observeForever(r -> { });
        remove.execute(engine.getInfectedFiles());
        await(() -> remove.result.getValue() instanceof Result.Success
                && ((ScanResult) ((Result.Success) remove.result.getValue()).data).fileState.get("com.example.flagged") == ScanResult.DeleteItemState.IN_PROGRESS);

        // Confirmed: the package is gone, as Android reports it, and the detection leaves the list.
        shadowOf(fixture.context.getPackageManager()).deletePackage("com.example.flagged");
        fixture.context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.flagged")));
        shadowOf(Looper.getMainLooper()).idle();
        fixture.service.onStartCommand(ScanServiceFixture.startedWithType(-3), 0, 1);
        await(() -> engine.getInfectedFiles().isEmpty());
    }
}
