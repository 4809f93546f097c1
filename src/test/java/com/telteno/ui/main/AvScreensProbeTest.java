package com.telteno.ui.main;

import android.app.Application;

import app.di.Navigator;
import app.di.ScreenId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class AvScreensProbeTest {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Navigator nav = KoinJavaComponent.get(Navigator.class);
        nav.navigate(ScreenId.MAIN_STATUS_VIEW, Navigator.TriggerMode.LAUNCH_FLOW, null);
        StartProgram.settle();
        for (ScreenId id : new ScreenId[] {ScreenId.ANTIVIRUS, ScreenId.AV_SCAN_RESULT_LIST, ScreenId.SETTINGS_AV}) {
            try {
                nav.navigate(id, Navigator.TriggerMode.MANUAL, null);
                StartProgram.settle();
                System.out.println("PROBE " + id + " -> " + FirstLaunchTest.shown(activity) + " :: " + String.join(" | ", StartProgram.texts(activity)));
            } catch (Throwable t) {
                System.out.println("PROBE " + id + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
        StartProgram.end();
    }
}
