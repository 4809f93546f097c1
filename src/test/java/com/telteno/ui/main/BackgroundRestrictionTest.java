package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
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
import app.di.CheckBackgroundRestrictionUseCase;
import app.di.InfoStore;
import app.di.PermissionsFragment;
import app.di.SafeLoginFragment;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * The background-restriction guidance of the running program: the check the app's init runs at every start
 * opens no dialog while the app may work in the background; once the user has restricted it, the check opens
 * the background-restriction dialog, whose primary button asks Android to let the app ignore battery
 * optimisations. The launch flow's permission step asks a child for the family rules' accessibility, whose item
 * opens the accessibility instructions.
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

    @Test
    public void theDialogOpensForARestrictedAppAndAsksToIgnoreBatteryOptimisations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertNull("no dialog for an app that may work in the background", dialog(activity));

        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
        KoinJavaComponent.<CheckBackgroundRestrictionUseCase>get(CheckBackgroundRestrictionUseCase.class).executeSync(Unit.INSTANCE);
        StartProgram.settle();
        BackgroundRestrictionDialog dialog = dialog(activity);
        assertNotNull("the background-restriction dialog", dialog);

        List<String> texts = new ArrayList<>();
        SemanticsNode button = null;
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) { // the dialog's content opens a window of its own
            if (button == null && shown.isShowing()) button = findText(shown.getWindow().getDecorView(), "Allow", texts);
        }
        assertNotNull("primary button among " + texts, button);
        while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
        ((AccessibilityAction<Function0<Boolean>>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        StartProgram.settle();

        List<String> started = new ArrayList<>();
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            started.add(intent.getAction() + " " + intent.getData());
        }
        assertEquals(List.of(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS + " package:" + app.getPackageName()), started);
    }

    /**
     * The launch flow's permission step, for a child: after the EULA and a child's sign-in (the licence given in the test's
     * own call: the licence stand-in refuses), the launch flow opens the permission screen, whose family-rules accessibility
     * item opens the accessibility instructions.
     */
    @Test
    public void aChildsPermissionStepOpensTheAccessibilityInstructions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        FirstLaunchTest.acceptEula(activity);
        assertEquals(SafeLoginFragment.class, FirstLaunchTest.shown(activity).getClass());

        Hashtable<String, String> licence = new Hashtable<>();
        licence.put("avupdate_product_license_information_key", "key-1");
        InfoStore.getInstance(app).saveInfoXml(licence);
        HomeScreenTest.finishSignIn(true);
        Fragment permissions = FirstLaunchTest.shown(activity);
        assertEquals(PermissionsFragment.class, permissions.getClass());

        ViewGroup list = permissions.requireView().findViewById(R.id.permissions_list);
        Button allow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.permission_title);
            if (app.getString(R.string.permission_accessibility).contentEquals(title.getText())) allow = row.findViewById(R.id.permission_button);
        }
        assertNotNull("the accessibility item", allow);
        allow.performClick();
        StartProgram.settle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        boolean shown = false;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) shown |= fragment instanceof AccessibilityInstructionsDialog;
        assertTrue("the accessibility instructions", shown);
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
