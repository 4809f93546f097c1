package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.CallbackRegistry;
import app.di.EulaFragment;
import app.di.LoopbackServer;
import app.di.PermissionsFragment;
import app.di.SafeLoginFragment;
import app.di.SafeLoginTest;
import app.di.SecurityFragment;
import app.di.WebPageFragment;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's first launch, as a launcher starts it on a fresh install (the manifest's Application, then
 * the main activity): the app's init completes, the launch flow opens the EULA screen, and accepting the
 * EULA moves the launch flow on to its next step for a user who has not signed in: the sign-in screen (the
 * product shows no promotion first), whose session fetches the campaign code it waits for from the attribution
 * service (its replacement, named by the app's service URL setting) and then loads the sign-in page; a failed
 * sign-in there shows the screen's own message.
 */
@RunWith(AndroidHost.class)
public class FirstLaunchTest {
    private static LoopbackServer server;

    @AndroidHost.BeforeStart
    public static void baseUrlStored(Application app) throws Exception {
        server = LoopbackServer.start();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Fragment shown(MainNavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362528);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void collect(View view, List<CompoundButton> out) {
        if (view instanceof CompoundButton && view.isShown()) {
            out.add((CompoundButton) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Every consent on the EULA screen shown checked, then accepted. */
    static void acceptEula(MainNavigationActivity activity) throws InterruptedException {
        View eula = shown(activity).requireView();
        List<CompoundButton> consents = new ArrayList<>();
        collect(eula, consents);
        for (CompoundButton consent : consents) consent.setChecked(true);
        eula.findViewById(activity.getResources().getIdentifier("button", "id", activity.getPackageName())).performClick();
        StartProgram.settle();
    }

    @Test
    public void firstLaunchShowsTheEulaAndAcceptingMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Fragment eula = shown(activity);
        assertTrue("first screen: " + eula, eula instanceof EulaFragment);

        List<CompoundButton> consents = new ArrayList<>();
        collect(eula.requireView(), consents);
        for (CompoundButton consent : consents) {
            consent.setChecked(true);
        }
        Button accept = eula.requireView().findViewById(app.getResources().getIdentifier("button", "id", app.getPackageName()));
        assertTrue(accept.isEnabled());
        accept.performClick();
        StartProgram.settle();

        signInPage(activity);
        assertTrue(server.received().stream().anyMatch(r -> r.path.endsWith("/attr/v1/attributes")));
    }

    /**
     * Left at the EULA, and then at the sign-in (back finishes the activity), the next launcher start shows that step again;
     * left at the permission step after allowing the permissions in Android's settings, the next start shows the home.
     */
    @Test
    public void aSecondStartShowsTheLaunchStepStillToDo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainNavigationActivity> first = start(launcher);
        TextView terms = shown(first.get()).requireView().findViewById(R.id.eula_introduction_text);
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        StartProgram.settle();
        first.get().getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        ActivityController<MainNavigationActivity> started = startAgain(first, launcher);
        assertEquals(EulaFragment.class, shown(started.get()).getClass());
        acceptEula(started.get());
        ActivityController<MainNavigationActivity> signIn = startAgain(started, launcher);
        signInPage(signIn.get());
        BackgroundRestrictionTest.licensed(app);
        HomeScreenTest.finishSignIn(false);
        assertEquals(PermissionsFragment.class, shown(signIn.get()).getClass());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        assertEquals(SecurityFragment.class, shown(startAgain(signIn, launcher).get()).getClass());
    }

    private static ActivityController<MainNavigationActivity> start(Intent launcher) throws InterruptedException {
        ActivityController<MainNavigationActivity> started = Robolectric.buildActivity(MainNavigationActivity.class, launcher).setup();
        StartProgram.settle();
        return started;
    }

    /** Back on the activity's first screen finishes it; then the launcher starts the program again. */
    private static ActivityController<MainNavigationActivity> startAgain(ActivityController<MainNavigationActivity> shown, Intent launcher) throws InterruptedException {
        shown.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
        return start(launcher);
    }

    /** The licence-terms link in the EULA screen's text, tapped, opens the EULA page, which loads the EULA's address. */
    @Test
    public void theEulaLinkOpensTheEulaPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        TextView terms = shown(activity).requireView().findViewById(R.id.eula_introduction_text);
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        StartProgram.settle();

        WebPageFragment page = (WebPageFragment) shown(activity);
        for (int i = 0; i < 50 && page.getWebView() == null; i++) {
            StartProgram.settle();
        }
        assertNotNull("the EULA page is loaded", page.getWebView());
        assertEquals(app.getString(R.string.eula_url), page.getWebView().getUrl());
    }

    /** The sign-in screen the launch flow shows after the EULA, once its page is loaded. */
    static SafeLoginFragment signInPage(MainNavigationActivity activity) throws InterruptedException {
        assertEquals(SafeLoginFragment.class, shown(activity).getClass());
        SafeLoginFragment signIn = (SafeLoginFragment) shown(activity);
        for (int i = 0; i < 50 && signIn.getWebView() == null; i++) {
            StartProgram.settle();
        }
        assertNotNull("the sign-in page is loaded", signIn.getWebView());
        return signIn;
    }

    /**
     * A wrong entry on the sign-in page: the page redirects with an error that has no description of its own, and the
     * screen shows its own message with the retry button; no account is kept.
     */
    @Test
    public void aFailedSignInShowsTheScreensOwnMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        acceptEula(activity);
        SafeLoginFragment signIn = signInPage(activity);

        SafeLoginTest.redirect(signIn, "error_code=invalid_credentials");
        TextView failure = signIn.requireView().findViewById(R.id.failed_label);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(app.getString(R.string.safe_login_failed), failure.getText().toString());
        assertEquals(View.VISIBLE, signIn.requireView().findViewById(R.id.error_button).getVisibility());
        assertFalse(KoinJavaComponent.<CallbackRegistry>get(CallbackRegistry.class).hasCredentials());
    }
}
