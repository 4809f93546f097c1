package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.telteno.ms.swisscom.sa.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings screen (SettingsFragment with the view model Koin gives it) for a child's profile: the child sees the
 * note on uninstall protection instead of the parent's part (HomeScreenTest shows a parent's settings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // Koin started as SecurityApplication starts it (AppKoin)
public class SettingsScreenTest {
    @Rule
    public final TestRule koin = AppKoin.started();

    @Test
    public void aChildSeesTheUninstallNoteInsteadOfTheParentsPart() {
        AppKoin.get(AppSettings2.class).setIsSafeUserProfileTypeChild(true); // as the sign-in stores a child profile
        View settings = new ScreenHost().show(new SettingsFragment());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_permission_group_2).getVisibility());
        assertTrue(settings.findViewById(R.id.child_uninstall_description).isShown());
        assertEquals(View.GONE, settings.findViewById(R.id.setting_garen_flag).getVisibility());
    }
}
