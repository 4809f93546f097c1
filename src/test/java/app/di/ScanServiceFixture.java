package app.di;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.telteno.ufo.IScanManager;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.UltralightService;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * What the scan tests share: the host set-up (WorkManager for each test's fresh application), test
 * packages whose APK is a small archive, the scan service bound through its binder and signed in
 * the way ScanBinder does it, the app's engine (from Koin) over it, and a status callback that records what the service reports.
 */
public final class ScanServiceFixture {
    final Context context;
    public UltralightService service;
    public ReputationStubServer server;

    ScanServiceFixture() {
        this(RuntimeEnvironment.getApplication());
        AppKoin.workManager(RuntimeEnvironment.getApplication());
    }

    /** For a program started as Android starts it (AndroidHost, whose start sets up WorkManager): made before the start. */
    public ScanServiceFixture(Application app) {
        context = app;
        // The scan SDK keeps process-wide singletons; each test starts a fresh process here.
        ReflectionHelpers.setStaticField(SettingsManager2.class, "instance", null);
        ReflectionHelpers.setStaticField(ScanRecordStore.class, "instance", null);
        ReflectionHelpers.setStaticField(ReputationCache.class, "instance", null);
        ReflectionHelpers.setStaticField(AuthManager.class, "client", null);
        NetworkStatusMonitor.provider = null;
        NetworkStatusMonitor.getInstance().status = NetworkStatusMonitor.ConnectivityState.UNKNOWN;
    }

    /** Starts the reputation replacement with this table and returns its address. */
    String startServer(Map<String, ReputationStubServer.Verdict> table) throws Exception {
        server = new ReputationStubServer(table);
        return server.start();
    }

    void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
    }

    /** Binds the scan service as the app's ScanBinder does (test mode: no background workers). */
    IScanManager bind() {
        service = Robolectric.buildService(UltralightService.class).create().get();
        Intent intent = new Intent(context, UltralightService.class).putExtra("extra_junit_test", true);
        return IScanManager.Stub.asInterface(service.onBind(intent));
    }

    /** Binds the service and points it at the reputation replacement with a signed-in token. */
    IScanManager bindSignedIn(String url) throws Exception {
        IScanManager manager = bind();
        manager.setServiceDiscoveryAddress(url);
        manager.setOAuth2Bearer("signed-in");
        return manager;
    }

    /**
     * Starts the reputation replacement with this table and binds the signed-in service; the app's binds to the
     * scan service (ScanBinder) then reach it.
     */
    public IScanManager serveApp(Map<String, ReputationStubServer.Verdict> table) throws Exception {
        IScanManager manager = bindSignedIn(startServer(table));
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName(context, UltralightService.class), manager.asBinder());
        return manager;
    }

    /**
     * The app's engine (ScanController) as Koin gives it, the app's module lists started as SecurityApplication starts
     * them (over the WorkManager the constructor set up).
     */
    AntiVirusEngine engine() {
        AppKoin.startModules(RuntimeEnvironment.getApplication());
        return KoinJavaComponent.get(AntiVirusEngine.class);
    }

    /** Waits, delivering the main looper's messages (the service connection, the posted results). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The last start command of the scan service with this start type, as the host recorded it. */
    public static Intent startedWithType(int type) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getIntExtra("extra_data_starttype", 0) == type) {
                found = next;
            }
        }
        return found;
    }

    /** Installs a package whose APK is a small archive holding the given payload. */
    public File install(String packageName, String payload) throws Exception {
        File apk = new File(context.getFilesDir(), packageName + "/base.apk"); // where Android keeps an installed app
        apk.getParentFile().mkdirs();
        writeApk(apk, payload);
        install(packageName, apk);
        return apk;
    }

    /** Installs a package whose APK is this archive (writeApk). */
    public void install(String packageName, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.publicSourceDir = apk.getAbsolutePath();
        info.firstInstallTime = System.currentTimeMillis();
        info.lastUpdateTime = System.currentTimeMillis();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Writes an APK as the scanner tells one: an archive with a manifest and a jar manifest at its top, holding the payload. */
    public static void writeApk(File file, String payload) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(payload.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(payload.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
    }

    /** Records what the scan service reports; completed counts down when the job finishes. */
    static final class Collector extends IScanStatusCallback.Stub {
        final CountDownLatch completed;
        final List<Infection> infections = Collections.synchronizedList(new ArrayList<>());
        volatile int jobType = -1;
        volatile int jobStatus = -1;

        Collector() {
            completed = new CountDownLatch(1);
        }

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
            jobType = type;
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
