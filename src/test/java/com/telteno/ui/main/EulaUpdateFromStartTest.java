package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.di.AdvanceLaunchTargetUseCase;
import app.di.EulaManager;
import app.di.EulaSettings;
import app.di.EulaUpdateFragment;
import app.di.Eula;
import app.di.EulaVersionServer;
import app.di.SafeLoginFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * EULA update from the program's start: a user accepted EULA version 1 in an earlier run; at this start the app learns
 * version 2 from the EULA version file (its loopback replacement). At the next start the launch flow opens the EULA
 * update screen after the initial EULA check; accepting there records version 2, and the launch flow goes on to the
 * sign-in.
 */
@RunWith(AndroidHost.class)
public class EulaUpdateFromStartTest {
    private static EulaVersionServer versionFile;

    @AndroidHost.BeforeStart
    public static void olderEulaAccepted(Application app) throws Exception {
        versionFile = EulaVersionServer.start("2");
        String url = versionFile.versionFileUrl();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", url.substring(0, url.indexOf("/eula/"))).commit();
        EulaSettings eula = new EulaSettings(app);
        eula.setValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED, true);
        eula.setValue(EulaSettings.Key.ACCEPTED_EULA_VERSION, "1");
    }

    @After
    public void tearDown() {
        versionFile.stop();
    }

    @Test
    public void anOutdatedEulaOpensTheUpdateAndAcceptingRecordsTheNewVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        EulaManager eula = (EulaManager) KoinJavaComponent.get(Eula.class);
        // The version worker waits for a validated network, which the host reports only when told.
        for (int i = 0; i < 500 && !"2".equals(eula.getLatestEulaVersion()); i++) {
            UploadFromStartTest.networkUp(app);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("1", eula.getAcceptedEulaVersion());

        // The launch flow, as the app's init runs it at each start: the EULA update, then on to the sign-in
        // (provisioning is refused).
        AdvanceLaunchTargetUseCase launchFlow = KoinJavaComponent.get(AdvanceLaunchTargetUseCase.class);
        launchFlow.execute(Boolean.TRUE);
        StartProgram.settle();
        Fragment update = eulaUpdate(activity);
        update.requireView().findViewById(com.telteno.ms.swisscom.sa.R.id.eula_update_accept_button).performClick();
        StartProgram.settle();
        assertEquals("2", eula.getAcceptedEulaVersion());
        assertNull("the update dialog closes", eulaUpdate(activity));
        launchFlow.execute(Boolean.TRUE);
        StartProgram.settle();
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
