package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AboutFragment;
import app.di.AboutFragment2;
import app.di.AntiVirusEngine;
import app.di.AntivirusSettingsFragment;
import app.di.AuthOutcome;
import app.di.CopyrightFragment;
import app.di.FamilyGroupTest;
import app.di.FinishSafeLoginParams;
import app.di.FreaGroupSource;
import app.di.GetStartedFragment;
import app.di.HuaweiInstructionsFragment;
import app.di.InfoStore;
import app.di.LicenseStateManager;
import app.di.LiteModeInstructionsFragment;
import app.di.LoopbackServer;
import app.di.MessageDispatcher;
import app.di.Navigator;
import app.di.Provisioning;
import app.di.ProvisioningStep;
import app.di.SafeLoginFragment;
import app.di.SafeLoginUrlResponse;
import app.di.SafeLoginViewModel;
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
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The home screen of the running program, as the launch flow opens it once the user is signed in: the avatar
 * opens the app menu, whose entries open the settings and the about screens; the about screen shows the app's
 * and the anti-virus engine's versions and opens the third-party licences and the copyright. The user-task card
 * shows the task the subscription's or the anti-virus's state gives and its button does what the card says; the people and
 * devices card is FamilyFromStartTest's. The settings show the product's feature rows and open their features'
 * settings; the about screen's send log shares the file log; the device-setup guidance opens where the app sends it.
 * Once signed in, the home shows the password vault's card when the family group holds a password licence.
 */
@RunWith(AndroidHost.class)
public class HomeScreenTest {

    private static LoopbackServer server;

    /**
     * The device's shared storage is mounted, as on a phone in use (the app's file log lies there: LogFileWriter); the
     * app's service URL setting points at the replacements, whose family group service holds a group with two password
     * licences.
     */
    @AndroidHost.BeforeStart
    public static void storageMounted(Application app) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = LoopbackServer.start();
        JSONObject group = FamilyGroupTest.group();
        group.getJSONObject("subscription").put("password", new JSONObject().put("__typename", "Password").put("licenseSize", 2));
        server.setFamilyGroup(group);
        LoopbackServer.trustInConnections();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.secureUrl()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static MainNavigationActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.MAIN_STATUS_VIEW, Navigator.TriggerMode.LAUNCH_FLOW, null);
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
        return activity;
    }

    /**
     * Signs in as the sign-in page's answer does (SafeLoginViewModel.finish; the sign-in is a stand-in: any account will
     * do), as a parent's or a child's profile, then back to the home (the launch flow goes on to the EULA that home() passed by).
     */
    static void signIn(boolean child) throws InterruptedException {
        finishSignIn(child);
        KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.MAIN_STATUS_VIEW, Navigator.TriggerMode.LAUNCH_FLOW, null);
        StartProgram.settle();
    }

    /** The sign-in page's answer for a parent or a child account, as the sign-in service gives it. */
    static void finishSignIn(boolean child) throws InterruptedException {
        KoinJavaComponent.<SafeLoginViewModel>get(SafeLoginViewModel.class).finish(new FinishSafeLoginParams(ProvisioningStep.LOGIN,
                AuthOutcome.SUCCESS, new SafeLoginUrlResponse(false, "client-1", "s3cret", null, "user-1", "lic-1", "Anna", child,
                        "Phone", null, null, "Example", "t-1"), null));
        StartProgram.settle();
    }

    /**
     * The vault's card needs the family group, which the signed-in session loads: before the sign-in the home has no vault
     * card; after it the group comes from the group service and the card shows; it opens the vault.
     */
    @Test
    public void afterTheSignInTheGroupsPasswordLicenceShowsTheVaultCard() throws Exception {
        UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
        MainNavigationActivity activity = home();
        View screen = activity.getWindow().getDecorView();
        assertNull(find(screen, "main_passwordvaultfeaturecard"));

        signIn(false);
        groupLoaded();
        tap(screen, "main_passwordvaultfeaturecard");
        assertEquals(GetStartedFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /** A child's settings: once the group arrives the vault's row hides, though the group holds password licences. */
    @Test
    public void aChildsSettingsHideTheVaultRowOnceTheGroupArrives() throws Exception {
        UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
        MainNavigationActivity activity = home();
        signIn(true);
        groupLoaded();
        tap(activity.getWindow().getDecorView(), "main_appmenu_useravatar");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "appmenu_settings");
        assertFalse(FirstLaunchTest.shown(activity).requireView().findViewById(R.id.setting_vpn_selection_holder).isShown());
    }

    /** Waits for the family group the signed-in session loads from the group service. */
    private static void groupLoaded() throws InterruptedException {
        FreaGroupSource group = KoinJavaComponent.get(FreaGroupSource.class);
        for (int i = 0; i < 100 && group.getGroupData().getValue() == null; i++) {
            Thread.sleep(50);
            StartProgram.settle();
        }
        assertNotNull(group.getGroupData().getValue());
    }

    /**
     * The menu's entries: switch user (under the user's header, for a product with app control) opens the sign-in for
     * another user; settings; about and help, with the app's versions, the third-party licences and the copyright.
     */
    @Test
    public void theMenuOpensTheSettingsAndTheAboutScreens() throws Exception {
        MainNavigationActivity activity = home();
        tap(activity.getWindow().getDecorView(), "main_appmenu_useravatar");
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(menu, "appmenu_usermenu");
        tap(menu, "appmenu_switchuser");
        Fragment login = FirstLaunchTest.shown(activity);
        assertEquals(SafeLoginFragment.class, login.getClass());
        assertEquals(ProvisioningStep.SWITCH_USER.ordinal(), login.requireArguments().getInt("LoginType"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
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
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        activity.findViewById(R.id.about_copyright_row).performClick();
        StartProgram.settle();
        assertEquals(CopyrightFragment.class, FirstLaunchTest.shown(activity).getClass());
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

    /** The anti-virus turned off by its settings' switch: back home, the task card asks to turn it on, and its button does. */
    @Test
    public void theTaskCardShowsTheAntivirusOffAndItsButtonTurnsItOn() throws Exception {
        MainNavigationActivity activity = home();
        AntiVirusEngine antivirus = KoinJavaComponent.get(AntiVirusEngine.class);
        tap(activity.getWindow().getDecorView(), "main_antivirusfeaturecard");
        activity.findViewById(R.id.av_settings_button).performClick(); // the scan screen's settings button
        StartProgram.settle();
        tap(activity.getWindow().getDecorView(), "antivirussettings_enabled");
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
        View screen = activity.getWindow().getDecorView();
        assertEquals(activity.getString(R.string.user_task_av_off_body), text(find(screen, "usertaskcard_title")));
        tap(screen, "usertaskcard_button");
        assertEquals(Boolean.TRUE, antivirus.enabled().getValue());
        assertNull(find(screen, "usertaskcard_title"));
    }

    /**
     * The settings of a parent, as the menu opens them: the rows of the features the product holds (anti-virus and the
     * password vault; this product has neither the finder nor privacy) and the parent's part; the anti-virus row opens
     * the anti-virus settings.
     */
    @Test
    public void theSettingsShowTheProductsFeatureRowsAndARowOpensItsFeaturesSettings() throws Exception {
        MainNavigationActivity activity = home();
        tap(activity.getWindow().getDecorView(), "main_appmenu_useravatar");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "appmenu_settings");
        View settings = FirstLaunchTest.shown(activity).requireView();
        assertTrue(settings.findViewById(R.id.setting_avails_selection_holder).isShown());
        assertTrue(settings.findViewById(R.id.setting_vpn_selection_holder).isShown()); // the vault's row
        assertFalse(settings.findViewById(R.id.setting_learn_finder_selection_holder).isShown());
        assertFalse(settings.findViewById(R.id.setting_security_selection_holder).isShown());
        assertTrue(settings.findViewById(R.id.setting_garen_flag).isShown()); // the parent's part, not the child's
        assertEquals(View.GONE, settings.findViewById(R.id.setting_permission_group_2).getVisibility());

        settings.findViewById(R.id.setting_avails_selection_holder).performClick();
        StartProgram.settle();
        assertEquals(AntivirusSettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /**
     * Send log, as the about screen offers it once its version line has been tapped seven times: the app's file log is
     * shared by e-mail, each file through the file provider the manifest declares for the code's authority.
     */
    @Test
    public void sendLogSharesTheLogFilesThroughTheAppsFileProvider() throws Exception {
        MainNavigationActivity activity = home();
        tap(activity.getWindow().getDecorView(), "main_appmenu_useravatar");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "appmenu_aboutandhelp");
        tap(activity.getWindow().getDecorView(), "aboutandhelp_aboutapplabel");
        View sendLog = activity.findViewById(R.id.about_send_log_button);
        assertFalse(sendLog.isShown());
        for (int i = 0; i < 7; i++) activity.findViewById(R.id.about_version_text).performClick();
        StartProgram.settle();
        sendLog.performClick();
        StartProgram.settle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> files = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertFalse(files.isEmpty());
        for (Uri file : files) {
            try (Cursor found = activity.getContentResolver().query(file, null, null, null, null)) {
                assertTrue(file.toString(), found.moveToFirst());
                assertTrue(found.getString(found.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)).startsWith("fsdump."));
                assertTrue(found.getLong(found.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0);
            }
        }
    }

    /**
     * The device-setup guidance opens where the app sends it: the Huawei ultra power introduction as a step of the launch
     * flow (AdvanceLaunchTargetUseCase) and the Chrome lite-mode instructions (the privacy status, PrivacyStatusViewModel) as
     * a dialog; BackgroundRestrictionTest opens the accessibility instructions from the launch flow's permission step.
     */
    @Test
    public void theDeviceSetupGuidanceOpensWhereTheAppSendsIt() throws Exception {
        MainNavigationActivity activity = home();
        Navigator navigator = KoinJavaComponent.get(Navigator.class);
        navigator.navigate(ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_INTRODUCTION, Navigator.TriggerMode.LAUNCH_FLOW, null);
        StartProgram.settle();
        assertEquals(HuaweiInstructionsFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(StartProgram.texts(activity).contains(activity.getString(R.string.ultra_power_snapchat_ready_for_testing)));

        navigator.navigate(ScreenId.CHROME_LITE_MODE_INSTRUCTIONS_DIALOG, Navigator.TriggerMode.MANUAL, null);
        StartProgram.settle();
        assertTrue(showing(activity, LiteModeInstructionsFragment.class));
    }

    /** Whether the main graph's host shows a dialog of this class. */
    private static boolean showing(MainNavigationActivity activity, Class<? extends DialogFragment> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) return true;
        }
        return false;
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

    /** Taps the node tagged with these words or showing them (or its clickable parent), as a user does. */
    @SuppressWarnings("unchecked")
    static void tap(View root, String words) throws InterruptedException {
        SemanticsNode node = find(root, words);
        assertNotNull(words, node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertNotNull("clickable " + words, node);
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        StartProgram.settle();
    }

    /** The first node (unmerged semantics tree) tagged with the words or showing them. */
    static SemanticsNode find(View view, String words) {
        if (view instanceof RootForTest) {
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), words);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String words) {
        if (words.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node;
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) if (t.getText().equals(words)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, words);
            if (found != null) return found;
        }
        return null;
    }
}
