package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.di.AboutFragment;
import app.di.AboutFragment2;
import app.di.Navigator;
import app.di.ScreenId;
import app.di.SecurityFragment;
import app.di.SettingsFragment;
import app.di.ThirdPartyLicenseFragment;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen of the running program, as the launch flow opens it once the user is signed in: the avatar
 * opens the app menu, whose entries open the settings and the about screens; the about screen shows the app's
 * and the anti-virus engine's versions and opens the third-party licences.
 */
@RunWith(AndroidHost.class)
public class HomeScreenTest {

    private static MainNavigationActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.MAIN_STATUS_VIEW, Navigator.TriggerMode.LAUNCH_FLOW, null);
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
        return activity;
    }

    @Test
    public void theMenuOpensTheSettingsAndTheAboutScreens() throws Exception {
        MainNavigationActivity activity = home();
        tap(activity.getWindow().getDecorView(), "main_appmenu_useravatar");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "appmenu_settings");
        assertEquals(SettingsFragment.class, FirstLaunchTest.shown(activity).getClass());

        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        tap(activity.getWindow().getDecorView(), "main_appmenu_useravatar");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "appmenu_aboutandhelp");
        assertEquals(AboutFragment.class, FirstLaunchTest.shown(activity).getClass());
        tap(activity.getWindow().getDecorView(), "aboutandhelp_aboutapplabel");
        assertEquals(AboutFragment2.class, FirstLaunchTest.shown(activity).getClass());
        String shown = String.join("\n", StartProgram.texts(activity));
        assertTrue(shown, shown.contains("Version 1.0"));
        assertTrue(shown, shown.contains("Anti-virus version: 1.6.283700")); // the anti-virus line of a build with anti-virus
        click(activity.getWindow().getDecorView(), "Third-party licences");
        assertEquals(ThirdPartyLicenseFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /** Clicks the view that shows this text. */
    private static void click(View view, String text) throws InterruptedException {
        View found = withText(view, text);
        assertNotNull(text, found);
        found.performClick();
        StartProgram.settle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void tap(View root, String tag) throws InterruptedException {
        SemanticsNode node = find(root, tag);
        assertNotNull(tag, node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertNotNull("clickable " + tag, node);
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        StartProgram.settle();
    }

    private static SemanticsNode find(View view, String tag) {
        if (view instanceof RootForTest) {
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                && tag.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }
}
