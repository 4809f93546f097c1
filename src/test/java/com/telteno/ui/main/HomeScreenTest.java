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
import app.di.InfoStore;
import app.di.LicenseStateManager;
import app.di.MessageDispatcher;
import app.di.Navigator;
import app.di.PeopleFragment;
import app.di.Provisioning;
import app.di.ScreenId;
import app.di.SecurityFragment;
import app.di.SettingsFragment;
import app.di.SubscriptionFragment;
import app.di.ThirdPartyLicenseFragment;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen of the running program, as the launch flow opens it once the user is signed in: the avatar
 * opens the app menu, whose entries open the settings and the about screens; the about screen shows the app's
 * and the anti-virus engine's versions and opens the third-party licences. The user-task card shows the task the
 * subscription's state gives and its button opens the screen the task names; the people and devices card opens the
 * people screen.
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

    /**
     * A subscription that ended two days ago, as the app keeps the licence server's answer (InfoStore) and takes it in:
     * the licence state manager updates (its message 101, as the provisioning manager asks it) and the updater's run
     * reports its end (the licence server stand-in refuses).
     */
    private static void expiredLicence() throws InterruptedException {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_YEAR, -2);
        Hashtable<String, String> licence = new Hashtable<>();
        licence.put("avupdate_product_license_information_servicestate", Integer.toString(ServiceState.Expired.ordinal()));
        licence.put("avupdate_product_subscriptionexpires", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(expiry.getTime()));
        InfoStore.getInstance(RuntimeEnvironment.getApplication()).saveInfoXml(licence);
        LicenseStateManager.instance.handler.sendEmptyMessage(101);
        StartProgram.settle();
        KoinJavaComponent.<Provisioning>get(Provisioning.class).setUpdaterStatus(MessageDispatcher.REFUSED);
    }

    @Test
    public void theTaskCardShowsTheExpiredSubscriptionAndOpensTheSubscriptionScreen() throws Exception {
        MainNavigationActivity activity = home();
        expiredLicence();
        StartProgram.settle();
        View screen = activity.getWindow().getDecorView();
        assertEquals(activity.getString(R.string.user_task_sub_expired_body), text(find(screen, "usertaskcard_title")));
        tap(screen, "usertaskcard_button");
        assertEquals(SubscriptionFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    @Test
    public void thePeopleCardOpensThePeopleScreen() throws Exception {
        MainNavigationActivity activity = home();
        tap(activity.getWindow().getDecorView(), "main_peopleanddevicesfeaturecard");
        assertEquals(PeopleFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    private static String text(SemanticsNode node) {
        assertNotNull(node);
        return node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText();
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
