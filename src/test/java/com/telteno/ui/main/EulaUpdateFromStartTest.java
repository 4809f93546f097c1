package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.di.AdvanceLaunchTargetUseCase;
import app.di.EulaManager;
import app.di.EulaSettings;
import app.di.EulaUpdateFragment;
import app.di.Eula;
import app.di.LoopbackServer;
import app.di.SafeLoginFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * EULA update from the program's start: a user accepted EULA version 1 in an earlier run, whose check of the EULA
 * version file (EulaUpdateTest) learnt of version 2. At this start the launch flow opens the EULA update screen after
 * the initial EULA check; accepting there records version 2, and the launch flow goes on to the sign-in.
 */
@RunWith(AndroidHost.class)
public class EulaUpdateFromStartTest {
    private static LoopbackServer server;

    @AndroidHost.BeforeStart
    public static void olderEulaAccepted(Application app) throws Exception {
        server = LoopbackServer.start();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.url()).commit();
        EulaSettings eula = new EulaSettings(app);
        eula.setValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED, true);
        eula.setValue(EulaSettings.Key.ACCEPTED_EULA_VERSION, "1");
        eula.setValue(EulaSettings.Key.LATEST_EULA_VERSION, "2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOutdatedEulaOpensTheUpdateAndAcceptingRecordsTheNewVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(EulaUpdateFragment.class, FirstLaunchTest.shown(activity).getClass());

        FirstLaunchTest.shown(activity).requireView().findViewById(com.telteno.ms.swisscom.sa.R.id.eula_update_accept_button).performClick();
        StartProgram.settle();
        assertEquals("2", ((EulaManager) KoinJavaComponent.get(Eula.class)).getAcceptedEulaVersion());

        // The launch flow, as the app's init runs it at the next start: on to the sign-in (provisioning is refused).
        KoinJavaComponent.<AdvanceLaunchTargetUseCase>get(AdvanceLaunchTargetUseCase.class).execute(Boolean.TRUE);
        StartProgram.settle();
        assertEquals(SafeLoginFragment.class, FirstLaunchTest.shown(activity).getClass());
    }
}
