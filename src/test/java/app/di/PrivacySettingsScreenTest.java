package app.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The privacy settings screen (PrivacySettingsFragment, the settings' privacy row) with what Koin gives it (the app's
 * module lists, as SecurityApplication starts them) and the VPN SDK stand-in started: a setting switched on the screen
 * is kept by the VPN, and the screen shows it when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowElapsedCpuTime.class)
public class PrivacySettingsScreenTest {
    @Rule
    public final TestRule koin = AppKoin.startedWithVpn();

    @Test
    public void aSwitchedSettingIsKeptAndShownAgain() throws Exception {
        PrivacySettingsViewModel screen = open();
        assertFalse(screen.getPrivacyState().getValue().getBrowsingProtection());

        screen.onPrimaryAction(); // the browsing protection switch
        AppKoin.settle();
        assertTrue(SdkHolder.instance.isBrowsingProtectionEnabled());
        assertFalse(SdkHolder.instance.isTrackingProtectionEnabled());

        assertTrue(open().getPrivacyState().getValue().getBrowsingProtection());
    }

    private static PrivacySettingsViewModel open() throws InterruptedException {
        PrivacySettingsFragment screen = new PrivacySettingsFragment();
        new ScreenHost().show(screen);
        return PrivacySettingsFragment.getViewModel(screen);
    }
}
