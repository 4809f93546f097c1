package com.telteno.ui.main;

import android.app.Application;

import app.di.Navigator;
import app.di.ScreenId;
import app.di.SecurityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/** Throwaway (helper home): why the home's composition does not follow its view models. */
@RunWith(AndroidHost.class)
public class HomeProbe {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler prior = Thread.getDefaultUncaughtExceptionHandler();
        System.out.println("#### default handler " + prior);
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("#### UNCAUGHT on " + t); e.printStackTrace(System.out); });
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.MAIN_STATUS_VIEW, Navigator.TriggerMode.LAUNCH_FLOW, null);
        StartProgram.settle();
        StartProgram.settle();
        SecurityFragment home = (SecurityFragment) FirstLaunchTest.shown(activity);
        androidx.lifecycle.LiveData<?> cards = SecurityFragment.access$getUserTaskCardModel(home).getCardItems();
        System.out.println("#### card " + cards.getValue() + " active " + cards.hasActiveObservers() + " observers " + cards.hasObservers());
        System.out.println("#### view " + home.getView() + " attached " + home.getView().isAttachedToWindow() + " shown " + home.getView().isShown());
        System.out.println("#### texts " + StartProgram.texts(activity));
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        StartProgram.settle();
        System.out.println("#### texts after apply " + StartProgram.texts(activity));
        home.getView().invalidate();
        home.getView().requestLayout();
        StartProgram.settle();
        System.out.println("#### texts after invalidate " + StartProgram.texts(activity));
    }
}
