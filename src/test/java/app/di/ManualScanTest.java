package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.UltralightService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * A scan started as the scan screen starts it (its start use case on the app's engine) runs through the scan
 * service: the flagged app is reported, the clean one is not, and the scan history list shows the scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // the app's SecurityApplication does not compile yet
        shadows = ShadowContextWithoutSecondaryStorage.class)
public class ManualScanTest {
    private final ScanServiceFixture fixture = new ScanServiceFixture();

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void aStartedScanReportsTheFlaggedAppAndIsListedInTheHistory() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        fixture.install("com.example.clean", "clean payload");
        IScanManager scanner = fixture.bindSignedIn(fixture.startServer(Collections.singletonMap(HashUtil.sha1(flagged),
                new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.E"))));
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName(fixture.context, UltralightService.class), scanner.asBinder());
        EventTracker tracker = inert(EventTracker.class);
        AntiVirusEngine engine = new ScanController(fixture.context, tracker, new Clock(fixture.context, tracker),
                inert(PackageInstallListener.class), new AntivirusSettings(fixture.context), new InfectionStore(fixture.context),
                new ScanServiceConfig(null, null, fixture.context, null, null, null, null, inert(CallbackRegistry.class), true));
        ScanHistoryViewModel2 history = new ScanHistoryViewModel2(new ScanHistoryLoader(engine), new ScanController2(engine),
                new ManualNavigationUseCase(inert(Navigator.class)), false, tracker);
        LiveData<List<ScanHistoryData.ScanHistoryJob>> jobs = history.getJobs();
        jobs.observeForever(list -> { });

        // The scan screen runs its start use case in the background: it waits for the service connection.
        ScanSettingsPresenter startScan = new ScanSettingsPresenter(engine);
        Executors.newSingleThreadExecutor().submit(() -> startScan.executeSync(true));

        await(() -> jobs.getValue() != null && !jobs.getValue().isEmpty());
        ScanHistoryData.ScanHistoryJob job = jobs.getValue().get(0);
        assertEquals(1, job.getInfectionCount());
        assertEquals(ScanType2.FULL_SYSTEM_SCAN, job.getJobType());
        assertTrue(job.getScannedFilesCount() >= 2);
        List<InfectedFile> detections = engine.getInfectedFiles();
        assertEquals(1, detections.size());
        assertEquals("com.example.flagged", detections.get(0).getPackageName());
        assertEquals(1, fixture.server.lookups(HashUtil.sha1(flagged)));
    }

    @Test
    public void removingAFoundAppUninstallsItAndItLeavesTheDetectionList() throws Exception {
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        IScanManager scanner = fixture.bindSignedIn(fixture.startServer(Collections.singletonMap(HashUtil.sha1(flagged),
                new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.F"))));
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName(fixture.context, UltralightService.class), scanner.asBinder());
        EventTracker tracker = inert(EventTracker.class);
        AntiVirusEngine engine = new ScanController(fixture.context, tracker, new Clock(fixture.context, tracker),
                inert(PackageInstallListener.class), new AntivirusSettings(fixture.context), new InfectionStore(fixture.context),
                new ScanServiceConfig(null, null, fixture.context, null, null, null, null, inert(CallbackRegistry.class), true));
        ScanSettingsPresenter startScan = new ScanSettingsPresenter(engine);
        Executors.newSingleThreadExecutor().submit(() -> startScan.executeSync(true));
        await(() -> engine.getInfectedFiles().size() == 1);

        // The details screen's remove action: for an app, its uninstall is started (Android asks the user to confirm).
        InfectedFilesPresenter remove = new InfectedFilesPresenter(engine);
        remove.result.observeForever(r -> { });
        remove.execute(engine.getInfectedFiles());
        await(() -> remove.result.getValue() instanceof Result.Success
                && ((ScanResult) ((Result.Success) remove.result.getValue()).data).fileState.get("com.example.flagged") == ScanResult.DeleteItemState.IN_PROGRESS);

        // Confirmed: the package is gone, as Android reports it, and the detection leaves the list.
        shadowOf(fixture.context.getPackageManager()).deletePackage("com.example.flagged");
        fixture.context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.flagged")));
        shadowOf(Looper.getMainLooper()).idle();
        fixture.service.onStartCommand(UltralightScanTest.startedWithType(-3), 0, 1);
        await(() -> engine.getInfectedFiles().isEmpty());
    }

    /** Waits, delivering the main looper's messages (the service connection, the posted results). */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            assertTrue("the scan did not finish", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (LiveData.class.isAssignableFrom(r)) return new MutableLiveData<>();
            return null;
        });
    }
}
