package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.di.EulaManager;
import app.di.EulaSettings;
import app.di.EulaUpdateFragment;
import app.di.Eula;
import app.di.EventTracker;
import app.di.SafeLoginFragment;

import com.telteno.ms.swisscom.sa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * EULA update from the program's start: a user accepted EULA version 1 and the app has since learnt version 2 from the
 * EULA version file, before signing in. At this start the launch flow opens the EULA update over the home; the user ticks
 * the statistics box and accepts: version 2 is recorded, statistics are allowed, and the launch flow goes on by itself
 * to the sign-in.
 */
@RunWith(AndroidHost.class)
public class EulaUpdateFromStartTest {
    @AndroidHost.BeforeStart
    public static void olderEulaAccepted(Application app) {
        EulaSettings eula = new EulaSettings(app);
        eula.setValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED, true);
        eula.setValue(EulaSettings.Key.ACCEPTED_EULA_VERSION, "1");
        eula.setValue(EulaSettings.Key.LATEST_EULA_VERSION, "2");
    }

    @Test
    public void anOutdatedEulaOpensTheUpdateAndAcceptingMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View update = eulaUpdate(activity).requireView();
        update.findViewById(R.id.eula_update_consent_check_box).performClick();
        update.findViewById(R.id.eula_update_accept_button).performClick();
        StartProgram.settle();
        assertEquals("2", ((EulaManager) KoinJavaComponent.get(Eula.class)).getAcceptedEulaVersion());
        assertTrue("statistics allowed", KoinJavaComponent.<EventTracker>get(EventTracker.class).isEnabled());
        assertNull("the update dialog closes", eulaUpdate(activity));
        assertEquals(SafeLoginFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /** The EULA update, a dialog over the main graph's host. */
    private static Fragment eulaUpdate(MainNavigationActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().findFragmentById(2131362528).getChildFragmentManager().getFragments()) {
            if (fragment instanceof EulaUpdateFragment) {
                return fragment;
            }
        }
        return null;
    }
}
