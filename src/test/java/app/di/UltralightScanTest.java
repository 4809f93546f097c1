package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ufo.IScanManager;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.UltralightService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The scan service (UltralightService) scans the installed packages through its binder and asks
 * the cloud reputation service (here its loopback replacement) about each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app's SecurityApplication does not compile yet
public class UltralightScanTest {
    private ReputationStubServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The host (no app start yet) sets WorkManager up for each test's fresh application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(context, new Configuration.Builder().build());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void installedPackageScanReportsTheFlaggedPackageOnly() throws Exception {
        File flagged = install("com.example.flagged", "flagged payload");
        File clean = install("com.example.clean", "clean payload");
        Map<String, ReputationStubServer.Verdict> table = new HashMap<>();
        table.put(HashUtil.sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.A"));
        table.put(HashUtil.sha1(clean), new ReputationStubServer.Verdict("known_clean", null));
        server = new ReputationStubServer(table);
        String url = server.start();

        IScanManager manager = bind();
        manager.setServiceDiscoveryAddress(url);
        manager.setOAuth2Bearer("signed-in");
        Collector collector = new Collector();
        manager.registerScanStatusCallback(collector);

        long jobId = manager.scanInstalledPackages();
        assertTrue(jobId > 0);
        assertTrue("the scan job ends", collector.completed.await(60, TimeUnit.SECONDS));

        assertEquals(1, collector.infections.size());
        Infection infection = collector.infections.get(0);
        assertEquals("com.example.flagged", infection.packageName);
        assertEquals("Trojan:Android/Example.A", infection.name);
        assertEquals(1, server.lookups(HashUtil.sha1(clean)));
        assertEquals(2, collector.jobStatus);
    }

    @Test
    public void aPackageInstalledWhileOnInstallScanIsOnIsScanned() throws Exception {
        Map<String, ReputationStubServer.Verdict> table = new HashMap<>();
        server = new ReputationStubServer(table);
        String url = server.start();
        IScanManager manager = bind();
        manager.setServiceDiscoveryAddress(url);
        manager.setOAuth2Bearer("signed-in");
        // The app's ON_INSTALL_SCAN scan type turns this setting on (ScanType.applyScanSettings).
        manager.setSetting("ULSETT_a1", true);
        Collector collector = new Collector();
        manager.registerScanStatusCallback(collector);

        File apk = install("com.example.newapp", "new app payload");
        table.put(HashUtil.sha1(apk), new ReputationStubServer.Verdict("pu", "Application:Android/Example.B"));
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.newapp"));
        context.sendBroadcast(added);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent start = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getIntExtra("extra_data_starttype", 0) == 2) {
                start = next;
            }
        }
        assertTrue("the receiver starts the scan service for the new package", start != null);
        assertEquals("com.example.newapp", start.getStringExtra("extra_data_pkgname"));
        service.onStartCommand(start, 0, 1);

        assertTrue("the scan job ends", collector.completed.await(60, TimeUnit.SECONDS));
        assertEquals(1, collector.infections.size());
        assertEquals("com.example.newapp", collector.infections.get(0).packageName);
        assertEquals(2, collector.infections.get(0).type);
    }

    private UltralightService service;

    private IScanManager bind() {
        service = Robolectric.buildService(UltralightService.class).create().get();
        Intent intent = new Intent(context, UltralightService.class).putExtra("extra_junit_test", true);
        return IScanManager.Stub.asInterface(service.onBind(intent));
    }

    /** Installs a package whose APK is a small archive with the given payload. */
    private File install(String packageName, String payload) throws Exception {
        File apk = new File(context.getFilesDir(), packageName + ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(payload.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(payload.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.publicSourceDir = apk.getAbsolutePath();
        info.firstInstallTime = System.currentTimeMillis();
        info.lastUpdateTime = System.currentTimeMillis();
        shadowOf(context.getPackageManager()).installPackage(info);
        return apk;
    }

    private static final class Collector extends IScanStatusCallback.Stub {
        final CountDownLatch completed = new CountDownLatch(1);
        final List<Infection> infections = Collections.synchronizedList(new ArrayList<>());
        volatile int jobStatus = -1;

        @Override
        public void onFileScanStarted(String file, long jobId, Bundle extras) {
        }

        @Override
        public void onFileScanned(String file, int result, long jobId, Bundle extras) {
        }

        @Override
        public void onFilesEnumerated(int count, long jobId, Bundle extras) {
        }

        @Override
        public void onInfectionFound(Infection infection, long jobId, Bundle extras) {
            infections.add(infection);
        }

        @Override
        public void onJobCompleted(int type, int status, long jobId, Bundle extras) {
            jobStatus = status;
            completed.countDown();
        }

        @Override
        public void onJobStarted(int type, long jobId, Bundle extras) {
        }

        @Override
        public void onScanError(String file, int code, long jobId, Bundle extras) {
        }
    }
}
