package app.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The privacy settings screen (PrivacySettingsFragment, the settings' privacy row) with what Koin gives it (the app's
 * module lists, as SecurityApplication starts them) and the VPN SDK stand-in started: a setting switched on the screen
 * is kept by the VPN, and the screen shows it when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = VpnSessionControllerTest.ElapsedCpuTime.class)
public class PrivacySettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        AppKoin.start(app);
        new VpnApplication(app);
        KoinJavaComponent.<PrivacySettings>get(PrivacySettings.class).setSdkEnabled(true);
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        SdkHolder.instance = null;
    }

    @Test
    public void aSwitchedSettingIsKeptAndShownAgain() {
        PrivacySettingsViewModel screen = open();
        assertFalse(screen.getPrivacyState().getValue().getBrowsingProtection());

        screen.onPrimaryAction(); // the browsing protection switch
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SdkHolder.instance.isBrowsingProtectionEnabled());
        assertFalse(SdkHolder.instance.isTrackingProtectionEnabled());

        assertTrue(open().getPrivacyState().getValue().getBrowsingProtection());
    }

    private PrivacySettingsViewModel open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivacySettingsFragment fragment = new PrivacySettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return PrivacySettingsFragment.getViewModel(fragment);
    }
}
