package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AppSettingsTask;
import app.di.BrowserAction;
import app.di.ConnectionState2;
import app.di.DeepLinkIntentFactory;
import app.di.HalfDailyReceiver;
import app.di.ManualNavigationUseCase;
import app.di.NavigationParams;
import app.di.Navigator;
import app.di.PermissionsFragment;
import app.di.PrivacySettings;
import app.di.PrivacySettingsFragment;
import app.di.ProtectionLogFragment;
import app.di.ProtectionLogFragment2;
import app.di.Result;
import app.di.ScreenId;
import app.di.SdkHolder;
import app.di.ShadowElapsedCpuTime;
import app.di.TrustedWifiFragment;
import app.di.TrustedWifiScreenTest;
import app.di.VpnErrorReason;
import app.di.VpnFeatureFragment;
import app.di.VpnStatusFragment;
import app.di.VpnUnlockFailedFragment;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.vpn.sdk.FSInitializer;
import com.telteno.vpn.sdk.FSVpn;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.observers.TestObserver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The VPN screen in the running program. This product's build configuration leaves privacy out (ProductFeatures:
 * PRIVACY not included), so the home shows no VPN card and the VPN SDK is not started; the screen opens through the
 * deep link the app builds for it (TARGET_PRIVACY_VIEW, the child VPN reminder's notification). Its VPN button asks the
 * user's consent first (VPN_PERMISSION_DIALOG); allowed, the VPN is refused at the subscription gate. Started as the
 * app's reset starts it for a product with privacy, and with the subscription set by the test's own call, the same
 * button turns it on (CONNECTING); on a VPN that is on the button asks before turning it off.
 */
@RunWith(AndroidHost.class)
@Config(shadows = ShadowElapsedCpuTime.class)
public class VpnFromStartTest {

    @Test
    public void theVpnScreenAsksConsentThenPassesTheSubscriptionGate() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = HomeScreenTest.home();
        Navigator navigator = KoinJavaComponent.get(Navigator.class);
        assertFalse(StartProgram.texts(activity).contains("VPN"));
        activity.onNewIntent(new DeepLinkIntentFactory(application).createIntent(BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW, null));
        StartProgram.settle();
        assertEquals(VpnFeatureFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(StartProgram.texts(activity).contains("Your connection is not protected"));

        PrivacySettings session = KoinJavaComponent.get(PrivacySettings.class);
        TestObserver<Result<VpnErrorReason>> errors = new TestObserver<>();
        session.observeErrors(errors);
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_vpnbutton");
        assertEquals(ScreenId.VPN_PERMISSION_DIALOG, navigator.events().getValue().target);
        HomeScreenTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow");
        assertFalse(session.isActiveFlag());
        assertEquals(VpnErrorReason.VPN_SUBSCRIPTION_DISABLED, ((Result.Success<VpnErrorReason>) errors.values().get(errors.values().size() - 1)).data);

        session.setSdkEnabled(true); // as the app's reset does for a product with privacy (PrivacyResetUseCase)
        ((FSInitializer) SdkHolder.instance).setSubscriptionEnabled(true);
        // The SDK's start plans the VPN backend's checks twice a day: a repeating alarm that HalfDailyReceiver takes.
        ShadowAlarmManager.ScheduledAlarm halfDaily = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().stream().filter(alarm -> alarm.operation != null && shadowOf(alarm.operation).getSavedIntent()
                        .getComponent() != null && HalfDailyReceiver.class.getName().equals(shadowOf(alarm.operation)
                        .getSavedIntent().getComponent().getClassName())).findFirst().get();
        assertEquals(43200000L, halfDaily.interval);
        halfDaily.operation.send();
        StartProgram.settle();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_vpnbutton");
        assertTrue(session.isActiveFlag());
        assertEquals(ConnectionState2.CONNECTING, session.getConnectionState());
        assertTrue(StartProgram.texts(activity).contains("Connecting"));

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_vpnbutton"); // on: the turn-off dialog first
        assertTrue(session.isActiveFlag());
        HomeScreenTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertFalse(session.isActiveFlag());
        assertEquals(ConnectionState2.DISCONNECTED, session.getConnectionState());
        assertTrue(StartProgram.texts(activity).contains("Your connection is not protected"));
    }

    /**
     * Once the VPN's sub-licence has come (PrivacyUnlockedDialogUseCase sets the should-show flag), the unlocked dialog
     * is offered when the app comes back to the front; its "turn on", tapped twice in a row, asks Android's VPN consent,
     * and a VPN that doesn't start then gives the setup-failed dialog.
     */
    @Test
    public void theUnlockedDialogIsOfferedWhenTheAppComesBack() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        Navigator navigator = KoinJavaComponent.get(Navigator.class);
        KoinJavaComponent.<AppSettingsTask>get(AppSettingsTask.class).executeSync(Boolean.TRUE);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity); // the app goes to the back and returns
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        StartProgram.settle();
        assertEquals(ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG, navigator.events().getValue().target);
        View turnOn = ShadowDialog.getLatestDialog().findViewById(R.id.primary_button);
        turnOn.performClick();
        turnOn.performClick();
        StartProgram.settle();
        assertEquals(ScreenId.VPN_PERMISSION_DIALOG, navigator.events().getValue().target);
        // Allowed, the VPN doesn't start (no VPN in this product, no subscription): the setup-failed dialog.
        HomeScreenTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow");
        assertEquals(ScreenId.PRIVACY_PROTECTION_SETUP_FAILED, navigator.events().getValue().target);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        assertTrue(host.getChildFragmentManager().getFragments().stream().anyMatch(shown -> shown instanceof VpnUnlockFailedFragment));
    }

    /**
     * The VPN screen's settings icon opens the VPN settings, whose Allow asks for the location permission on the trusted
     * Wi-Fi permission screen (Continue goes back), and whose trusted Wi-Fi row opens the trusted Wi-Fi list, which shows the open network the device is on;
     * marked and kept with Done, the VPN trusts it under its own key (an open one keeps its open mark).
     */
    @Test
    public void aNetworkMarkedTrustedOnTheListIsKeptByTheVpn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = HomeScreenTest.home();
        TrustedWifiScreenTest.connectTo(application, "Cafe");
        application.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)); // as the device holds it
        activity.onNewIntent(new DeepLinkIntentFactory(application).createIntent(BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW, null));
        StartProgram.settle();
        KoinJavaComponent.<PrivacySettings>get(PrivacySettings.class).setSdkEnabled(true); // as the app's reset does (PrivacyResetUseCase)
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_settings"); // the VPN screen's settings icon
        assertEquals(PrivacySettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacysettings_allowpermissionbutton"); // location not granted yet
        PermissionsFragment permission = (PermissionsFragment) FirstLaunchTest.shown(activity);
        ((Button) permission.requireView().findViewById(R.id.permission_button)).performClick();
        StartProgram.settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(request.requestedPermissions));
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        StartProgram.settle();
        permission.requireView().findViewById(R.id.permissions_continue_button).performClick();
        StartProgram.settle();
        assertEquals(PrivacySettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacysettings_trustedwifititle");
        assertEquals(TrustedWifiFragment.class, FirstLaunchTest.shown(activity).getClass());
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "trusted_wifi_Cafe");
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "Done");
        assertEquals(Collections.singleton("\"Cafe\"\tNONE"), FSVpn.WifiKey.toStrings(SdkHolder.instance.getTrustedWifis()));
    }

    /**
     * The trusted Wi-Fi list, left for the VPN screen by the VPN reminder's link and gone back to, shows its Done
     * button's drawing again; left for good, the drawing is let go with the list.
     */
    @Test
    public void theTrustedWifiListsDoneButtonIsLetGoWhenTheListIsLeftAfterComingBack() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainNavigationActivity activity = HomeScreenTest.home();
        Intent reminder = new DeepLinkIntentFactory(application).createIntent(BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW, null);
        activity.onNewIntent(reminder);
        StartProgram.settle();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_settings");
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacysettings_trustedwifititle");
        TrustedWifiFragment list = (TrustedWifiFragment) FirstLaunchTest.shown(activity);
        ComposeView done = (ComposeView) list.getAnchorView();
        activity.onNewIntent(reminder);
        StartProgram.settle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertSame(list, FirstLaunchTest.shown(activity));
        assertTrue(done.getHasComposition());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(PrivacySettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertFalse("the Done button's drawing is let go with the list", done.getHasComposition());
    }

    /**
     * The site list and the protection log. The list's only opener is the VPN status screen, and that screen's only
     * opener is the list (SiteSelectionViewModel.selectSite): the list is opened as the status screen's sites row
     * opens it. A site tapped on it is kept by the VPN and shown on the status screen, whose traffic row opens the
     * traffic protection screen; its switch starts the log and its row lists what the log holds: the entries the VPN
     * handed, once however often the screen asks. Going to the log and back leaves the log running as it was started;
     * stopped with the switch, the screen shows when it last recorded.
     */
    @Test
    public void aSitePickedOnTheListIsKeptAndTheProtectionLogListsWhatWasBlocked() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();
        activity.onNewIntent(new DeepLinkIntentFactory(RuntimeEnvironment.getApplication()).createIntent(BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW, null));
        StartProgram.settle();
        KoinJavaComponent.<PrivacySettings>get(PrivacySettings.class).setSdkEnabled(true); // as the app's reset does (PrivacyResetUseCase)
        FSInitializer sdk = (FSInitializer) SdkHolder.instance;
        sdk.setSites(Arrays.asList(new Site("ch", "Zurich"), new Site("de", "Frankfurt")));
        sdk.setProtectionLogData(new JSONObject("{\"trackingBlocks\":{\"ads.example\":{\"news.example\":[2,0]}},"
                + "\"unsafeBlocks\":{\"bad.example\":{\"mail.example\":[4,0]}}}"));
        KoinJavaComponent.<ManualNavigationUseCase>get(ManualNavigationUseCase.class).executeSync(new NavigationParams(ScreenId.VPN_SITE_LIST));
        StartProgram.settle();
        ExpandableListView sites = activity.findViewById(android.R.id.list);
        int row = -1;
        for (int i = 0; i < sites.getCount(); i++) {
            View shown = sites.getChildAt(i - sites.getFirstVisiblePosition());
            TextView title = shown == null ? null : shown.findViewById(R.id.expandable_site_listitem_title);
            if (title != null && "Frankfurt".contentEquals(title.getText())) row = i;
        }
        assertTrue(StartProgram.texts(activity).toString(), row >= 0);
        sites.performItemClick(sites.getChildAt(row - sites.getFirstVisiblePosition()), row, row);
        StartProgram.settle();
        assertEquals(VpnStatusFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertEquals("de", SdkHolder.instance.getCurrentSite().getId());
        assertEquals(Collections.singletonList("de"), KoinJavaComponent.<PrivacySettings>get(PrivacySettings.class).sitesHistory());
        assertTrue(StartProgram.texts(activity).contains("Frankfurt"));

        activity.findViewById(R.id.traffic_protection_view).performClick();
        StartProgram.settle();
        assertEquals(ProtectionLogFragment2.class, FirstLaunchTest.shown(activity).getClass());
        ((Switch) activity.findViewById(R.id.setting_switch)).performClick(); // the log's switch: started
        StartProgram.settle();
        long started = sdk.getProtectionLogState().getStartTime();
        for (int visit = 0; visit < 2; visit++) { // to the log and back: the screen asks for its data each time
            activity.findViewById(R.id.protection_log_view).performClick();
            StartProgram.settle();
            activity.getOnBackPressedDispatcher().onBackPressed();
            StartProgram.settle();
        }
        activity.findViewById(R.id.protection_log_view).performClick();
        StartProgram.settle();
        assertEquals(ProtectionLogFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertEquals(Arrays.asList("Harmful sites blocked", "bad.example", "4 attempts", "Trackers blocked", "ads.example",
                "2 attempts"), StartProgram.texts(activity).subList(0, 6)); // the given entries, once
        activity.getOnBackPressedDispatcher().onBackPressed(); // back: the log runs on as it was started
        StartProgram.settle();
        assertTrue(((Switch) activity.findViewById(R.id.setting_switch)).isChecked());
        assertTrue(sdk.getProtectionLogState().isEnabled());
        assertEquals(started, sdk.getProtectionLogState().getStartTime());

        long clock = System.currentTimeMillis();
        ((Switch) activity.findViewById(R.id.setting_switch)).performClick(); // stopped: opened again, the screen shows
        StartProgram.settle();                                                 // when the log last recorded
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        activity.findViewById(R.id.traffic_protection_view).performClick();
        StartProgram.settle();
        String day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(clock));
        String shown = ((TextView) activity.findViewById(R.id.protection_log_time)).getText().toString();
        assertTrue(shown, shown.startsWith("Protection log last recorded " + day));
    }

    /** The SDK's instance is one for the process (its holder): a later test in the JVM starts its own. */
    @After
    public void dropTheSdk() {
        SdkHolder.instance = null;
    }

    /** A site as the VPN backend lists it. */
    private static final class Site implements FSVpn.Site {
        private final String id;
        private final String name;

        Site(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override public double getLatitude() { return 0; }
        @Override public double getLongitude() { return 0; }
        @Override public String getDisplayNameShort() { return name; }
        @Override public String getDisplayNameLong() { return name; }
        @Override public String getDisplayNameLine1() { return name; }
        @Override public String getDisplayNameLine2() { return ""; }
        @Override public String getId() { return id; }
        @Override public String getFlagId() { return id; }
        @Override public String getGroupId() { return "europe"; }
    }
}
