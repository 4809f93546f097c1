package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import app.di.FinderSettingsFragment;
import app.di.Navigator;
import app.di.PermissionsFragment;
import app.di.ScreenId;

import com.telteno.ms.swisscom.sa.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The finder's settings in the running app: the finder's destination (SETTINGS_FINDER, which the settings' finder entry
 * and the finder's notification open) shows the finder screen, and turning its switch on for the first time, while the
 * device has not granted the finder's permissions, asks for them: the permission screen with the finder's rows
 * (FINDER_PERMISSION_DIALOG). Refused once, the location row opens the app's page in Android's settings, and a grant
 * given there shows when the app comes back. The finder stays on, its location allowed, when its screen is opened again.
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
        PermissionsFragment permissions = (PermissionsFragment) FirstLaunchTest.shown(activity); // the finder's rows
        assertTrue(StartProgram.texts(activity).contains("Location, to find this device when it is lost"));
        locationRow(permissions).performClick(); // Allow, refused: the row opens the app's page in Android's settings
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        StartProgram.settle();
        assertEquals("Open settings", locationRow(permissions).getText().toString());
        locationRow(permissions).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // granted there; back in the app:
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        Method postResume = Activity.class.getDeclaredMethod("onPostResume"); // where Android resumes the fragments
        postResume.setAccessible(true);
        postResume.invoke(activity);
        StartProgram.settle();
        assertEquals("Done", locationRow(permissions).getText().toString());

        permissions.requireView().findViewById(R.id.permissions_continue_button).performClick(); // back to the finder
        StartProgram.settle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        navigator.navigate(ScreenId.SETTINGS_FINDER, Navigator.TriggerMode.MANUAL, null); // reopened: still on
        StartProgram.settle();
        finder = (FinderSettingsFragment) FirstLaunchTest.shown(activity);
        assertTrue(((Switch) finder.requireView().findViewById(R.id.main_setting_header).findViewById(R.id.setting_switch)).isChecked());
        assertEquals("Allowed", ((TextView) finder.requireView().findViewById(R.id.finder_locate_permissions_status)
                .findViewById(R.id.setting_statusLabel)).getText().toString());
    }

    private static Button locationRow(PermissionsFragment permissions) {
        return ((ViewGroup) permissions.requireView().findViewById(R.id.permissions_list)).getChildAt(0).findViewById(R.id.permission_button);
    }
}
