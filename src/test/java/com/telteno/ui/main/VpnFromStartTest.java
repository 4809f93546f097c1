package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AppSettingsTask;
import app.di.BrowserAction;
import app.di.ConnectionState2;
import app.di.DeepLinkIntentFactory;
import app.di.HalfDailyReceiver;
import app.di.Navigator;
import app.di.PrivacySettings;
import app.di.PrivacySettingsFragment;
import app.di.Result;
import app.di.ScreenId;
import app.di.SdkHolder;
import app.di.ShadowElapsedCpuTime;
import app.di.VpnErrorReason;
import app.di.VpnFeatureFragment;
import app.di.VpnUnlockFailedFragment;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.vpn.sdk.FSInitializer;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The VPN screen in the running program. This product's build configuration leaves privacy out (ProductFeatures:
 * PRIVACY not included), so the home shows no VPN card and the VPN SDK is not started; the screen opens through the
 * deep link the app builds for it (TARGET_PRIVACY_VIEW, the child VPN reminder's notification). Its VPN button asks the
 * user's consent first (VPN_PERMISSION_DIALOG); allowed, the VPN is refused at the subscription gate. Started as the
 * app's reset starts it for a product with privacy, and with the subscription set by the test's own call, the same
 * button turns it on (CONNECTING); its settings icon then opens the privacy settings, whose switches (open while the
 * VPN is on) the VPN keeps and the screen shows when opened again; on a VPN that is on the button asks before turning it off.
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

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_settings"); // the screen's settings icon
        assertEquals(PrivacySettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_settings_browsing_protection"); // on while the VPN is
        assertTrue(SdkHolder.instance.isBrowsingProtectionEnabled());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_settings"); // opened again: it shows what the VPN keeps
        assertEquals(ToggleableState.On, HomeScreenTest.find(activity.getWindow().getDecorView(), "privacy_settings_browsing_protection")
                .getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "privacy_vpnbutton"); // on: the turn-off dialog first
        assertTrue(session.isActiveFlag());
        HomeScreenTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertFalse(session.isActiveFlag());
        assertEquals(ConnectionState2.DISCONNECTED, session.getConnectionState());
        assertTrue(StartProgram.texts(activity).contains("Your connection is not protected"));
    }

    /**
     * Once the VPN's sub-licence has come (PrivacyUnlockedDialogUseCase sets the should-show flag), the unlocked dialog
     * is offered when the app comes back to the front; its "turn on" asks Android's VPN consent, and a VPN that doesn't
     * start then gives the setup-failed dialog.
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
        ShadowDialog.getLatestDialog().findViewById(R.id.primary_button).performClick();
        StartProgram.settle();
        assertEquals(ScreenId.VPN_PERMISSION_DIALOG, navigator.events().getValue().target);
        // Allowed, the VPN doesn't start (no VPN in this product, no subscription): the setup-failed dialog.
        HomeScreenTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow");
        assertEquals(ScreenId.PRIVACY_PROTECTION_SETUP_FAILED, navigator.events().getValue().target);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        assertTrue(host.getChildFragmentManager().getFragments().stream().anyMatch(shown -> shown instanceof VpnUnlockFailedFragment));
    }

    /** The SDK's instance is one for the process (its holder): a later test in the JVM starts its own. */
    @After
    public void dropTheSdk() {
        SdkHolder.instance = null;
    }
}
