package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import app.di.AntiVirusEngine;
import app.di.AntivirusSettings;
import app.di.AntivirusSettingsFragment;
import app.di.AppControlFragment;
import app.di.HashUtil;
import app.di.MalwareRemovalViewModel;
import app.di.NetworkType2;
import app.di.ReputationStubServer;
import app.di.ScanHistoryDetailsFragment;
import app.di.ScanHistoryFragment;
import app.di.ScanManager;
import app.di.ScanRecordStore;
import app.di.ScanServiceFixture;
import app.di.ScanState;
import app.di.SecurityFragment;
import app.di.SettingsManager2;
import app.di.ShadowContextWithoutSecondaryStorage;
import app.di.UploadRetryReceiver;

import com.telteno.common.PackageUninstallUtility;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The anti-virus in the running program, the scan service bound as the app binds it and asking the reputation
 * replacement, which flags two installed apps (another is clean) and one app not yet installed: the home's virus
 * protection card opens the scan screen, whose start finds the flagged apps (a scan cancelled there stops, a second too);
 * its scan history lists the scan, whose
 * details list what was found and remove all of it (REMOVE ALL; a cancelled uninstall ends the removal); the infection
 * details say what it is and remove it through the system's uninstall; the home's card follows a removal. The scan
 * screen's settings button opens the antivirus settings, whose switches the scanner follows; closed at the home, the app's
 * next launcher start shows the home. From the start on (the engine connected, its settings applied, the scan screen never
 * opened), an app Android reports as added is scanned, reported and named in the scan history, and a mounted memory card
 * is scanned; a clean app's scan details say all clear.
 */
@RunWith(AndroidHost.class)
@Config(shadows = ShadowContextWithoutSecondaryStorage.class) // the scanner would take the host's disk for a storage volume
public class AntivirusFromStartTest {
    private static ScanServiceFixture fixture;
    private static File newApp;

    @AndroidHost.BeforeStart
    public static void scanServiceWithAFlaggedApp(Application app) throws Exception {
        fixture = new ScanServiceFixture(app);
        File flagged = fixture.install("com.example.flagged", "flagged payload");
        File harmful = fixture.install("com.example.harmful", "harmful payload");
        fixture.install("com.example.clean", "clean payload");
        newApp = new File(app.getCacheDir(), "base.apk"); // an installed APK's name
        ScanServiceFixture.writeApk(newApp, "new app payload");
        Map<String, ReputationStubServer.Verdict> table = new HashMap<>();
        table.put(sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.H"));
        table.put(sha1(harmful), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.M"));
        table.put(sha1(newApp), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.N"));
        fixture.serveApp(table);
    }

    @After
    public void tearDown() {
        fixture.server.stop();
    }

    @Test
    public void theScanHistoryListsTheScanWhoseInfectionDetailsRemoveTheApp() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_antivirusfeaturecard"); // the scan screen
        assertEquals(AppControlFragment.class, FirstLaunchTest.shown(activity).getClass());
        AntiVirusEngine engine = KoinJavaComponent.get(AntiVirusEngine.class);
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "START SCAN");
        ScanServiceFixture.await(() -> engine.getInfectedFiles().size() == 2);
        StartProgram.settle();
        List<String> counts = StartProgram.texts(activity); // what the scan screen shows once the scan has ended
        assertEquals("3", counts.get(counts.indexOf("Apps checked") - 1)); // the flagged, the harmful and the clean app
        assertTrue(counts.toString(), counts.contains("2 infections")); // the flagged and the harmful app are malware
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Scan history");
        assertEquals(ScanHistoryFragment.class, FirstLaunchTest.shown(activity).getClass());

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Full scan");
        assertEquals(ScanHistoryDetailsFragment.class, FirstLaunchTest.shown(activity).getClass());
        List<String> shown = StartProgram.texts(activity);
        assertTrue(shown.toString(), shown.contains("Full scan") && shown.contains("com.example.flagged"));
        assertTrue(shown.toString(), shown.contains("Threats found") && shown.contains("2 infections")); // the counted summary
        assertFalse(shown.contains("com.example.clean"));

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "com.example.flagged");

        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(HomeScreenTest.find(details, "This item contains malware. Remove it to protect your device."));
        assertNotNull(HomeScreenTest.find(details, "com.example.flagged"));
        HomeScreenTest.tap(details, "infection_details_remove_button");
        Intent toHelper = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageUninstallUtility.UninstallHelperActivity.class.getName(), toHelper.getComponent().getClassName());
        ShadowDialog.getLatestDialog().onBackPressed();
        StartProgram.settle();

        // REMOVE ALL, its first uninstall cancelled: no next one is asked, the removal ends, and system back leaves the details.
        removeAll(activity, Activity.RESULT_CANCELED);
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(ScanHistoryFragment.class, FirstLaunchTest.shown(activity).getClass());
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Full scan");

        // REMOVE ALL: the helper asks the system to uninstall each app; the system's answer marks it removed.
        removeAll(activity, Activity.RESULT_OK); // the user confirmed both
        ScanHistoryDetailsFragment scanDetails = (ScanHistoryDetailsFragment) FirstLaunchTest.shown(activity);
        assertEquals(MalwareRemovalViewModel.RemovalState.FINISHED, ScanHistoryDetailsFragment.access$getViewModel(scanDetails).getRemovalState().getValue());

        // The system removes one app: the home's card follows the infections as they stand.
        shadowOf(activity.getPackageManager()).deletePackage("com.example.flagged");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.flagged")));
        StartProgram.settle();
        fixture.service.onStartCommand(ScanServiceFixture.startedWithType(-3), 0, 1);
        ScanServiceFixture.await(() -> engine.getInfectedFiles().size() == 1);
        for (int i = 0; i < 3; i++) activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(StartProgram.texts(activity).toString(), StartProgram.texts(activity).contains("1 infection"));
    }

    /** Scan details left with back: the removal state no longer holds the details' observer (and with it the fragment). */
    @Test
    public void leftScanDetailsKeepNoRemovalObserver() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_antivirusfeaturecard");
        AntiVirusEngine engine = KoinJavaComponent.get(AntiVirusEngine.class);
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "START SCAN");
        ScanServiceFixture.await(() -> engine.getInfectedFiles().size() == 2);
        StartProgram.settle();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Scan history");
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Full scan");
        ScanHistoryDetailsFragment scanDetails = (ScanHistoryDetailsFragment) FirstLaunchTest.shown(activity);
        assertTrue(ScanHistoryDetailsFragment.access$getViewModel(scanDetails).getRemovalState().hasObservers());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(ScanHistoryFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertFalse(ScanHistoryDetailsFragment.access$getViewModel(scanDetails).getRemovalState().hasObservers());
    }

    /**
     * Two scans started and cancelled on the scan screen: each stops (the job recorded cancelled), and no error reaches the
     * app's uncaught-exception handler (CrashReporter's, which on a device ends the process). The reputation lookups are
     * held until each Cancel, so the scan is still running when it is tapped.
     */
    @Test
    public void aSecondCancelStopsTheSecondScan() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        List<Throwable> uncaught = new Vector<>();
        Thread.UncaughtExceptionHandler crashReporter = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { uncaught.add(e); crashReporter.uncaughtException(thread, e); });
        Semaphore lookups = new Semaphore(0);
        View screen = activity.getWindow().getDecorView();
        HomeScreenTest.tap(screen, "main_antivirusfeaturecard");
        for (String button : new String[] {"START SCAN", "antivirus_cancelbutton", "START SCAN", "antivirus_cancelbutton"}) {
            ScanServiceFixture.await(() -> { StartProgram.settle(); return HomeScreenTest.find(screen, button) != null; }); // the scan stopped, or started
            if (button.equals("START SCAN")) { // the scan's reputation lookups (ReputationLookup.queryAll) wait behind a hold
                ExecutorService held = Executors.newSingleThreadExecutor();
                held.execute(lookups::acquireUninterruptibly);
                ReflectionHelpers.setStaticField(ScanManager.class, "executor", held);
            }
            HomeScreenTest.tap(screen, button);
            if (button.equals("antivirus_cancelbutton")) lookups.release(); // the held lookups run; the scan stops after them
        }
        AntiVirusEngine engine = KoinJavaComponent.get(AntiVirusEngine.class);
        ScanServiceFixture.await(() -> engine.getHistory().getScanHistoryData().stream().filter(job -> job.getScanState() == ScanState.CANCELLED).count() == 2);
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        Thread.setDefaultUncaughtExceptionHandler(crashReporter);
    }

    /** REMOVE ALL on the details shown: each uninstall the helper asks of the system gets this answer. */
    private static void removeAll(MainNavigationActivity activity, int result) throws InterruptedException {
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "antivirus_scandetailsremoveall");
        for (Intent toHelper; (toHelper = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            ActivityController<PackageUninstallUtility.UninstallHelperActivity> helper =
                    Robolectric.buildActivity(PackageUninstallUtility.UninstallHelperActivity.class, toHelper).setup();
            Intent uninstall = shadowOf(helper.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
            shadowOf(helper.get()).receiveResult(uninstall, result, null);
            helper.destroy(); // the helper finishes and hands the system's answer on
            StartProgram.settle();
        }
    }

    /** Closed at the home (finish) after the antivirus settings were open, the app's next launcher start shows the home. */
    @Test
    public void aSecondLauncherStartShowsTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainNavigationActivity> first = Robolectric.buildActivity(MainNavigationActivity.class, launcher).setup();
        StartProgram.settle();
        FirstLaunchTest.acceptEula(first.get());
        BackgroundRestrictionTest.licensed(app);
        HomeScreenTest.finishSignIn(false);
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        first.get().findViewById(com.telteno.ms.swisscom.sa.R.id.permissions_continue_button).performClick();
        StartProgram.settle(); // the home the launch flow shows once the setup is done
        HomeScreenTest.tap(first.get().getWindow().getDecorView(), "main_antivirusfeaturecard");
        first.get().findViewById(com.telteno.ms.swisscom.sa.R.id.av_settings_button).performClick();
        StartProgram.settle();
        first.get().getOnBackPressedDispatcher().onBackPressed();
        first.get().getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(first.get()).getClass());
        first.get().finish();
        first.pause().stop().destroy();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(StartProgram.launch(launcher)).getClass());
    }

    /**
     * The antivirus settings, opened from the scan screen's settings button: its switch turns the scanner's real-time
     * scanning (on installation, of memory cards, of downloads) off and on again, the user's own choices kept stored; the
     * mobile data switch lets the scanner use mobile data or keeps it to Wi-Fi.
     */
    @Test
    public void theSettingsSwitchesChangeWhatTheScannerDoes() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_antivirusfeaturecard");
        View settingsButton = activity.findViewById(com.telteno.ms.swisscom.sa.R.id.av_settings_button);
        assertEquals("Settings", settingsButton.getContentDescription());
        settingsButton.performClick();
        StartProgram.settle();
        assertEquals(AntivirusSettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        SettingsManager2 scanner = SettingsManager2.getInstance();
        ScanServiceFixture.await(() -> scanner.getBoolean("ULSETT_a1") && scanner.getBoolean("ULSETT_a14"));

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "antivirussettings_enabled");
        ScanServiceFixture.await(() -> !scanner.getBoolean("ULSETT_a1") && !scanner.getBoolean("ULSETT_a2") && !scanner.getBoolean("ULSETT_a23"));
        AntivirusSettings stored = new AntivirusSettings(activity);
        assertEquals(false, stored.getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE));
        assertEquals(true, stored.getBooleanValue(AntivirusSettings.SettingId.VIRUS_SCAN_UPON_INSTALLATION));
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "antivirussettings_enabled");
        ScanServiceFixture.await(() -> scanner.getBoolean("ULSETT_a1") && scanner.getBoolean("ULSETT_a2"));

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "antivirussettings_meteredscan");
        ScanServiceFixture.await(() -> !scanner.getBoolean("ULSETT_a14"));
        assertEquals(NetworkType2.UNMETERED.getId(), new AntivirusSettings(activity).getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE));
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "antivirussettings_meteredscan");
        ScanServiceFixture.await(() -> scanner.getBoolean("ULSETT_a14"));
    }

    @Test
    public void anAppInstalledRightAfterTheStartAndAMemoryCardAreScanned() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home(); // the scan screen never opened
        ScanServiceFixture.await(() -> SettingsManager2.getInstance().getBoolean("ULSETT_a1")); // scan upon installation
        AntiVirusEngine engine = KoinJavaComponent.get(AntiVirusEngine.class);

        fixture.install("com.example.newapp", newApp);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newapp")));
        StartProgram.settle();
        fixture.service.onStartCommand(ScanServiceFixture.startedWithType(2), 0, 1);

        ScanServiceFixture.await(() -> !engine.getInfectedFiles().isEmpty());
        assertEquals("com.example.newapp", engine.getInfectedFiles().get(0).getPackageName());
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_antivirusfeaturecard");
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Scan history"); // its scan is named after the app
        assertTrue(StartProgram.texts(activity).toString(), StartProgram.texts(activity).contains("Scan of com.example.newapp"));
        // A clean app installed next: its scan's details show the all-clear summary.
        fixture.install("com.example.cleanapp", "clean app payload");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.cleanapp")));
        StartProgram.settle();
        fixture.service.onStartCommand(ScanServiceFixture.startedWithType(2), 0, 1);
        ScanServiceFixture.await(() -> engine.getHistory().getScanHistoryData().stream().filter(job -> job.getScanState() == ScanState.FINISHED).count() == 2);
        StartProgram.settle();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Scan of com.example.cleanapp");
        List<String> shown = StartProgram.texts(activity);
        assertTrue(shown.toString(), shown.contains("All clear") && shown.contains("No infections or other detections found"));

        // A memory card Android reports as mounted goes to the receiver the manifest's filter names (the host registers
        // manifest receivers by their actions alone, so it is handed over as Android hands it): scanned at its mount point.
        Intent mounted = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///storage/card"));
        List<ResolveInfo> receivers = activity.getPackageManager().queryBroadcastReceivers(mounted, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(activity, mounted);
        assertEquals("/storage/card", ScanServiceFixture.startedWithType(3).getStringExtra("extra_data_mountpoint"));
    }

    /**
     * A file whose lookup found no network stays queued for the retry (job type 10): the scan service's UploadRetryReceiver
     * hears Android's connectivity change, but upload retry (ULSETT_a21) is off by default and nothing in the app turns it
     * on, so no retry start (-11) follows and the file stays queued. The same broadcast reaches the VPN's ConnectivityReceiver
     * (registered at start), which must take it.
     */
    @Test
    public void aConnectivityChangeStartsNoRetryWhileUploadRetryIsOff() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        ScanRecordStore store = ScanRecordStore.getInstance(activity);
        store.addDefect(newApp.getPath(), "com.example.newapp"); // as a scan that found no network keeps it
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(wrapper ->
                wrapper.broadcastReceiver instanceof UploadRetryReceiver && wrapper.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartProgram.settle();
        assertNull(ScanServiceFixture.startedWithType(-11));
        try (Cursor queued = store.selectAllDefects()) {
            assertEquals(1, queued.getCount());
        }
    }

    private static String sha1(File file) throws Exception {
        return HashUtil.sha1(Files.readAllBytes(file.toPath()));
    }
}
