package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.di.SafeBrowsingFragment;

import com.telteno.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The safe browsing screen in the running program: the home's browsing protection card opens it; with no VPN (this
 * product leaves privacy out) and the app not the default browser it warns that the other browsers are not
 * protected, and its Safe Browser card opens the app's browser on the banking protection page (the browsing states'
 * rules: SafeBrowsingScreenStateTest).
 */
@RunWith(AndroidHost.class)
public class SafeBrowsingFromStartTest {

    @Test
    public void theHomeCardOpensTheScreenWhoseCardOpensTheSafeBrowser() throws Exception {
        MainNavigationActivity activity = HomeScreenTest.home();

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_safebrowsingfeaturecard");
        assertEquals(SafeBrowsingFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(StartProgram.texts(activity).contains("Your other browsers are not protected"));

        HomeScreenTest.tap(activity.getWindow().getDecorView(), "safebrowsing_safebrowsercard");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://localhost/about_safe_banking", browser.getDataString());
    }
}
