package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.di.MenuViewModel;
import app.di.SubscriptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

/**
 * The subscription screen of the running program, as the app menu's subscription entry opens it from the home
 * screen: a new user has no subscription information to load (no family group), so the screen shows the code's
 * error line with its retry button.
 */
@RunWith(AndroidHost.class)
public class SubscriptionScreenTest {

    @Test
    public void theMenuOpensTheSubscriptionScreenWithItsErrorLine() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();

        KoinJavaComponent.<MenuViewModel>get(MenuViewModel.class).navigateToSubscription(); // the menu entry's action
        StartProgram.settle();

        assertEquals(SubscriptionFragment.class, FirstLaunchTest.shown(activity).getClass());
        String shown = String.join("\n", StartProgram.texts(activity));
        assertTrue(shown, shown.contains("The data could not be updated."));
        assertTrue(shown, shown.contains("Retry"));
    }
}
