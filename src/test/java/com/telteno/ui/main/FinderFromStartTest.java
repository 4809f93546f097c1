package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Switch;

import app.di.FinderSettingsFragment;
import app.di.Navigator;
import app.di.ScreenId;

import com.telteno.ms.swisscom.sa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * The finder's settings in the running app: the finder's destination (SETTINGS_FINDER, which the settings' finder entry
 * and the finder's notification open) shows the finder screen, and turning its switch on for the first time, while the
 * device has not granted the finder's permissions, asks for them (the finder's permission dialog, FINDER_PERMISSION_DIALOG).
 */
@RunWith(AndroidHost.class)
public class FinderFromStartTest {

    @Test
    public void theFinderScreenAsksForThePermissionsWhenTurnedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Navigator navigator = KoinJavaComponent.get(Navigator.class);
        navigator.navigate(ScreenId.SETTINGS_FINDER, Navigator.TriggerMode.MANUAL, null);
        StartProgram.settle();
        FinderSettingsFragment finder = (FinderSettingsFragment) FirstLaunchTest.shown(activity);
        assertTrue(StartProgram.texts(activity).contains("Find my device is off"));

        Switch main = finder.requireView().findViewById(R.id.main_setting_header).findViewById(R.id.setting_switch);
        main.performClick();
        StartProgram.settle();

        assertEquals(ScreenId.FINDER_PERMISSION_DIALOG, navigator.events().getValue().target);
        assertTrue(main.isChecked());
    }
}
