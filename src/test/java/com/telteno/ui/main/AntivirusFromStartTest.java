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
import app.di.ScanRecordStore;
import app.di.ScanServiceFixture;
import app.di.SettingsManager2;
import app.di.ShadowContextWithoutSecondaryStorage;
import app.di.UploadRetryReceiver;

import com.telteno.common.PackageUninstallUtility;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The anti-virus in the running program, the scan service bound as the app binds it and asking the reputation
 * replacement, which flags one installed app (another is clean) and one app not yet installed: the home's virus
 * protection card opens the scan screen, whose start finds the flagged app; its scan history lists the scan, whose
 * details list what was found and remove all of it (REMOVE ALL); the infection details say what it is and remove it
 * through the system's uninstall. The scan screen's settings button opens the antivirus settings, whose switches the
 * scanner follows. From the start on (the engine connected, its settings applied, the scan screen never opened), an app
 * Android reports as added is scanned and reported, and a mounted memory card is scanned.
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
        fixture.install("com.example.clean", "clean payload");
        newApp = new File(app.getCacheDir(), "newapp.apk");
        ScanServiceFixture.writeApk(newApp, "new app payload");
        Map<String, ReputationStubServer.Verdict> table = new HashMap<>();
        table.put(sha1(flagged), new ReputationStubServer.Verdict("malicious", "Trojan:Android/Example.H"));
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
        ScanServiceFixture.await(() -> engine.getInfectedFiles().size() == 1);
        StartProgram.settle();
        List<String> counts = StartProgram.texts(activity); // what the scan screen shows once the scan has ended
        assertEquals("2", counts.get(counts.indexOf("Apps checked") - 1)); // the flagged and the clean app
        assertTrue(counts.toString(), counts.contains("1 infection")); // the flagged app is malware
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Scan history");
        assertEquals(ScanHistoryFragment.class, FirstLaunchTest.shown(activity).getClass());

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Full scan");
        assertEquals(ScanHistoryDetailsFragment.class, FirstLaunchTest.shown(activity).getClass());
        List<String> shown = StartProgram.texts(activity);
        assertTrue(shown.toString(), shown.contains("Full scan") && shown.contains("com.example.flagged"));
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

        // REMOVE ALL: the helper asks the system to uninstall the app; the system's answer marks it removed.
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "antivirus_scandetailsremoveall");
        toHelper = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PackageUninstallUtility.UninstallHelperActivity> helper =
                Robolectric.buildActivity(PackageUninstallUtility.UninstallHelperActivity.class, toHelper).setup();
        Intent uninstall = shadowOf(helper.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.flagged"), uninstall.getData());
        shadowOf(helper.get()).receiveResult(uninstall, Activity.RESULT_OK, null); // the user confirmed
        helper.destroy(); // the helper finishes and hands the system's answer on
        StartProgram.settle();
        ScanHistoryDetailsFragment scanDetails = (ScanHistoryDetailsFragment) FirstLaunchTest.shown(activity);
        assertEquals(MalwareRemovalViewModel.RemovalState.FINISHED, ScanHistoryDetailsFragment.access$getViewModel(scanDetails).getRemovalState().getValue());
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
