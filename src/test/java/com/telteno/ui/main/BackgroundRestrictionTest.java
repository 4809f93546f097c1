package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AccessibilityInstructionsDialog;
import app.di.BackgroundRestrictionDialog;
import app.di.BrowserAction;
import app.di.DeepLinkIntentFactory;
import app.di.EulaFragment;
import app.di.EulaSettings;
import app.di.InfoStore;
import app.di.PermissionsFragment;
import app.di.SafeLoginFragment;
import app.di.SecurityFragment;
import app.di.VpnFeatureFragment;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The background-restriction guidance of the running program, on a device whose user has restricted the app's
 * background work: the check the app's init runs at the start posts the action-required notification, whose tap opens
 * the background-restriction dialog; its primary button asks Android to let the app ignore battery optimisations. After
 * the setup, a new process started by that tap, or by the app's link to the VPN screen, keeps the screen it opens.
 * The launch flow's permission step: Allow on the notifications item asks Android for the permission and a refusal is
 * kept (the item then opens the settings); for a child, the family rules' accessibility item opens the accessibility
 * instructions, whose button opens the accessibility settings.
 */
@RunWith(AndroidHost.class)
public class BackgroundRestrictionTest {

    private static BackgroundRestrictionDialog dialog(MainNavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BackgroundRestrictionDialog) return (BackgroundRestrictionDialog) fragment;
        }
        return null;
    }

    /** The user restricted the app's background work before this start; for the tests "afterTheSetup..." the setup is done. */
    @AndroidHost.BeforeStart
    public static void backgroundRestricted(Application app, String test) {
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
        if (!test.startsWith("afterTheSetup")) return;
        new EulaSettings(app).setValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED, true);
        licensed(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** After the setup, a new process started by the app's link to the VPN screen keeps that screen. */
    @Test
    public void afterTheSetupALinkStartKeepsItsScreen() throws Exception {
        Intent link = new DeepLinkIntentFactory(RuntimeEnvironment.getApplication())
                .createIntent(BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW, null);
        assertEquals(VpnFeatureFragment.class, FirstLaunchTest.shown(StartProgram.launch(link)).getClass());
    }

    /**
     * After the setup, a new process started by the notification's tap (the intent it holds) shows the dialog over the home;
     * the notification stays.
     */
    @Test
    public void afterTheSetupANotificationTapStartShowsTheDialogOverTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(
                new DeepLinkIntentFactory(app).createIntent(BrowserAction.DeepLinkTarget.TARGET_ERROR_BACKGROUND_RESTRICTED, null));
        assertNotNull("the background-restriction dialog", dialog(activity));
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(15));
    }

    @Test
    public void aRestrictedStartPostsTheNotificationWhoseTapOpensTheDialogThatAsksToIgnoreBatteryOptimisations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(15);
        assertNotNull("the background-restriction notification", notification);
        assertEquals(app.getString(R.string.action_required_title), String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));

        activity = StartProgram.launch(shadowOf(notification.contentIntent).getSavedIntent());
        BackgroundRestrictionDialog dialog = dialog(activity);
        assertNotNull("the background-restriction dialog", dialog);
        assertEquals(EulaFragment.class, FirstLaunchTest.shown(activity).getClass()); // over the launch step still to do

        tapInDialogs("Allow");
        assertEquals(List.of(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS + " package:" + app.getPackageName()), started(app));
    }

    /**
     * The launch flow's permission step: after the EULA and a parent's or a child's sign-in (the licence given in the test's
     * own call: the licence stand-in refuses), the launch flow opens the permission screen.
     */
    private static PermissionsFragment permissionStep(Application app, MainNavigationActivity activity, boolean child) throws Exception {
        FirstLaunchTest.acceptEula(activity);
        assertEquals(SafeLoginFragment.class, FirstLaunchTest.shown(activity).getClass());
        licensed(app);
        HomeScreenTest.finishSignIn(child);
        Fragment permissions = FirstLaunchTest.shown(activity);
        assertEquals(PermissionsFragment.class, permissions.getClass());
        return (PermissionsFragment) permissions;
    }

    /** The licence a sign-in gives, kept (given in the test's own call: the licence stand-in refuses). */
    static void licensed(Application app) {
        Hashtable<String, String> licence = new Hashtable<>();
        licence.put("avupdate_product_license_information_key", "key-1");
        InfoStore.getInstance(app).saveInfoXml(licence);
    }

    /** The button of the permission screen's item with this title, or null. */
    private static Button itemButton(PermissionsFragment permissions, int title) {
        ViewGroup list = permissions.requireView().findViewById(R.id.permissions_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView shown = row.findViewById(R.id.permission_title);
            if (permissions.getString(title).contentEquals(shown.getText())) return row.findViewById(R.id.permission_button);
        }
        return null;
    }

    /**
     * Allow on the notifications item asks Android for the notification permission; the user refuses in Android's own
     * dialog (its answer handed to the activity, as Android does), and the refusal is kept: the item now opens the settings.
     */
    @Test
    public void allowOnTheNotificationsItemAsksAndroidAndARefusalIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        PermissionsFragment permissions = permissionStep(app, activity, false);
        Button allow = itemButton(permissions, R.string.permission_post_notifications);
        assertEquals(app.getString(R.string.permission_button_allow), allow.getText().toString());
        allow.performClick();
        StartProgram.settle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("a permission asked for", request);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        StartProgram.settle();
        assertEquals(app.getString(R.string.permission_button_open_settings),
                itemButton(permissions, R.string.permission_post_notifications).getText().toString());
    }

    /** For a child, the family rules' accessibility item opens the accessibility instructions; GO TO SETTINGS opens the settings. */
    @Test
    public void aChildsPermissionStepOpensTheAccessibilityInstructions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Button allow = itemButton(permissionStep(app, activity, true), R.string.permission_accessibility);
        assertNotNull("the accessibility item", allow);
        allow.performClick();
        StartProgram.settle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        boolean shown = false;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) shown |= fragment instanceof AccessibilityInstructionsDialog;
        assertTrue("the accessibility instructions", shown);

        started(app);
        tapInDialogs("Go to settings");
        assertEquals(List.of(Settings.ACTION_ACCESSIBILITY_SETTINGS + " null"), started(app));
    }

    /** Taps the button with this text in the dialogs shown (a dialog's Compose content opens a window of its own). */
    private static void tapInDialogs(String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        SemanticsNode button = null;
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (button == null && shown.isShowing()) button = findText(shown.getWindow().getDecorView(), text, texts);
        }
        assertNotNull(text + " among " + texts, button);
        while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
        ((AccessibilityAction<Function0<Boolean>>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        StartProgram.settle();
    }

    /** The activities started since the last call: action and data of each. */
    private static List<String> started(Application app) {
        List<String> started = new ArrayList<>();
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            started.add(intent.getAction() + " " + intent.getData());
        }
        return started;
    }

    private static SemanticsNode findText(View view, String text, List<String> seen) {
        if (view instanceof RootForTest) {
            SemanticsNode found = findText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, seen);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = findText(((ViewGroup) view).getChildAt(i), text, seen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode findText(SemanticsNode node, String text, List<String> seen) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            String shown = String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getText()));
            seen.add(shown);
            if (shown.equalsIgnoreCase("[" + text + "]")) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findText(child, text, seen);
            if (found != null) return found;
        }
        return null;
    }
}
