package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.AndroidHost;
import com.telteno.ui.main.MainNavigationActivity;
import com.telteno.ui.main.StartProgram;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The onboarding screens the launch flow and the app's navigation open, in the started app (started as a launcher
 * starts it, as FirstLaunchTest does, then one of its own links opened): an error link opens the generic error dialog
 * with that error's own texts; the permission link opens the permission screen, which lists the permissions the app
 * still needs, each with its action; the activation progress screen shows the activation's progress or its failure
 * with the cancel action.
 */
@RunWith(AndroidHost.class)
public class OnboardingScreensTest {

    /** The app started as a launcher starts it (AndroidHost: the manifest's Application), its main activity launched. */
    private static MainNavigationActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * The started app, then one of its own links opened (DeepLinkIntentFactory's intent, which MainNavigationActivity takes
     * for any target; no notification of the app carries the error or permission targets: this is an outside start).
     */
    private static MainNavigationActivity startAndOpenLink(BrowserAction.DeepLinkTarget target) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainNavigationActivity> controller = Robolectric.buildActivity(MainNavigationActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        StartProgram.settle();
        controller.newIntent(AppKoin.get(BrowserAction.class).createIntent(target, null));
        StartProgram.settle();
        return controller.get();
    }

    private static void open(ScreenId screen) throws Exception {
        AppKoin.get(ManualNavigationUseCase.class).execute(new NavigationParams(screen));
        StartProgram.settle();
    }

    private static List<Fragment> destinations(MainNavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        return host.getChildFragmentManager().getFragments();
    }

    @Test
    public void anErrorOpensTheErrorDialogWithItsOwnTexts() throws Exception {
        MainNavigationActivity activity = startAndOpenLink(BrowserAction.DeepLinkTarget.TARGET_ERROR_GENERIC_VPN);
        ConfigurableDialogFragment dialog = null;
        for (Fragment fragment : destinations(activity)) {
            if (fragment instanceof ConfigurableDialogFragment) {
                dialog = (ConfigurableDialogFragment) fragment;
            }
        }
        assertTrue("error dialog: " + destinations(activity), dialog != null);
        Bundle arguments = dialog.requireArguments();
        assertEquals(activity.getString(com.telteno.ms.swisscom.sa.R.string.error_generic_vpn_title), arguments.getString("title_key"));
        assertEquals(activity.getString(com.telteno.ms.swisscom.sa.R.string.error_generic_vpn_text), arguments.getString("description_key"));
        assertEquals("error_generic_vpn", dialog.getScreenName());
    }

    @Test
    public void thePermissionScreenListsWhatTheAppStillNeeds() throws Exception {
        MainNavigationActivity activity = startAndOpenLink(BrowserAction.DeepLinkTarget.TARGET_PERMISSION_VIEW);
        Fragment shown = destinations(activity).get(destinations(activity).size() - 1);
        assertTrue("permission screen: " + shown, shown instanceof PermissionsFragment);
        List<String> texts = StartProgram.texts(activity);
        // The host has not granted notifications (API 35): that row asks for them.
        assertTrue(texts.toString(), texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.permission_post_notifications)));
        assertTrue(texts.toString(), texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.permission_button_allow)));
    }

    /**
     * Opened directly: no step of the app reaches it (the launch flow's EntitlementChecker needs a cached subscription
     * number, SafeSettings.setCachedSubscriptionNumber, which nothing calls).
     */
    @Test
    public void theActivationProgressScreenShowsTheActivation() throws Exception {
        MainNavigationActivity activity = start();
        ShadowChoreographer.setPaused(true); // its spinner asks for a frame every frame: frames come only as the clock moves
        open(ScreenId.ACTIVATION_PROGRESS_VIEW);
        Fragment shown = destinations(activity).get(destinations(activity).size() - 1);
        assertTrue("activation progress: " + shown, shown instanceof ActivationProgressFragment);
        List<String> texts = StartProgram.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.activation_progress_text))
                || texts.contains(activity.getString(com.telteno.ms.swisscom.sa.R.string.activation_progress_failed)));
    }
}
